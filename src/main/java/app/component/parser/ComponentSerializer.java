/*
 * Serves several JSON content shapes from one class, with the kind passed to the constructor
 * choosing both the descriptor and the decoding path. Kinds 0 to 5 read the whole JSON object,
 * take its "type" string and hand it to ComponentDecoder.decodeComponent or decodeFormField. Kinds
 * 2 to 5 then narrow the result to one expected subtype and fall back to a placeholder when it
 * doesn't fit. Kind 6 handles Unit as an empty structure. The kind is fixed at construction, and
 * the constructor, getDescriptor, deserialize and serialize all switch on it, so a new kind needs
 * a branch in each of them.
 */
package app.component.parser;

import kotlin.random.Random;


import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.FormField;
import nl.beltevia.news.models.PaginatedComponent;
import nl.beltevia.news.models.SocialEmbed;
import nl.beltevia.news.models.TextFormField;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


public final class ComponentSerializer implements KSerializer {
    /**
     * Decoding target: 0 ContentItem2, 1 FormField, 2 PaginatedComponent, 3 SocialEmbed, 4
     * Component, 5 TextFormField, 6 Unit.
     */
    public final int kind;
    /**
     * Typed Object rather than SerialDescriptor because kind 6 stores a Lazy that getDescriptor
     * unwraps, while kinds 1 to 5 and 0 store a descriptor directly.
     */
    public final Object descriptor;

    public ComponentSerializer(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                // Each sealed descriptor has no elements; subtype choice happens in deserialize,
                // so the descriptor mainly supplies the serial name.
                this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("FormField", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return;
            case 2:
                this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("PaginatedComponent", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return;
            case 3:
                this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("SocialEmbed", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return;
            case 4:
                this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("Component", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return;
            case 5:
                this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("TextFormField", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return;
            case 6:
                // PUBLICATION mode lets several threads race to compute the Unit descriptor and
                // keeps the first published value; nothing is built until getDescriptor first asks
                // for it.
                this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.serializer(Unit.INSTANCE).getDescriptor());
                return;
            default:
                // Kind 0 lands here and gets the name Component, the same as kind 4.
                this.descriptor = SerialDescriptorsKt.buildSerialDescriptor("Component", PolymorphicKind.SEALED.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                return;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.kind) {
            case 0: {
                // Each JSON branch needs a JsonDecoder to read a raw JsonElement; any other
                // decoder format is rejected with a SerializationException naming the decoder
                // class.
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
                }
                // A missing "type" key makes getValue throw and a non-primitive value makes
                // getJsonPrimitive throw, so an object without a string discriminator fails the
                // whole decode.
                String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
                List list = ComponentDecoder.ignoredTypes;
                // The full object and the original decoder are passed on so ComponentDecoder can
                // decode the chosen subtype with the same Json configuration.
                return ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
            }
            case 1: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
                List list = ComponentDecoder.ignoredTypes;
                // Form fields are resolved through decodeFormField rather than decodeComponent, so
                // the same type string can map differently here.
                return ComponentDecoder.decodeFormField(content, jsonObject, (JsonDecoder) decoder);
            }
            case 2: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
                List list = ComponentDecoder.ignoredTypes;
                ContentItem2 component = ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
                // Narrowing keeps list decoding going: a type that decodes to anything other than
                // a PaginatedComponent becomes UnsupportedListElement(content) instead of a
                // ClassCastException or a failed list.
                return component instanceof PaginatedComponent ? (PaginatedComponent) component : new UnsupportedListElement(content);
            }
            case 3: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
                List list = ComponentDecoder.ignoredTypes;
                ContentItem2 component = ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
                // The same narrowing for SocialEmbed; a mismatching result becomes
                // UnsupportedListNode holding the original type string.
                return component instanceof SocialEmbed ? (SocialEmbed) component : new UnsupportedListNode(content);
            }
            case 4: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
                List list = ComponentDecoder.ignoredTypes;
                ContentItem2 component = ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
                // A decodeComponent result that isn't a Component becomes
                // UnsupportedListBlock(content), keeping the unknown type string for later
                // inspection.
                return component instanceof Component ? (Component) component : new UnsupportedListBlock(content);
            }
            case 5: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException("Expected JsonInput for " + Reflection.getOrCreateKotlinClass(decoder.getClass()));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException("Expected JsonObject for " + Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass()));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) kotlin.collections.MapsKt.getValue(jsonObject, "type")).getContent();
                List list = ComponentDecoder.ignoredTypes;
                FormField formField = ComponentDecoder.decodeFormField(content, jsonObject, (JsonDecoder) decoder);
                TextFormField searchBarSection;
                // The decodeFormField result is kept only when it is a TextFormField; any other
                // form field yields a new UnknownSearchBarSection, which, unlike the list
                // placeholders, carries no type string.
                if (formField instanceof TextFormField) {
                    searchBarSection = (TextFormField) formField;
                } else {
                    searchBarSection = new UnknownSearchBarSection();
                    Random.Default.nextInt();
                }
                return searchBarSection;
            }
            default: {
                SerialDescriptor serialDescriptor = getDescriptor();
                // Unit is decoded as an empty structure: open it with the Unit descriptor, expect
                // no elements, then close it.
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                int index = compositeDecoder.decodeElementIndex(getDescriptor());
                // -1 is CompositeDecoder.DECODE_DONE; any real element index, for example 0, means
                // the input had content and throws "Unexpected index 0".
                if (index != -1) {
                    throw new SerializationException("Unexpected index " + index);
                }
                // endStructure must follow beginStructure so the decoder moves past the
                // structure's closing token before the caller continues.
                compositeDecoder.endStructure(serialDescriptor);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return (SerialDescriptor) this.descriptor;
            case 1:
                return (SerialDescriptor) this.descriptor;
            case 2:
                return (SerialDescriptor) this.descriptor;
            case 3:
                return (SerialDescriptor) this.descriptor;
            case 4:
                return (SerialDescriptor) this.descriptor;
            case 5:
                return (SerialDescriptor) this.descriptor;
            default:
                // Kinds beyond 5 hold the Lazy from the constructor; getValue computes the Unit
                // descriptor on first access and returns the cached value afterwards.
                return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        switch (this.kind) {
            case 0:
                ContentItem2 value = (ContentItem2) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                break;
            case 1:
                FormField value2 = (FormField) obj;
                Intrinsics.checkNotNullParameter(value2, "value");
                break;
            case 2:
                PaginatedComponent value3 = (PaginatedComponent) obj;
                Intrinsics.checkNotNullParameter(value3, "value");
                break;
            case 3:
                SocialEmbed value4 = (SocialEmbed) obj;
                Intrinsics.checkNotNullParameter(value4, "value");
                break;
            case 4:
                Component value5 = (Component) obj;
                Intrinsics.checkNotNullParameter(value5, "value");
                break;
            case 5:
                TextFormField value6 = (TextFormField) obj;
                Intrinsics.checkNotNullParameter(value6, "value");
                break;
            default:
                Intrinsics.checkNotNullParameter(obj, "value");
                // Unit is written as an empty structure with the same descriptor, mirroring the
                // default deserialize branch.
                encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
                break;
        }
    }
}
