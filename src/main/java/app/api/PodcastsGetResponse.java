/*
 * Wraps a list of Podcast whose serial form is the bare list, described under a name of its own.
 */
package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import nl.beltevia.news.apis.PodcastsApi$PodcastsGetResponse$Companion;
import nl.beltevia.news.models.Podcast;

@Serializable(with = PodcastsApi$PodcastsGetResponse$Companion.class)
public final class PodcastsGetResponse {
    public static final PodcastsApi$PodcastsGetResponse$Companion Companion = new PodcastsApi$PodcastsGetResponse$Companion();
    public static final SerialDescriptor descriptor;
    public static final KSerializer serializer;
    public final List items;

    /**
     * checkNotNullParameter rejects a null list, and the reference is stored as given.
     */
    public PodcastsGetResponse(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
    }

    static {
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(Podcast.Companion.serializer());
        serializer = listSerializer;
        // Gives the type the serial name PodcastsGetResponse while describing the same structure
        // as the list of Podcast elements.
        descriptor = SerialDescriptorsKt.SerialDescriptor("PodcastsGetResponse", listSerializer.getDescriptor());
    }
}
