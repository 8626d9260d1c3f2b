/*
 * Decodes polymorphic news-asset JSON into one concrete BaseNewsAsset subtype. It reads the
 * object's "type" field, then re-decodes the whole object with the matching model serializer. It
 * works only with a JSON decoder, because it needs the raw JsonElement to look at the
 * discriminator before choosing a serializer. Unknown types don't fail the parse: they are logged
 * as a warning and replaced by an UnsupportedNewsAsset placeholder, so one unknown item doesn't
 * break a whole response.
 */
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

import app.di.Logger2;

import nl.beltevia.news.models.BaseNewsAsset;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.SearchResultAsset;

import kotlin.Unit;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


public final class BaseNewsAssetSerializer implements KSerializer {
    /**
     * Sealed polymorphic descriptor named BaseNewsAsset with no element descriptors; the subtype
     * is chosen by hand in deserialize, not through this descriptor.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("BaseNewsAsset", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonObject jsonObject = null;
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
        }
        // The element is read whole so its "type" can be inspected before committing to a subtype
        // serializer.
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        if (jsonElement instanceof JsonObject) {
            jsonObject = (JsonObject) jsonElement;
        }
        if (jsonObject == null) {
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
        }
        // The object is turned back into a string so the chosen subtype serializer can decode it
        // through the decoder's own Json instance and settings.
        String json = jsonObject.toString();
        // getValue throws if "type" is missing and getJsonPrimitive throws if it isn't a
        // primitive, so either case aborts deserialization; for {"type":"news-asset",...} content
        // is news-asset.
        String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
        BaseNewsAsset.Type.Companion companion = BaseNewsAsset.Type.Companion;
        if (Intrinsics.areEqual(content, "news-asset")) {
            return (BaseNewsAsset) ((JsonDecoder) decoder).getJson().decodeFromString(NewsAsset.Companion.serializer(), json);
        }
        if (Intrinsics.areEqual(content, "news-category-list-asset")) {
            return (BaseNewsAsset) ((JsonDecoder) decoder).getJson().decodeFromString(NewsCategoryListAsset.Companion.serializer(), json);
        }
        if (Intrinsics.areEqual(content, "search-result-asset")) {
            return (BaseNewsAsset) ((JsonDecoder) decoder).getJson().decodeFromString(SearchResultAsset.Companion.serializer(), json);
        }
        // Example: type "poll-asset" logs "Unsupported asset type found in response: poll-asset"
        // and yields a placeholder whose id starts with unsupported-poll-asset-.
        String message = "Unsupported asset type found in response: ".concat(content);
        Intrinsics.checkNotNullParameter(message, "message");
        Logger2.log(LogLevel.Warning, null, message);
        return new UnsupportedNewsAsset(content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BaseNewsAsset value = (BaseNewsAsset) obj;
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
