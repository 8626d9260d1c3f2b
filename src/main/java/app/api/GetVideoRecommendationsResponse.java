package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.ArrayListSerializer;

import nl.beltevia.news.apis.PersonalisationApi$GetVideoRecommendationsResponse$Companion;
import nl.beltevia.news.models.VideoRecommendation;

@Serializable(with = PersonalisationApi$GetVideoRecommendationsResponse$Companion.class)
public final class GetVideoRecommendationsResponse {
    public static final PersonalisationApi$GetVideoRecommendationsResponse$Companion Companion = new PersonalisationApi$GetVideoRecommendationsResponse$Companion();
    public static final U9.h0_2 descriptor;
    public static final ArrayListSerializer serializer;
    public final List items;

    /**
     * A null list fails immediately with a named-parameter error. An empty list is stored as it
     * is.
     */
    public GetVideoRecommendationsResponse(List value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.items = value;
    }

    static {
        // The list serializer is built from VideoRecommendation's serializer, so every element
        // must decode as a VideoRecommendation.
        ArrayListSerializer listSerializer = BuiltinSerializersKt.a(VideoRecommendation.Companion.serializer());
        serializer = listSerializer;
        descriptor = t2.p_2.a("GetVideoRecommendationsResponse");
    }
}
