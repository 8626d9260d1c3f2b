/*
 * Models a checkbox form field, a FormField subtype with an id, a required flag, a type, an
 * optional title and label, and a list of string values, and reads and writes it with
 * kotlinx.serialization. Deserializing collects elements in any order and sets one mask bit per
 * element read. The constructor demands the id, isRequired and values bits, and fills type, title
 * and label with defaults when their bits are absent. Serializing writes those three optional
 * elements only when they differ from their defaults or the format asks for defaults, so a round
 * trip restores the same values.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import app.imagery.CheckboxesFormFieldType;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;


import lang2.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class CheckboxesFormField extends FormField {

    public static final Companion Companion = new Companion();
    public final String id;
    public final boolean isRequired;
    public final CheckboxesFormFieldType type;
    public final String title;
    public final String label;
    public final List values;

    /**
     * Slot 2 holds the serializer for the type and slot 5 a list-of-strings serializer, while the
     * null slots are elements whose serializers are named directly where they are used.
     */
    public static final KSerializer[] serializers = {null, null, CheckboxesFormFieldType.Companion.serializer(), null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};

    public CheckboxesFormField(int i, String str, boolean z, CheckboxesFormFieldType checkboxesFormFieldType, String str2, String str3, List list) {
        // 35 is 1 | 2 | 32, the bits for id, isRequired and values. Input with only those three
        // elements gives a mask of 35 and passes. Dropping values gives 3, and 3 & 35 = 3, which
        // raises the missing-field exception.
        if (35 != (i & 35)) {
            PluginExceptionsKt.throwMissingFieldException(i, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.isRequired = z;
        // An unset bit 4 means type was absent, so it takes UNKNOWN, the same value serialize
        // leaves out. Bits 8 and 16 do the same for title and label, with null as the default.
        if ((i & 4) == 0) {
            this.type = CheckboxesFormFieldType.UNKNOWN;
        } else {
            this.type = checkboxesFormFieldType;
        }
        if ((i & 8) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 16) == 0) {
            this.label = null;
        } else {
            this.label = str3;
        }
        this.values = list;
    }

    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false. A null title or label
        // contributes 0, and each field joins the running total as total*31 + fieldHash, in field
        // order.
        int hashCode = (this.id.hashCode() * 31) + (this.isRequired ? 1231 : 1237);
        int hashCode2 = this.type.hashCode() + (hashCode * 31);
        String str = this.title;
        int hashCode3 = str != null ? str.hashCode() : 0;
        String str2 = this.label;
        return this.values.hashCode() + (((((hashCode2 * 31) + hashCode3) * 31) + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckboxesFormField)) {
            return false;
        }
        CheckboxesFormField checkboxesFormField = (CheckboxesFormField) obj;
        // Compares the same six fields that hashCode combines, so equal objects hash alike.
        return Intrinsics.areEqual(this.id, checkboxesFormField.id) && this.isRequired == checkboxesFormField.isRequired && this.type == checkboxesFormField.type && Intrinsics.areEqual(this.title, checkboxesFormField.title) && Intrinsics.areEqual(this.label, checkboxesFormField.label) && Intrinsics.areEqual(this.values, checkboxesFormField.values);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckboxesFormField(id=");
        sb.append(this.id);
        sb.append(", isRequired=");
        sb.append(this.isRequired);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", values=");
        sb.append(this.values);
        sb.append(")");
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The element order must match the switch cases and the serialize indices. true marks
            // type, title and label as optional, which is what allows their bits to be absent in
            // the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.CheckboxesFormField", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("isRequired", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
            pluginGeneratedSerialDescriptor.addElement("values", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = CheckboxesFormField.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // title and label are wrapped as nullable so that null can be written and read, and
            // the other slots come from the shared array or built-in singletons.
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, kSerializerArr[2], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[5]};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final CheckboxesFormField deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = CheckboxesFormField.serializers;
            int i = 0;
            boolean z = false;
            String str = null;
            CheckboxesFormFieldType checkboxesFormFieldType = null;
            String str2 = null;
            String str3 = null;
            List list = null;
            boolean z2 = true;
            // Runs until decodeElementIndex returns -1, and each case stores one element and sets
            // its bit (1, 2, 4, 8, 16 or 32 for indices 0 to 5). A repeated key overwrites the
            // earlier value, and any other index raises UnknownFieldException.
            while (z2) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = beginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        z = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        checkboxesFormFieldType = (CheckboxesFormFieldType) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], checkboxesFormFieldType);
                        i |= 4;
                        break;
                    case 3:
                        // An explicit null still sets bit 8, so a title given as null and a title
                        // left out both end as null.
                        str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str2);
                        i |= 8;
                        break;
                    case 4:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
                        i |= 16;
                        break;
                    case 5:
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, kSerializerArr[5], list);
                        i |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // When an element is absent, z stays false and the object fields stay null; the
            // constructor's mask check and defaults decide what is kept.
            return new CheckboxesFormField(i, str, z, checkboxesFormFieldType, str2, str3, list);
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CheckboxesFormField) obj);
        }

        public final void serialize(Encoder encoder, CheckboxesFormField checkboxesFormField) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(checkboxesFormField, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 0, checkboxesFormField.id);
            compositeEncoderImpl.encodeBooleanElement(serialDescriptor, 1, checkboxesFormField.isRequired);
            // With default settings an UNKNOWN type is skipped, while shouldEncodeElementDefault
            // returning true forces it out. Reading the output back gives UNKNOWN either way.
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 2) || checkboxesFormField.type != CheckboxesFormFieldType.UNKNOWN) {
                compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 2, CheckboxesFormField.serializers[2], checkboxesFormField.type);
            }
            // title and label follow the same rule: null is left out unless defaults are to be
            // encoded, and a missing element decodes back to null.
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 3) || checkboxesFormField.title != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, checkboxesFormField.title);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 4) || checkboxesFormField.label != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, checkboxesFormField.label);
            }
            // values is required, so it is always written, even when the list is empty.
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 5, CheckboxesFormField.serializers[5], checkboxesFormField.values);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
