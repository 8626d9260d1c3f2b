package app.component.parser;

import app.fillform.ActionInvoker;

import app.mraid.EventValidator;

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

import nl.beltevia.news.models.ContactOptionsBase;
import nl.beltevia.news.models.ContentItem;
import nl.beltevia.news.models.FormField;
import nl.beltevia.news.models.FormField$Type$Companion;
import nl.beltevia.news.models.ListElement;
import nl.beltevia.news.models.ListNode;
import nl.beltevia.news.models.SearchBarSection;

import app.events.PlayerConfigs;

import types.FormFieldType;

public final class ComponentSerializer implements KSerializer {
    public final int kind;
    public final Object descriptor;

    public ComponentSerializer(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.descriptor = PlayerConfigs.createDescriptor("FormField");
                return;
            case 2:
                this.descriptor = PlayerConfigs.createDescriptor("PaginatedComponent");
                return;
            case 3:
                this.descriptor = PlayerConfigs.createDescriptor("SocialEmbed");
                return;
            case 4:
                this.descriptor = PlayerConfigs.createDescriptor("Component");
                return;
            case 5:
                this.descriptor = PlayerConfigs.createDescriptor("TextFormField");
                return;
            case 6:
                this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ActionInvoker(this, 11));
                return;
            default:
                this.descriptor = PlayerConfigs.createDescriptor("Component");
                return;
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        switch (this.kind) {
            case 0: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
                List list = ComponentDecoder.INSTANCE;
                return ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
            }
            case 1: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
                List list = ComponentDecoder.INSTANCE;
                return ComponentDecoder.decodeFormField(content, jsonObject, (JsonDecoder) decoder);
            }
            case 2: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
                List list = ComponentDecoder.INSTANCE;
                ContentItem component = ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
                return component instanceof ListElement ? (ListElement) component : new UnsupportedListElement(content);
            }
            case 3: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
                List list = ComponentDecoder.INSTANCE;
                ContentItem component = ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
                return component instanceof ListNode ? (ListNode) component : new UnsupportedListNode(content);
            }
            case 4: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
                List list = ComponentDecoder.INSTANCE;
                ContentItem component = ComponentDecoder.decodeComponent(content, jsonObject, (JsonDecoder) decoder);
                return component instanceof ContactOptionsBase ? (ContactOptionsBase) component : new UnsupportedListBlock(content);
            }
            case 5: {
                JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
                if (jsonDecoder == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonInput for ", Reflection.getOrCreateKotlinClass(decoder.getClass())));
                }
                JsonElement jsonElement = jsonDecoder.decodeJsonElement();
                JsonObject jsonObject = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
                if (jsonObject == null) {
                    throw new SerializationException(EventValidator.describe("Expected JsonObject for ", Reflection.getOrCreateKotlinClass(jsonDecoder.decodeJsonElement().getClass())));
                }
                String content = JsonElementKt.getJsonPrimitive((JsonElement) a9.x_2.J(jsonObject, "type")).getContent();
                List list = ComponentDecoder.INSTANCE;
                FormField formField = ComponentDecoder.decodeFormField(content, jsonObject, (JsonDecoder) decoder);
                SearchBarSection searchBarSection;
                if (formField instanceof SearchBarSection) {
                    searchBarSection = (SearchBarSection) formField;
                } else {
                    searchBarSection = new UnknownSearchBarSection();
                    q9.e_2.a_2.getClass();
                    q9.e_2.b.d();
                    FormField$Type$Companion companion = FormFieldType.Companion;
                }
                return searchBarSection;
            }
            default: {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
                int index = compositeDecoder.decodeElementIndex(getDescriptor());
                if (index != -1) {
                    throw new SerializationException(com.google.ads.interactivemedia.v3.internal.a.j(index, "Unexpected index "));
                }
                compositeDecoder.endStructure(serialDescriptor);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        switch (this.kind) {
            case 0:
                return (U9.h0_2) this.descriptor;
            case 1:
                return (U9.h0_2) this.descriptor;
            case 2:
                return (U9.h0_2) this.descriptor;
            case 3:
                return (U9.h0_2) this.descriptor;
            case 4:
                return (U9.h0_2) this.descriptor;
            case 5:
                return (U9.h0_2) this.descriptor;
            default:
                return (SerialDescriptor) ((Lazy) this.descriptor).getValue();
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        switch (this.kind) {
            case 0:
                ContentItem value = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(value, "value");
                break;
            case 1:
                FormField value2 = (FormField) obj;
                Intrinsics.checkNotNullParameter(value2, "value");
                break;
            case 2:
                ListElement value3 = (ListElement) obj;
                Intrinsics.checkNotNullParameter(value3, "value");
                break;
            case 3:
                ListNode value4 = (ListNode) obj;
                Intrinsics.checkNotNullParameter(value4, "value");
                break;
            case 4:
                ContactOptionsBase value5 = (ContactOptionsBase) obj;
                Intrinsics.checkNotNullParameter(value5, "value");
                break;
            case 5:
                SearchBarSection value6 = (SearchBarSection) obj;
                Intrinsics.checkNotNullParameter(value6, "value");
                break;
            default:
                Intrinsics.checkNotNullParameter(obj, "value");
                encoder.beginStructure(getDescriptor()).endStructure(getDescriptor());
                break;
        }
    }
}
