/*
 * Header models a serializable content item with a required type and text, plus optional id,
 * alternate components, subject strings, a showAnyway flag and targetedBy strings. Its serializer
 * decodes the seven elements in any order into locals and records each index read in a bit mask.
 * It passes both to the mask constructor, which rejects input lacking type or text and sets every
 * other absent element to null. The shared serializers array must line up with the descriptor's
 * element indices for childSerializers, deserialize and serialize alike.
 */
package nl.beltevia.news.models;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class Header extends ContentItem2 {
    public static final Companion Companion = new Companion();

    public final String id;

    public final ComponentType type;

    public final List alternate;

    public final List subjects;

    public final Boolean showAnyway;

    /**
     * A list of strings, matching serializers slot 5; it is optional, so it is null when absent.
     */
    public final List targetedBy;

    /**
     * Required element, decoded and written as a plain non-nullable string.
     */
    public final String text;

    /**
     * Indexed by element position 0..6. Null slots mark elements whose serializer is used
     * directly: the strings at 0 and 6 and the Boolean at 4. Slots 3 and 5 are both lists of
     * String, and slot 2 is a list of Component.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(Component.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), null};

    /**
     * Entry point for callers that need the Header serializer; it returns the single INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares seven elements, and the false flags on type and text make them the required
            // pair behind mask 66.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Header", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("targetedBy", true);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Header.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // text, in the last position, uses the plain string serializer, unlike id, the other
            // string, which is wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[5]), stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Header) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Header deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Header.serializers;
            ComponentType type = null;
            String text = null;
            Boolean showAnyway = null;
            String id = null;
            List alternate = null;
            List subjects = null;
            List targetedBy = null;
            // Bit n marks element n as read. For example, type, text and subjects give 2 | 64 | 8
            // = 74, which contains 66 and so passes the constructor's check.
            int seen = 0;
            boolean running = true;
            while (running) {
                // A result of -1 ends the loop, and any index beyond 6 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        id = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentType) input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List) input.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) input.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        targetedBy = (List) input.decodeNullableSerializableElement(descriptor, 5, serializers[5], targetedBy);
                        seen |= 32;
                        break;
                    case 6:
                        // Read as a non-nullable string, with no previous value passed in, unlike
                        // the other elements.
                        text = input.decodeStringElement(descriptor, 6);
                        seen |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // The argument order differs from field order: type, showAnyway, id and text come
            // before the three lists.
            return new Header(seen, type, showAnyway, id, text, alternate, subjects, targetedBy);
        }

        /**
         * Writes in index order. type and text are written every time, and optional elements only
         * when non-null or when the format encodes defaults.
         */
        public final void serialize(Encoder encoder, Header value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] serializers = Header.serializers;
            output.encodeSerializableElement(descriptor, 1, serializers[1], value.type);
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.alternate != null) {
                output.encodeNullableSerializableElement(descriptor, 2, serializers[2], value.alternate);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.subjects != null) {
                output.encodeNullableSerializableElement(descriptor, 3, serializers[3], value.subjects);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.showAnyway != null) {
                output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.targetedBy != null) {
                output.encodeNullableSerializableElement(descriptor, 5, serializers[5], value.targetedBy);
            }
            output.encodeStringElement(descriptor, 6, value.text);
            output.endStructure(descriptor);
        }
    }

    /**
     * ContentItem2 accessor overrides exposing the shared fields. targetedBy and text have no
     * accessor here and are read as public fields.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final int hashCode() {
        // Combines fields in declaration order with multiplier 31 and 0 for nulls. text is added
        // last without a further multiplication, and type and text are hashed without null checks
        // because both are required.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int hashCode2 = ((hashCode + this.type.hashCode()) * 31);
        List alternate = this.alternate;
        int hashCode3 = (hashCode2 + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int hashCode4 = (hashCode3 + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int hashCode5 = (hashCode4 + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        List targetedBy = this.targetedBy;
        return this.text.hashCode() + ((hashCode5 + (targetedBy != null ? targetedBy.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        ComponentType type = this.type;
        List alternate = this.alternate;
        List subjects = this.subjects;
        Boolean showAnyway = this.showAnyway;
        List targetedBy = this.targetedBy;
        String text = this.text;
        StringBuilder sb = new StringBuilder("Header(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", alternate=");
        sb.append(alternate);
        sb.append(", subjects=");
        sb.append(subjects);
        sb.append(", showAnyway=");
        sb.append(showAnyway);
        sb.append(", targetedBy=");
        sb.append(targetedBy);
        sb.append(", text=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, text, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        // type is compared by reference, and the rest by Intrinsics.areEqual, which treats two
        // nulls as equal.
        return Intrinsics.areEqual(this.id, header.id) && this.type == header.type && Intrinsics.areEqual(this.alternate, header.alternate) && Intrinsics.areEqual(this.subjects, header.subjects) && Intrinsics.areEqual(this.showAnyway, header.showAnyway) && Intrinsics.areEqual(this.targetedBy, header.targetedBy) && Intrinsics.areEqual(this.text, header.text);
    }

    /**
     * Takes the seen mask from deserialize. For example, with text missing, bit 64 is clear, so
     * seen & 66 is at most 2 and MissingFieldException is thrown; the throw null after it is not
     * reached.
     */
    public Header(int seen, ComponentType type, Boolean showAnyway, String id, String text, List alternate, List subjects, List targetedBy) {
        super();
        // Bits 1 (type) and 6 (text) mark the required elements.
        if (66 != (seen & 66)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 66, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Optional elements whose bit is clear become null whatever was passed. type and text are
        // stored as given, since the check above ensures both were read.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.type = type;
        if ((seen & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((seen & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seen & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        if ((seen & 32) == 0) {
            this.targetedBy = null;
        } else {
            this.targetedBy = targetedBy;
        }
        this.text = text;
    }
}
