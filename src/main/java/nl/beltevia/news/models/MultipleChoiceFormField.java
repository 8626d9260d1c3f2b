/*
 * Models a form field with an id, a required flag, a CheckboxesFormFieldType, an optional title
 * and label, and a list of string values, together with its kotlinx.serialization serializer.
 * $serializer.deserialize collects elements into local variables and a seen bit mask. The
 * constructor then checks that id, isRequired and values were present and fills defaults for the
 * rest: UNKNOWN for type, null for title and label. serialize mirrors those defaults by leaving
 * out elements that still hold them unless the format requests defaults, so a decoded field
 * encodes back to the same shape.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.imagery.CheckboxesFormFieldType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class MultipleChoiceFormField extends FormField {
    public static final Companion Companion = new Companion();
    /**
     * Element-indexed serializers: slot 2 is the type serializer and slot 5 a list of strings. The
     * other slots are null because their serializers are picked directly.
     */
    public static final KSerializer[] fieldSerializers = {null, null, CheckboxesFormFieldType.Companion.serializer(), null, null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String id;
    /**
     * Serialized under the element name isRequired.
     */
    public final boolean required;
    public final String label;
    public final CheckboxesFormFieldType type;
    public final String title;
    public final List values;

    /**
     * seen uses bit i for descriptor element i: id=1, isRequired=2, type=4, title=8, label=16,
     * values=32. Example: input with id and values but no isRequired gives seen=33, and 33 & 35 =
     * 33, not 35, so construction fails.
     */
    public MultipleChoiceFormField(int seen, String id, boolean isRequired, CheckboxesFormFieldType type, String title, String label, List values) {
        super();
        // bits 0, 1 and 5 (id, isRequired, values) are required
        if (35 != (seen & 0x23)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 35, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.id = id;
        this.required = isRequired;
        // An absent type falls back to UNKNOWN rather than null, so decoded instances always hold
        // a non-null type.
        if ((seen & 4) == 0) {
            this.type = CheckboxesFormFieldType.UNKNOWN;
        } else {
            this.type = type;
        }

        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 0x10) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        // values is stored without a bit check because the mask check requires it.
        this.values = values;
    }

    /**
     * Folds fields in index order with multiplier 31; 1231 and 1237 are the values
     * Boolean.hashCode gives for true and false. id and values are hashed without null checks,
     * since both are required and decoded with non-nullable serializers. A null title or label
     * contributes 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = 31 * (id.hashCode() * 31 + (required ? 1231 : 1237));
        int fieldHash = type.hashCode();
        hashCode = 31 * (hashCode + fieldHash);
        String titleValue = title;
        hashCode = 31 * (hashCode + (titleValue == null ? 0 : titleValue.hashCode()));
        String labelValue = label;
        if (labelValue != null) {
            fieldHash = labelValue.hashCode();
        } else {
            fieldHash = 0;
        }

        return (hashCode + fieldHash) * 31 + values.hashCode();
    }

    /**
     * Compares the same six fields as hashCode. type is compared by reference and the rest through
     * Intrinsics.areEqual, so values must match element by element in the same order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MultipleChoiceFormField)) {
            return false;
        } else {
            MultipleChoiceFormField field = (MultipleChoiceFormField)other;
            if (!Intrinsics.areEqual(id, field.id)) {
                return false;
            } else if (required != field.required) {
                return false;
            } else if (type != field.type) {
                return false;
            } else if (!Intrinsics.areEqual(title, field.title)) {
                return false;
            } else if (!Intrinsics.areEqual(label, field.label)) {
                return false;
            } else {
                return Intrinsics.areEqual(values, field.values);
            }
        }
    }

    /**
     * Prints required under the name isRequired, matching the serialized element name.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MultipleChoiceFormField(id=").append(id).append(", isRequired=").append(required).append(", type=").append(type).append(", title=").append(title).append(", label=").append(label).append(", values=").append(values).append(")");
        return builder.toString();
    }

    /**
     * Singleton serializer whose six-element descriptor order defines the indices used by the seen
     * mask and fieldSerializers.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.MultipleChoiceFormField", INSTANCE, 6);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("isRequired", false);
            // type, title and label are optional; id, isRequired and values are required, which
            // matches the constructor's mask 35.
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("label", true);
            generatedDescriptor.addElement("values", false);
            descriptor = generatedDescriptor;
        }

        /**
         * id, type and values get non-nullable serializers, so a null there is rejected; only
         * title and label accept null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = MultipleChoiceFormField.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer typeSerializer = serializers[2];
            KSerializer titleSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer labelSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer valuesSerializer = serializers[5];
            KSerializer[] children = new KSerializer[6];
            children[0] = stringSerializer;
            children[1] = BooleanSerializer.INSTANCE;
            children[2] = typeSerializer;
            children[3] = titleSerializer;
            children[4] = labelSerializer;
            children[5] = valuesSerializer;
            return children;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MultipleChoiceFormField) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops over decodeElementIndex until it returns -1, accepting elements in any order; an
         * unknown index throws UnknownFieldException. Missing required elements are detected by
         * the constructor after endStructure.
         */
        @Override
        public final MultipleChoiceFormField deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = MultipleChoiceFormField.fieldSerializers;
            boolean reading = true;
            String id = null;
            // Starting values only. If isRequired is absent it stays false here, and the
            // constructor then rejects the input.
            boolean isRequired = false;
            CheckboxesFormFieldType type = null;
            String title = null;
            String label = null;
            List values = null;
            int seen = 0;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        isRequired = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        type = (CheckboxesFormFieldType)input.decodeSerializableElement(descriptor, 2, serializers[2], type);
                        seen |= 4;
                        break;
                    case 3:
                        title = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, title);
                        seen |= 8;
                        break;
                    case 4:
                        label = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, label);
                        seen |= 16;
                        break;
                    case 5:
                        values = (List)input.decodeSerializableElement(descriptor, 5, serializers[5], values);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new MultipleChoiceFormField(seen, id, isRequired, type, title, label, values);
        }

        /**
         * Always writes id, isRequired and values. type is written only when it differs from
         * UNKNOWN, and title and label only when non-null, unless shouldEncodeElementDefault asks
         * for defaults. Example: a field decoded without type holds UNKNOWN, is encoded without
         * type, and decodes back to UNKNOWN.
         */
        public final void serialize(Encoder encoder, MultipleChoiceFormField value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            CompositeEncoder encoderImpl = (CompositeEncoder) output;
            encoderImpl.encodeStringElement(descriptor, 0, value.id);
            encoderImpl.encodeBooleanElement(descriptor, 1, value.required);
            if (encoderImpl.shouldEncodeElementDefault(descriptor, 2) || value.type != CheckboxesFormFieldType.UNKNOWN) {
                encoderImpl.encodeSerializableElement(descriptor, 2, MultipleChoiceFormField.fieldSerializers[2], value.type);
            }

            if (encoderImpl.shouldEncodeElementDefault(descriptor, 3) || value.title != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.title);
            }

            if (encoderImpl.shouldEncodeElementDefault(descriptor, 4) || value.label != null) {
                encoderImpl.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.label);
            }

            encoderImpl.encodeSerializableElement(descriptor, 5, MultipleChoiceFormField.fieldSerializers[5], value.values);
            output.endStructure(descriptor);
        }

        /**
         * Private so that INSTANCE stays the only instance.
         */
        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Gives callers the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
