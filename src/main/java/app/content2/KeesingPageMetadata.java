/*
 * Holds a page title and url, both required. KeesingPageMetadataSerializer creates instances
 * through the bitmask constructor, which rejects input that lacks either field.
 */
package app.content2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import lang2.Intrinsics;

import nl.beltevia.news.resources.KeesingPageMetadata$Companion;

@Serializable
public final class KeesingPageMetadata {
    public static final KeesingPageMetadata$Companion Companion = new KeesingPageMetadata$Companion();
    public final String title;
    public final String url;

    /**
     * i & 3 must equal 3, meaning both keys were read. For i = 1 (url missing),
     * throwMissingFieldException reports the absent field using the serializer's descriptor. The
     * throw null after it keeps the branch from falling through to the assignments.
     */
    public KeesingPageMetadata(int i, String str, String str2) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, KeesingPageMetadataSerializer.descriptor);
            throw null;
        }
        this.title = str;
        this.url = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeesingPageMetadata)) {
            return false;
        }
        KeesingPageMetadata keesingPageMetadata = (KeesingPageMetadata) obj;
        return Intrinsics.areEqual(this.title, keesingPageMetadata.title) && Intrinsics.areEqual(this.url, keesingPageMetadata.url);
    }

    @Override
    public final int hashCode() {
        // Title hash times 31 plus url hash. Both fields are dereferenced directly here, while
        // equals uses the null-tolerant areEqual.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("KeesingPageMetadata(title=")
                .append(this.title).append(", url="), this.url, ")");
    }
}
