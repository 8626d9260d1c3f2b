package app.component.parser;

import nl.beltevia.news.models.MediaAsset;

import kotlin.random.Random;


/** Placeholder for a media asset whose type is not supported; its id is made unique with a random number. */
public final class UnsupportedMediaAsset extends MediaAsset {
    public final String title;
    public final MediaAsset.Type type;

    /**
     * The id is "unsupported-", the raw type, a dash and the generator's next id. For example,
     * "podcast" gives "unsupported-podcast-" plus that id.
     */
    public UnsupportedMediaAsset(String typeString) {
        StringBuilder sb = new StringBuilder("unsupported-");
        sb.append(typeString);
        sb.append('-');
        sb.append(Random.Default.nextInt());
        this.title = sb.toString();
        // Every unsupported asset reports audioMinusAsset, so only instanceof tells it apart from
        // a real audio asset.
        this.type = MediaAsset.Type.audioMinusAsset;
    }

    @Override
    public final String getId() {
        return this.title;
    }

    @Override
    public final MediaAsset.Type getType() {
        return this.type;
    }
}
