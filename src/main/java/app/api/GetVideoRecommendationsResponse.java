/*
 * Wraps a list of VideoRecommendation whose serial form is the bare list, described under a name
 * of its own.
 */
package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import nl.beltevia.news.apis.PersonalisationApi$GetVideoRecommendationsResponse$Companion;
import nl.beltevia.news.models.VideoRecommendation;

@Serializable(with = PersonalisationApi$GetVideoRecommendationsResponse$Companion.class)
public final class GetVideoRecommendationsResponse {
    public static final PersonalisationApi$GetVideoRecommendationsResponse$Companion Companion = new PersonalisationApi$GetVideoRecommendationsResponse$Companion();
    public static final SerialDescriptor descriptor;
    public static final KSerializer serializer;
    public final List items;

    /**
     * checkNotNullParameter rejects a null list, and the reference is stored as given.
     */
    public GetVideoRecommendationsResponse(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
    }

    static {
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(VideoRecommendation.Companion.serializer());
        serializer = listSerializer;
        // Gives the type the serial name GetVideoRecommendationsResponse while describing the same
        // structure as the list of VideoRecommendation elements.
        descriptor = SerialDescriptorsKt.SerialDescriptor("GetVideoRecommendationsResponse", listSerializer.getDescriptor());
    }
}
