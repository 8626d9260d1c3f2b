/*
 * Holds a TextBox content item with an optional id, alternate, subjects and showAnyway, plus a
 * required type and a required list of child items, and nests its own kotlinx.serialization
 * serializer. $serializer.deserialize collects elements by index into locals and a bit mask, then
 * calls the mask-checking constructor. That constructor throws unless type and content were both
 * present and nulls the optional elements that were absent. serialize writes the six elements back
 * in descriptor order and skips null optional ones unless defaults are requested. The static
 * serializers array and the descriptor share one index numbering with both coding paths.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TextBox extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers in descriptor order. Slots 0 and 4 stay null because id and
     * showAnyway use the String and Boolean serializers directly.
     */
    public static final KSerializer[] serializers;
    public final String id;
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    public final List<ContentItem2> content;

    static {
        Component.Companion companion;
        // Component's companion is fetched once and reused, so both the alternate list (slot 2)
        // and the content list (slot 5) decode their items through Component's serializer.
        serializers = new KSerializer[]{null, ComponentType.Companion.serializer(), new ArrayListSerializer((companion = Component.Companion).serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(companion.serializer())};
    }

    // Used by the serializer; bit n of seenFields is set when element n was present.
    public TextBox(int seenFields, ComponentType type, Boolean showAnyway, String id, List alternate, List subjects, List content) {
        // type (bit 1) and content (bit 5) are required
        if (34 != (seenFields & 0x22)) {
            // Reached when type or content is absent. For example, seenFields 0x03 gives 0x03 &
            // 0x22 = 0x02, not 34, so the helper throws and reports content as missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Optional fields keep their argument only when their bit is set and are null otherwise.
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type and content are assigned without a test because the mask check guaranteed them. The
        // parameter order (type, showAnyway, id, alternate, subjects, content) differs from the
        // field order, and deserialize must pass its locals to match.
        this.type = type;
        if ((seenFields & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((seenFields & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seenFields & 0x10) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        this.content = content;
    }

    @Override
    public final List<ContentItem2> getAlternate() {
        return this.alternate;
    }
    @Override
    public final String getId() {
        return this.id;
    }
    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }
    @Override
    public final List<String> getSubjects() {
        return this.subjects;
    }
    @Override
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * The same 31-multiplier fold over the fields equals compares, with nulls adding 0. content is
     * added last with no null check because it is required. Example: with only type (T) and
     * content (C) set, the result is 31^4·T + C, wrapped to int.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = ((result + this.type.hashCode()) * 31);
        List<ContentItem2> alternate = this.alternate;
        result = (result + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List<String> subjects = this.subjects;
        result = (result + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        result = (result + (showAnyway != null ? showAnyway.hashCode() : 0)) * 31;
        return this.content.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextBox(id=").append(this.id).append(", type=").append(this.type)
                .append(", alternate=").append(this.alternate).append(", subjects=").append(this.subjects)
                .append(", showAnyway=").append(this.showAnyway).append(", content=").append(this.content).append(")").toString();
    }

    /**
     * The else-if chain returns false at the first differing field. type is compared by reference
     * and the rest through Intrinsics.areEqual, where two nulls count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;

        }

        if(!(other instanceof TextBox)) {
            return false;

        }

        String id = ((TextBox)other).id;
        if(!Intrinsics.areEqual(this.id, id)){
            return false;
        }

        else if(this.type != ((TextBox)other).type) {
            return false;
        }

        else if(!Intrinsics.areEqual(this.alternate, ((TextBox)other).alternate)) {
            return false;
        }

        else if(!Intrinsics.areEqual(this.subjects, ((TextBox)other).subjects)) {
            return false;
        }

        else if(!Intrinsics.areEqual(this.showAnyway, ((TextBox)other).showAnyway)) {
            return false;
        }

        else if(!Intrinsics.areEqual(this.content, ((TextBox)other).content)) {
            return false;
        }

        return true;
    }

    /**
     * Singleton serializer; descriptor indexes 0 to 5 tie the switch cases, the bit values and the
     * serializers slots together.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Only type and content are registered as required, matching the 0x22 mask the
            // constructor tests.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TextBox", INSTANCE, 6);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("alternate", true);
            generatedDescriptor.addElement("subjects", true);
            generatedDescriptor.addElement("showAnyway", true);
            generatedDescriptor.addElement("content", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * content (slot 5) is returned without a nullable wrapper, like type, because both are
         * required.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TextBox.serializers[1], BuiltinSerializersKt.getNullable(TextBox.serializers[2]), BuiltinSerializersKt.getNullable(TextBox.serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), TextBox.serializers[5]};
        }
        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        /**
         * Reads indexes until -1 and sets bit n for element n. Here break leaves only the switch,
         * so the loop keeps reading until reading is cleared. Example: input with only type and
         * content gives seenFields 2 | 32 = 34, which passes the constructor check.
         */
        @Override
        public final TextBox deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TextBox.serializers;
            int seenFields = 0;
            ComponentType type = null;
            Boolean showAnyway = null;
            String id = null;
            List alternate = null;
            List subjects = null;
            List content = null;
            boolean reading = true;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seenFields |= 1;
                        break;
                    }
                    case 1: {
                        type = (ComponentType) input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seenFields |= 2;
                        break;
                    }
                    case 2: {
                        alternate = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seenFields |= 4;
                        break;
                    }
                    case 3: {
                        subjects = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seenFields |= 8;
                        break;
                    }
                    case 4: {
                        showAnyway = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seenFields |= 16;
                        break;
                    }
                    case 5: {
                        // content is decoded as a non-nullable element, unlike the optional lists
                        // above.
                        content = (List) input.decodeSerializableElement(descriptor, 5, serializers[5], content);
                        seenFields |= 32;
                        break;
                    }
                    default: {
                        // Any index the descriptor does not define aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // Arguments follow the constructor's parameter order rather than the field order.
            return new TextBox(seenFields, type, showAnyway, id, alternate, subjects, content);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TextBox) value);
        }

        public final void serialize(Encoder encoder, TextBox value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // Optional elements are emitted only if the encoder wants defaults at that index or
            // the value is non-null. type and content are always written.
            if(output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }

            ((CompositeEncoder)output).encodeSerializableElement(descriptor, 1, TextBox.serializers[1], value.type);
            if(output.shouldEncodeElementDefault(descriptor, 2) || value.alternate != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TextBox.serializers[2], value.alternate);
            }

            if(output.shouldEncodeElementDefault(descriptor, 3) || value.subjects != null) {
                output.encodeNullableSerializableElement(descriptor, 3, TextBox.serializers[3], value.subjects);
            }

            if(output.shouldEncodeElementDefault(descriptor, 4) || value.showAnyway != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }

            ((CompositeEncoder)output).encodeSerializableElement(descriptor, 5, TextBox.serializers[5], value.content);
            // Closes the structure once content, index 5, has been written with no condition.
            output.endStructure(descriptor);
        }
    }


    /**
     * Returns the shared $serializer instance rather than building a new one.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
