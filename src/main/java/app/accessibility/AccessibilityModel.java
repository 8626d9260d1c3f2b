/*
 * Immutable value describing one item for accessibility output: a required title and asset type,
 * an optional duration, category, source and index, and the nos flag. Equality, hashing and the
 * text form cover all seven fields, and a nullable field counts as equal when it is null on both
 * sides.
 */
package app.accessibility;

import nl.beltevia.news.models.AssetReferenceType;

import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityModel {

    public final String title;
    public final AssetReferenceType assetType;
    public final String videoDuration;
    public final String category;
    public final String source;
    public final boolean nos;
    public final AccessibilityIndex index;

    public AccessibilityModel(String title, AssetReferenceType assetType, String videoDuration, String category, String source, boolean nos, AccessibilityIndex index) {
        // Only title and assetType are rejected when null; every other reference field may be
        // null, and equals, hashCode and toString all tolerate that.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(assetType, "assetType");
        this.title = title;
        this.assetType = assetType;
        this.videoDuration = videoDuration;
        this.category = category;
        this.source = source;
        this.nos = nos;
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityModel)) {
            return false;
        }
        AccessibilityModel other = (AccessibilityModel) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (assetType != other.assetType) {
            return false;
        }
        if (!Intrinsics.areEqual(videoDuration, other.videoDuration)) {
            return false;
        }
        return Intrinsics.areEqual(category, other.category)
                && Intrinsics.areEqual(source, other.source)
                && nos == other.nos
                && Intrinsics.areEqual(index, other.index);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running sum in declaration order, multiplying by 31 before each
        // next field; a null field adds 0.
        int result = ((((title.hashCode() * 31) + assetType.hashCode()) * 31) + (videoDuration == null ? 0 : videoDuration.hashCode())) * 31;
        int i = 0;
        String str = category;
        // The boolean adds 1231 or 1237, the same constants Boolean.hashCode uses, so flipping nos
        // alone changes the hash.
        int i2 = (((((result + (str == null ? 0 : str.hashCode())) * 31) + (source == null ? 0 : source.hashCode())) * 31) + (nos ? 1231 : 1237)) * 31;
        AccessibilityIndex accessibilityIndex = index;
        // A missing index leaves i at 0, matching how the other nullable fields are treated.
        if (accessibilityIndex != null) {
            i = accessibilityIndex.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        return "AccessibilityModel(title=" + title + ", assetType=" + assetType + ", videoDuration=" + videoDuration + ", category=" + category + ", source=" + source + ", nos=" + nos + ", index=" + index + ")";
    }
}
