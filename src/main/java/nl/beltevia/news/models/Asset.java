/*
 * Declares the getters that asset readers use. Only id, title and reference type are required;
 * content type and the three media flags have null defaults.
 */
package nl.beltevia.news.models;

/**
 * A news asset as the lists, the tracking and the icon helpers read it; BaseNewsAsset (the assets'
 * common base) implements it. A flag that an asset does not carry reads as null (false).
 */
public interface Asset {
    String getId();

    String getTitle();

    AssetReferenceType getReferenceType();

    default AssetReferenceType getContentType() {
        return null;
    }

    default Boolean isLivestream() {
        return null;
    }

    default Boolean isLiveradio() {
        return null;
    }

    default Boolean isAudiopage() {
        return null;
    }
}
