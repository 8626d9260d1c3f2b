package app.component.parser;


import app.accessibility.LogLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import logging.Logger;

import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.BaseNewsAsset$Type$Companion;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.SearchResultAsset;

import app.events.PlayerConfigs;

import types.BaseNewsAssetType;

public final class BaseNewsAssetSerializer implements KSerializer {
    public final SerialDescriptor descriptor = PlayerConfigs.createDescriptor("BaseNewsAsset");

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonObject jsonObject = null;
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
        }
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        if (jsonElement instanceof JsonObject) {
            jsonObject = (JsonObject) jsonElement;
        }
        if (jsonObject == null) {
            throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
        }
        String json = jsonObject.toString();
        String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
        BaseNewsAsset$Type$Companion companion = BaseNewsAssetType.Companion;
        if (Intrinsics.areEqual(content, "news-asset")) {
            return (Asset) ((JsonDecoder) decoder).getJson().b(json, NewsAsset.Companion.serializer());
        }
        if (Intrinsics.areEqual(content, "news-category-list-asset")) {
            return (Asset) ((JsonDecoder) decoder).getJson().b(json, NewsCategoryListAsset.Companion.serializer());
        }
        if (Intrinsics.areEqual(content, "search-result-asset")) {
            return (Asset) ((JsonDecoder) decoder).getJson().b(json, SearchResultAsset.Companion.serializer());
        }
        String message = "Unsupported asset type found in response: ".concat(content);
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.log(LogLevel.Warning, null, message);
        return new UnsupportedNewsAsset(content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Asset value = (Asset) obj;
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
