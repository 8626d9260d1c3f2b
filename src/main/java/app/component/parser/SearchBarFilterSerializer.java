package app.component.parser;

import app.href.JsonObjectKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.accessibility.LogLevel;

import app.events.PlayerConfigs;

import kotlinx.serialization.json.JsonDecoder;

import kotlinx.serialization.json.JsonElement;


import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.di.Logger2;

import nl.beltevia.news.models.SearchBarFilter;
import nl.beltevia.news.models.SearchBarFilter$Type$Companion;
import nl.beltevia.news.models.SearchBarFilterChip;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

import app.imagery.SearchBarFilterType;

public final class SearchBarFilterSerializer implements KSerializer<SearchBarFilter> {
    public final SerialDescriptor descriptor = PlayerConfigs.createDescriptor("SearchBarFilter");

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final SearchBarFilter deserialize(Decoder decoder) {
        JsonDecoder jsonContext;
        JsonElement jsonObject;
        SearchBarFilter unknownSearchBarFilter;
        // Only a JSON decoder exposes the parsed tree, which is needed to read "type" first. Any
        // other decoder ends in a SerializationException.
        if (decoder instanceof JsonDecoder) {
            jsonContext = (JsonDecoder) decoder;
        } else {
            jsonContext = null;
        }
        if (jsonContext != null) {
            JsonElement element = jsonContext.getElement();
            if (element instanceof JsonElement) {
                jsonObject = (JsonElement) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                // The object is turned back into text so the concrete serializer decodes it whole,
                // "type" included.
                String jsonObject2 = jsonObject.toString();
                String typeString = JsonElementKt.getJsonPrimitive((JsonElement) JsonObjectKt.getValue(jsonObject, "type")).getContent();
                SearchBarFilter$Type$Companion typeCompanion = SearchBarFilterType.Companion;
                // Only the exact, case-sensitive "filter-chip" is decoded. Any other type is
                // logged as a warning and becomes an empty UnknownSearchBarFilter instead of
                // failing the response.
                if (Intrinsics.areEqual(typeString, "filter-chip")) {
                    unknownSearchBarFilter = (SearchBarFilter) jsonContext.getInstance().decodeFromString(jsonObject2, SearchBarFilterChip.Companion.serializer());
                } else {
                    Logger2.log(LogLevel.Warning, null, "Unsupported list group type found in response: " + typeString);
                    unknownSearchBarFilter = new UnknownSearchBarFilter();
                }
                return unknownSearchBarFilter;
            }
            // Reached when the element is an array or a primitive rather than an object.
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonContext.getElement().getClass()));
        }
        throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    @Override
    public final void serialize(Encoder encoder, SearchBarFilter value) {
        // Writing is not supported; nothing is encoded.
    }
}
