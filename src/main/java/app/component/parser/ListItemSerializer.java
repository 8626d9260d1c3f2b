/*
 * Turns a JSON list item into a ListItem by checking its "type" field. "editor-list-item" is
 * decoded as an EditorListItem from a text copy of the object, using the same Json instance that
 * is driving the decode. Any other type is logged as a warning and replaced by an UnknownListItem,
 * so one odd entry does not stop the rest of a list from loading. Only JSON decoding is handled,
 * and serialize writes nothing.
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

import nl.beltevia.news.models.EditorListItem;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.ImageAsset;
import nl.beltevia.news.models.ListItem;
import nl.beltevia.news.models.MediaAsset;

import kotlin.random.Random;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.SerializationException;



public final class ListItemSerializer implements KSerializer<ListItem> {
    public final SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("ListGroup", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final ListItem deserialize(Decoder decoder) {
        JsonDecoder jsonContext;
        JsonObject jsonObject;
        ListItem unknownListItem;
        // Only a JsonDecoder can hand back the raw element tree. The cast result is null for
        // anything else, which leads to the "Expected JsonInput" exception.
        if (decoder instanceof JsonDecoder) {
            jsonContext = (JsonDecoder) decoder;
        } else {
            jsonContext = null;
        }
        if (jsonContext != null) {
            // This single read consumes the whole item, including every nested field, before the
            // branch below picks a serializer.
            JsonElement element = jsonContext.decodeJsonElement();
            if (element instanceof JsonObject) {
                jsonObject = (JsonObject) element;
            } else {
                jsonObject = null;
            }
            if (jsonObject != null) {
                // Re-encoding the tree as text lets the concrete serializer run through
                // decodeFromString with the decoder's configuration intact.
                String jsonObject2 = jsonObject.toString();
                // A missing "type" key throws NoSuchElementException rather than taking the
                // unknown branch. A nested object or array under "type" is also rejected by
                // getJsonPrimitive.
                String typeString = JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(jsonObject, "type")).getContent();
                ListItem.Type.Companion typeCompanion = ListItem.Type.Companion;
                // The match is exact and case-sensitive, so "Editor-List-Item" takes the unknown
                // branch.
                if (Intrinsics.areEqual(typeString, "editor-list-item")) {
                    unknownListItem = (ListItem) jsonContext.getJson().decodeFromString(EditorListItem.Companion.serializer(), jsonObject2);
                } else {
                    Logger2.log(LogLevel.Warning, null, "Unsupported list group type found in response: " + typeString);
                    // Unlike the group and asset placeholders, this one keeps no record of the
                    // unmatched type string.
                    unknownListItem = new UnknownListItem();
                    Random.Default.nextInt();
                    new ImageAsset(56, MediaAsset.Type.imageMinusAsset, "", "");
                    new Href("");
                }
                return unknownListItem;
            }
            // A JSON array, string or number in place of the item ends here as a
            // SerializationException.
            throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonContext.decodeJsonElement().getClass()));
        }
        throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
    }

    @Override
    public final void serialize(Encoder encoder, ListItem value) {
        // Writing is not supported; nothing is encoded.
    }
}
