/*
 * Picks the concrete media asset class from the "type" field of a JSON object and decodes the
 * object with that class's serializer. The image, video and audio types each have their own
 * serializer. The object is re-serialized to text and decoded again through the same Json
 * instance, so per-type settings apply as usual. Any unrecognized type is logged and becomes an
 * UnsupportedMediaAsset that keeps the raw type in its id, so one unknown asset does not fail the
 * surrounding response.
 */
package app.component.parser;

import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.accessibility.LogLevel;

import kotlin.Unit;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.json.JsonDecoder;

import kotlinx.serialization.json.JsonElement;


import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.di.Logger2;

import nl.beltevia.news.models.AudioAsset;
import nl.beltevia.news.models.MediaAsset;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.VideoAsset;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

public final class MediaAssetSerializer implements KSerializer<MediaAsset> {
    /**
     * Declared as a sealed polymorphic kind with an empty element list; the builder lambda adds
     * nothing to it.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("MediaAsset", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final MediaAsset deserialize(Decoder decoder) {
        JsonDecoder jsonContext;
        JsonObject jsonObject;
        MediaAsset imageAsset;
        // A JsonDecoder is needed for decodeJsonElement. Any other decoder is rejected by the last
        // throw in this method.
        if (decoder instanceof JsonDecoder) {
            jsonContext = (JsonDecoder) decoder;
        } else {
            jsonContext = null;
        }
        if (jsonContext != null) {
            // Reading the element consumes this value from the stream, so the later
            // decodeFromString works on the copied text and not on the original input.
            JsonElement element = jsonContext.decodeJsonElement();
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                String jsonObject2 = jsonObject.toString();
                // A missing "type" key throws NoSuchElementException. getContent strips the quotes
                // from string values, and a numeric type such as 3 becomes the text 3, which lands
                // in the default branch.
                String typeString = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "type")).getContent();
                // Matching is exact and case-sensitive: "Image-Asset" goes to the default branch.
                switch (typeString) {
                    case "image-asset":
                        // Each branch hands over the full text, "type" key included, to the chosen
                        // class serializer.
                        imageAsset = (MediaAsset) jsonContext.getJson().decodeFromString(ImageAsset.Companion.serializer(), jsonObject2);
                        break;
                    case "video-asset":
                        imageAsset = (MediaAsset) jsonContext.getJson().decodeFromString(VideoAsset.Companion.serializer(), jsonObject2);
                        break;
                    case "audio-asset":
                        imageAsset = (MediaAsset) jsonContext.getJson().decodeFromString(AudioAsset.Companion.serializer(), jsonObject2);
                        break;
                    default:
                        Logger2.log(LogLevel.Warning, null, "Unsupported asset type found in response: ".concat(typeString));
                        // For example, {"type":"gallery-asset"} logs a warning and yields an asset
                        // whose id begins unsupported-gallery-asset-.
                        imageAsset = new UnsupportedMediaAsset(typeString);
                }
                return imageAsset;
            }
            // An array or primitive in place of the asset object is reported here as a
            // SerializationException.
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonContext.decodeJsonElement().getClass()));
        }
        throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    @Override
    public final void serialize(Encoder encoder, MediaAsset value) {
        // Writing is not supported; nothing is encoded.
    }
}
