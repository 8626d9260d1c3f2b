/*
 * Holds the text of a share event as a single required string. KeesingShareEventSerializer builds
 * it through the bitmask constructor.
 */
package app.content2;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

import lang2.Intrinsics;

import nl.beltevia.news.resources.KeesingShareEvent$Companion;

@Serializable
public final class KeesingShareEvent {
    public static final KeesingShareEvent$Companion Companion = new KeesingShareEvent$Companion();
    public final String text;

    /**
     * Bit 0 must be set, meaning the text key appeared in the input. With i = 0, the missing-field
     * error is raised through the serializer's descriptor before text is assigned.
     */
    public KeesingShareEvent(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, KeesingShareEventSerializer.descriptor);
            throw null;
        }
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof KeesingShareEvent) && Intrinsics.areEqual(this.text, ((KeesingShareEvent) obj).text)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the text's own hash, so events with equal texts hash equally, which is
        // consistent with equals.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("KeesingShareEvent(text="), this.text, ")");
    }
}
