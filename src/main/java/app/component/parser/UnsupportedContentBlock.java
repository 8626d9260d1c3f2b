package app.component.parser;

import java.util.List;

import nl.beltevia.news.models.ContentItem2;

import kotlin.random.Random;

import nl.beltevia.news.models.ComponentType;

/** Placeholder for a content block whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedContentBlock extends ContentItem2 {
    public final ComponentType kind;
    public final String title;

    /**
     * The title doubles as the id: "unsupported-", the raw type, a dash, then the generator's next
     * id. For example, "quiz" gives "unsupported-quiz-" followed by that id.
     */
    public UnsupportedContentBlock(String typeString) {
        StringBuilder sb = new StringBuilder("unsupported-");
        sb.append(typeString);
        sb.append('-');
        sb.append(Random.Default.nextInt());
        this.title = sb.toString();
        this.kind = ComponentType.UNKNOWN;
    }

    /**
     * Alternate, subjects and showAnyway are always null here, so callers must handle null rather
     * than expect an empty list.
     */
    @Override
    public final List getAlternate() {
        return null;
    }

    @Override
    public final String getId() {
        return this.title;
    }

    @Override
    public final Boolean getShowAnyway() {
        return null;
    }

    @Override
    public final List getSubjects() {
        return null;
    }

    @Override
    public final ComponentType getType() {
        return this.kind;
    }
}
