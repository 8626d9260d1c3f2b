/*
 * Stands in for a news asset whose "type" the app can't map, so a feed can still include it
 * without crashing. All getters return fixed values: false for every Boolean flag, article as
 * reference type, no source, and placeholder label, tag, title and image. Only the id differs
 * between instances; it is built from the unrecognized type string and a random int.
 */
package app.component.parser;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.models.AssetReferenceType;
import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.ImageAsset;

import kotlin.random.Random;
import nl.beltevia.news.models.MediaAsset;

public final class UnsupportedNewsAsset extends BaseNewsAsset {
    public final ImageAsset image;
    public final String unsupportedId;
    public final HALLink link = new HALLink(null, null, 7);
    public final AssetReferenceType articleType = AssetReferenceType.article;
    public final String tag = "unsupported-tag";
    public final String title = "Title";
    public final String label = "unsupported-label";

    public UnsupportedNewsAsset(String typeString) {
        Intrinsics.checkNotNullParameter(typeString, "typeString");
        // Example: typeString "poll-asset" with a random draw of 42 gives
        // "unsupported-poll-asset-42"; nextInt can also be negative, giving for example
        // "unsupported-poll-asset--7".
        this.unsupportedId = "unsupported-" + typeString + "-" + Random.Default.nextInt();
        BaseNewsAsset.Type.Companion companion = BaseNewsAsset.Type.Companion;
        this.image = new ImageAsset(56, MediaAsset.Type.imageMinusAsset, "unsupported-image", "");
    }

    @Override
    public final Boolean getCarousel() {
        return Boolean.FALSE;
    }

    @Override
    public final Boolean getFeatured() {
        return Boolean.FALSE;
    }

    @Override
    public final String getId() {
        return this.unsupportedId;
    }

    @Override
    public final ImageAsset getImage() {
        return this.image;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final HALLink getLinks() {
        return this.link;
    }

    @Override
    public final Boolean getNos() {
        return Boolean.FALSE;
    }

    @Override
    public final AssetReferenceType getReferenceType() {
        return this.articleType;
    }

    @Override
    public final String getSource() {
        // Source is null here, unlike the other string getters, so callers reading it must handle
        // a missing value.
        return null;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Boolean getVideo() {
        return Boolean.FALSE;
    }

    @Override
    public final Boolean getHighlighted() {
        return Boolean.FALSE;
    }
}
