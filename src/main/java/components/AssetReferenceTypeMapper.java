package components;

import nl.beltevia.news.models.AssetReferenceType;

/**
 * The switch table of the swipe tracking in app.ui.screens.ComponentHandler (kind 2): the content
 * type's ordinal gives 1 to 3 for the video types, 4 for an article and 0 for every other type.
 */
public final class AssetReferenceTypeMapper {
    public static final int[] $SwitchMap$app$imagery$ContentType;

    static {
        int[] ordinals = new int[AssetReferenceType.values().length];
        ordinals[AssetReferenceType.video.ordinal()] = 1;
        ordinals[AssetReferenceType.verticalMinusVideo.ordinal()] = 2;
        ordinals[AssetReferenceType.youtubeMinusVideo.ordinal()] = 3;
        ordinals[AssetReferenceType.article.ordinal()] = 4;
        $SwitchMap$app$imagery$ContentType = ordinals;
    }

    private AssetReferenceTypeMapper() {
    }
}
