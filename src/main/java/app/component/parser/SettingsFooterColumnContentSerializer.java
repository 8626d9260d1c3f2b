/*
 * Reads and writes the content of a settings footer column. On reading, the "type" field selects
 * SettingsLink for "link" or SettingsFooterHeader for "header". The chosen serializer decodes a
 * text copy of the object through the decoder's Json instance. Any other type is logged and
 * becomes an UnknownSettingsFooterColumnContent. Writing works the other way round: it dispatches
 * on the value's runtime class and encodes with that class's serializer. The two known subtypes
 * can therefore make a round trip, while the placeholder cannot be written back.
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

import nl.beltevia.news.models.SettingsFooterColumnContent;
import nl.beltevia.news.models.SettingsFooterHeader;
import nl.beltevia.news.models.SettingsLink;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;


public final class SettingsFooterColumnContentSerializer implements KSerializer<SettingsFooterColumnContent> {
    /**
     * Sealed polymorphic descriptor named "SettingsFooterColumnContent" that lists no elements.
     */
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("SettingsFooterColumnContent", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final SettingsFooterColumnContent deserialize(Decoder decoder) {
        JsonDecoder jsonContext;
        JsonObject jsonObject;
        SettingsFooterColumnContent unknownSettingsFooterColumnContent;
        // Only JSON can be read, since the subtype is chosen from the raw element tree. Any other
        // decoder reaches the "Expected JsonInput" throw.
        if (decoder instanceof JsonDecoder) {
            jsonContext = (JsonDecoder) decoder;
        } else {
            jsonContext = null;
        }
        if (jsonContext != null) {
            // This read consumes the entire entry, so the decode further down works from the
            // copied text and not from the original input.
            JsonElement element = jsonContext.decodeJsonElement();
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                String jsonObject2 = jsonObject.toString();
                // A missing "type" key throws NoSuchElementException from getValue. A present key
                // is compared as plain text after getContent removes the quotes.
                String typeString = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "type")).getContent();
                SettingsFooterColumnContent.Type.Companion typeCompanion = SettingsFooterColumnContent.Type.Companion;
                // "link" is checked before "header". Both matches are exact, so {"type":"Header"}
                // becomes the unknown placeholder.
                if (Intrinsics.areEqual(typeString, "link")) {
                    unknownSettingsFooterColumnContent = (SettingsFooterColumnContent) jsonContext.getJson().decodeFromString(SettingsLink.Companion.serializer(), jsonObject2);
                } else if (Intrinsics.areEqual(typeString, "header")) {
                    unknownSettingsFooterColumnContent = (SettingsFooterColumnContent) jsonContext.getJson().decodeFromString(SettingsFooterHeader.Companion.serializer(), jsonObject2);
                } else {
                    Logger2.log(LogLevel.Warning, null, "Unsupported SettingsFooterColumnContent type found in response: " + typeString);
                    // The placeholder has no fields, so the unmatched type string survives only in
                    // the warning above.
                    unknownSettingsFooterColumnContent = new UnknownSettingsFooterColumnContent();
                }
                return unknownSettingsFooterColumnContent;
            }
            // A JSON array or primitive in place of the entry is reported here as a
            // SerializationException.
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonContext.decodeJsonElement().getClass()));
        }
        throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    @Override
    public final void serialize(Encoder encoder, SettingsFooterColumnContent value) {
        // Dispatch depends on the runtime class, not on any stored type string. The encoded output
        // is whatever the concrete serializer writes for that class.
        if (value instanceof SettingsFooterHeader) {
            encoder.encodeSerializableValue(SettingsFooterHeader.Companion.serializer(), (SettingsFooterHeader) value);
        } else if (value instanceof SettingsLink) {
            encoder.encodeSerializableValue(SettingsLink.Companion.serializer(), (SettingsLink) value);
        } else {
            // Any other value throws, including an UnknownSettingsFooterColumnContent produced by
            // deserialize, and null, because instanceof is false for null.
            throw new RuntimeException("Unsupported item type: " + value);
        }
    }
}
