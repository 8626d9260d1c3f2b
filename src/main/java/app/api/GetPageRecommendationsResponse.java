/*
 * Wraps a list of ContentItem2 whose serial form is the bare list, described under a name of its
 * own.
 */
package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import nl.beltevia.news.apis.PersonalisationApi$GetPageRecommendationsResponse$Companion;
import nl.beltevia.news.models.ContentItem2;

@Serializable(with = PersonalisationApi$GetPageRecommendationsResponse$Companion.class)
public final class GetPageRecommendationsResponse {
    public static final PersonalisationApi$GetPageRecommendationsResponse$Companion Companion = new PersonalisationApi$GetPageRecommendationsResponse$Companion();
    public static final SerialDescriptor descriptor;
    public static final KSerializer serializer;
    public final List items;

    /**
     * checkNotNullParameter rejects a null list, and the reference is stored as given.
     */
    public GetPageRecommendationsResponse(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
    }

    static {
        KSerializer listSerializer = BuiltinSerializersKt.ListSerializer(ContentItem2.Companion.serializer());
        serializer = listSerializer;
        // Gives the type the serial name GetPageRecommendationsResponse while describing the same
        // structure as the list of ContentItem2 elements.
        descriptor = SerialDescriptorsKt.SerialDescriptor("GetPageRecommendationsResponse", listSerializer.getDescriptor());
    }
}
