/*
 * Decodes a JSON list group by reading its "type" field first and then passing the whole object to
 * the matching concrete serializer. deserialize reads the value once as a tree and keeps a text
 * copy. It then decodes that text as an EditorListGroup, or logs a warning and returns an
 * UnsupportedListGroup placeholder, so one response can mix known and unknown group kinds.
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

import nl.beltevia.news.models.EditorListGroup;

import nl.beltevia.news.models.ListGroup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;

public final class ListGroupSerializer implements KSerializer<ListGroup> {
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("ListGroup", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final ListGroup deserialize(Decoder decoder) {
        JsonDecoder jsonContext;
        JsonObject jsonObject;
        ListGroup unsupportedListGroup;
        // decodeJsonElement exists only on JsonDecoder, so input from any other format ends at the
        // final SerializationException.
        if (decoder instanceof JsonDecoder) {
            jsonContext = (JsonDecoder) decoder;
        } else {
            jsonContext = null;
        }
        if (jsonContext != null) {
            // Reads the current value as a tree, which consumes it from the input. The "type"
            // field has to be known before any concrete serializer can be chosen.
            JsonElement element = jsonContext.decodeJsonElement();
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                // The object is turned back into text and decoded again with the decoder's own
                // Json settings. The "type" key stays in that text.
                String jsonObject2 = jsonObject.toString();
                // getValue throws NoSuchElementException when "type" is absent. getContent gives a
                // string without its quotes, so {"type":"editor-list-group"} yields
                // editor-list-group.
                String typeString = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "type")).getContent();
                if (Intrinsics.areEqual(typeString, "editor-list-group")) {
                    unsupportedListGroup = (ListGroup) jsonContext.getJson().decodeFromString(EditorListGroup.Companion.serializer(), jsonObject2);
                } else {
                    Logger2.log(LogLevel.Warning, null, "Unsupported list group type found in response: ".concat(typeString));
                    // An unknown kind does not fail the response: {"type":"carousel"} returns a
                    // placeholder whose id begins unsupported-carousel-.
                    unsupportedListGroup = new UnsupportedListGroup(typeString);
                }
                return unsupportedListGroup;
            }
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonContext.decodeJsonElement().getClass()));
        }
        throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    @Override
    public final void serialize(Encoder encoder, ListGroup value) {
        // Writing is not supported; nothing is encoded.
    }
}
