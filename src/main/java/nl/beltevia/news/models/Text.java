/*
 * Holds one immutable text component with nine serial elements, together with its own
 * kotlinx.serialization serializer. Decoding goes through $serializer.deserialize. It reads
 * elements in any order, records each seen index as a bit in an int and passes that mask to the
 * mask-checking constructor. That constructor rejects input lacking type or text and nulls every
 * optional element that was absent. Encoding walks the same nine indexes in descriptor order and
 * skips null optional elements unless the encoder asks for defaults. The static serializers array,
 * the descriptor, childSerializers and both coding methods share one index numbering, so an
 * element must be added or moved in all of them together.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Text extends Component {
    /**
     * Static handle through which callers reach the generated serializer via
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor (0 id through 8 lineClamp). Slots 0, 4,
     * 6 and 8 stay null because those elements use the String, Boolean and Int serializers named
     * directly where they are coded. The alternate list in slot 2 decodes its items through
     * Component's serializer.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(Component.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(InternalTextLink.Companion.serializer()), null};
    public final String id;
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final Boolean showAnyway;
    public final List<String> targetedBy;
    public final String text;
    public final List<InternalTextLink> internalLinks;
    public final Integer lineClamp;

    // Used by the serializer; bit n of seenFields is set when element n was present.
    public Text(int seenFields, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, List targetedBy, String text, List internalLinks, Integer lineClamp) {
        // type (bit 1) and text (bit 6) are required
        if (66 != (seenFields & 0x42)) {
            // The helper throws a MissingFieldException for the required elements whose bits are
            // absent. For example, seenFields 0x03 (id and type, no text) gives 0x03 & 0x42 =
            // 0x02, which is not 66, so text is reported.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 66, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so control never falls through to the field assignments if the
            // helper were to return.
            throw null;
        }
        // Optional elements all follow this pattern: the field takes its argument only when its
        // bit is set and is null otherwise, so a value passed for an absent element is ignored.
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type and text need no bit test because the mask check above already guarantees both were
        // present.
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
        if ((seenFields & 0x20) == 0) {
            this.targetedBy = null;
        } else {
            this.targetedBy = targetedBy;
        }
        this.text = text;
        if ((seenFields & 0x80) == 0) {
            this.internalLinks = null;
        } else {
            this.internalLinks = internalLinks;
        }
        if ((seenFields & 0x100) == 0) {
            this.lineClamp = null;
        } else {
            this.lineClamp = lineClamp;
        }
    }

    /**
     * Direct constructor for building a Text in code. Only type is rejected when null; every other
     * argument is stored as given.
     */
    public Text(String id, ComponentType type, List<ContentItem2> alternate, List<String> subjects, Boolean showAnyway, List<String> targetedBy, String text, List<InternalTextLink> internalLinks, Integer lineClamp) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.alternate = alternate;
        this.subjects = subjects;
        this.showAnyway = showAnyway;
        this.targetedBy = targetedBy;
        this.text = text;
        this.internalLinks = internalLinks;
        this.lineClamp = lineClamp;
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
     * Folds all nine fields in declaration order with multiplier 31, and a null field adds 0; this
     * covers the same fields equals compares. Example: with only type (hash T) and text (hash X)
     * set, the steps give 31^7·T + 31^2·X, wrapped to int on overflow.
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
        result = (result + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        List<String> targetedBy = this.targetedBy;
        // targetedBy and text are folded in one expression with two multiply-by-31 steps, so text
        // lands in the same position a separate statement would give it.
        result = (((result + (targetedBy == null ? 0 : targetedBy.hashCode())) * 31 + this.text.hashCode()) * 31);
        List<InternalTextLink> internalLinks = this.internalLinks;
        result = (result + (internalLinks == null ? 0 : internalLinks.hashCode())) * 31;
        Integer lineClamp = this.lineClamp;
        return result + (lineClamp != null ? lineClamp.hashCode() : 0);
    }

    /**
     * Compares field by field in declaration order and returns at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so lists
     * compare by content.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Text)) {
            return false;
        }
        String id = ((Text)other).id;
        if(!Intrinsics.areEqual(this.id, id)) {
            return false;
        }

        // type is compared by reference, so two instances are equal only when they hold the very
        // same ComponentType object.
        if(this.type != ((Text)other).type) {
            return false;
        }
        if(!Intrinsics.areEqual(this.alternate, ((Text)other).alternate)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.subjects, ((Text)other).subjects)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.showAnyway, ((Text)other).showAnyway)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.targetedBy, ((Text)other).targetedBy)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.text, ((Text)other).text)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.internalLinks, ((Text)other).internalLinks)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.lineClamp, ((Text)other).lineClamp)) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field by name in declaration order, with null fields shown as null.
     */
    @Override
    public final String toString() {
        return "Text(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", " +
                "subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", targetedBy=" + this.targetedBy + ", text=" + this.text + ", internalLinks" +
                "=" + this.internalLinks + ", lineClamp=" + this.lineClamp + ")";
    }

    /**
     * Singleton serializer for Text. Its descriptor fixes the element names and the indexes 0 to 8
     * that the switch cases, the constructor bit tests and serialize all share.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Nine elements are registered. The boolean on each addElement marks it optional, and
            // only type and text are registered as required, which is what the 0x42 mask in the
            // constructor checks.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Text", INSTANCE, 9);
            generatedDescriptor.addElement("id", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("alternate", true);
            generatedDescriptor.addElement("subjects", true);
            generatedDescriptor.addElement("showAnyway", true);
            generatedDescriptor.addElement("targetedBy", true);
            generatedDescriptor.addElement("text", false);
            generatedDescriptor.addElement("internalLinks", true);
            generatedDescriptor.addElement("lineClamp", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. Optional elements are wrapped as
         * nullable, while type (slot 1) and text (plain String) are left unwrapped because neither
         * may be null.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Text.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[5]), stringSerializer, BuiltinSerializersKt.getNullable(serializers[7]), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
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
         * Pulls element indexes until the decoder reports -1, decoding each into a local and
         * setting bit n for index n. The mask lets the constructor tell a missing element from one
         * sent as null. Example: input with only type and text yields indexes 1 and 6, so
         * seenFields = 0x02 | 0x40 = 0x42 and every optional field ends up null.
         */
        @Override
        public final Text deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Text.serializers;
            Integer lineClamp = null;
            String id = null;
            ComponentType type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            List targetedBy = null;
            String text = null;
            List internalLinks = null;
            boolean reading = true;
            int seenFields = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        // The current local is passed as the previous value, which is the
                        // decoder's hook for an element that appears more than once.
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seenFields |= 1;
                        continue;
                    case 1:
                        type = (ComponentType) input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seenFields |= 2;
                        continue;
                    case 2:
                        alternate = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seenFields |= 4;
                        continue;
                    case 3:
                        subjects = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seenFields |= 8;
                        continue;
                    case 4:
                        showAnyway = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seenFields |= 0x10;
                        continue;
                    case 5:
                        targetedBy = (List) input.decodeNullableSerializableElement(descriptor, 5, serializers[5], targetedBy);
                        seenFields |= 0x20;
                        continue;
                    case 6:
                        // text is read as a non-nullable string, unlike the optional elements
                        // decoded through the nullable calls.
                        text = input.decodeStringElement(descriptor, 6);
                        seenFields |= 0x40;
                        continue;
                    case 7:
                        internalLinks = (List) input.decodeNullableSerializableElement(descriptor, 7, serializers[7], internalLinks);
                        seenFields |= 0x80;
                        continue;
                    case 8:
                        lineClamp = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, lineClamp);
                        seenFields |= 0x100;
                        continue;
                    default:
                        // Any other index, including negative codes other than -1, aborts decoding
                        // with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure before building the object. A mask missing type or text then
            // throws from the constructor.
            input.endStructure(descriptor);
            return new Text(seenFields, id, type, alternate, subjects, showAnyway, targetedBy, text, internalLinks, lineClamp);
        }
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Text) value);
        }

        public final void serialize(Encoder encoder, Text value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);

            // An optional element is written only when the encoder asks to emit defaults for that
            // index or the value is non-null. With default settings, null fields are therefore
            // left out and read back as null through their unset bits.
            if(output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }

            ((CompositeEncoder)output).encodeSerializableElement(descriptor, 1, Text.serializers[1], value.type);
            // type, written just above with no condition, is required and always emitted.
            if(output.shouldEncodeElementDefault(descriptor, 2) || value.alternate != null) {
                output.encodeNullableSerializableElement(descriptor, 2, Text.serializers[2], value.alternate);
            }

            if(output.shouldEncodeElementDefault(descriptor, 3) || value.subjects != null) {
                output.encodeNullableSerializableElement(descriptor, 3, Text.serializers[3], value.subjects);
            }

            if(output.shouldEncodeElementDefault(descriptor, 4) || value.showAnyway != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }

            if(output.shouldEncodeElementDefault(descriptor, 5) || value.targetedBy != null) {
                output.encodeNullableSerializableElement(descriptor, 5, Text.serializers[5], value.targetedBy);
            }

            ((CompositeEncoder)output).encodeStringElement(descriptor, 6, value.text);
            // text, written just above with no null check, is required and always emitted.
            if(output.shouldEncodeElementDefault(descriptor, 7) || value.internalLinks != null) {
                output.encodeNullableSerializableElement(descriptor, 7, Text.serializers[7], value.internalLinks);
            }

            if(output.shouldEncodeElementDefault(descriptor, 8) || value.lineClamp != null) {
                output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, value.lineClamp);
            }

            // Elements have been written in index order 0 to 8; closing the structure completes
            // the encoding.
            output.endStructure(descriptor);
        }
    }


    /**
     * Returns the shared $serializer singleton rather than building a new serializer.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
