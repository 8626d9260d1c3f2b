/*
 * Chainable setters for VerticalGroupModel. id and layout override GroupModel's versions only to
 * return this subtype. Each attribute setter calls onMutation before it stores its value, so a
 * change after the model was added is caught.
 */
package nl.beltevia.news.views.epoxy.models;

/**
 * Chainable form of VerticalGroupModel: each setter marks the model as changed and returns it.
 */
public class VerticalGroupModel_ extends VerticalGroupModel {

    @Override
    public VerticalGroupModel_ id(CharSequence key) {
        // Returning this after the super call lets id, layout and the attribute setters chain in
        // one expression.
        super.id(key);
        return this;
    }

    @Override
    public VerticalGroupModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public VerticalGroupModel_ backgroundColor(Integer backgroundColor) {
        onMutation();
        setBackgroundColor(backgroundColor);
        return this;
    }

    public VerticalGroupModel_ backgroundColorDarkMode(Integer backgroundColorDarkMode) {
        onMutation();
        setBackgroundColorDarkMode(backgroundColorDarkMode);
        return this;
    }

    /**
     * Any int is stored, and bind treats only a negative value as reaching upward.
     */
    public VerticalGroupModel_ backgroundOffset(int backgroundOffset) {
        onMutation();
        setBackgroundOffset(backgroundOffset);
        return this;
    }

    public VerticalGroupModel_ shouldUseNegativeMargins(boolean shouldUseNegativeMargins) {
        onMutation();
        setShouldUseNegativeMargins(shouldUseNegativeMargins);
        return this;
    }

    public VerticalGroupModel_ isEmbedded(boolean isEmbedded) {
        onMutation();
        setEmbedded(isEmbedded);
        return this;
    }
}
