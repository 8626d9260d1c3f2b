/*
 * Group models a serializable content item made of an ordered list of child components, plus
 * optional id, alternates, subject strings, a showAnyway flag, kind and updatedAt text. Its nested
 * serializer reads and writes eight elements by index. While decoding, it records in a bit mask
 * which indices appeared, and the mask-taking constructor checks that mask before filling fields.
 * The shared serializers array supplies element serializers to childSerializers, deserialize and
 * serialize, so each slot must stay aligned with the descriptor's element order, and
 * Companion.serializer hands out the single serializer instance.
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
public final class Group extends ContentItem2 {
    public static final Companion Companion = new Companion();

    public final String id;

    /**
     * Required both on decode and in the public constructor; serialize and hashCode use it without
     * a null check.
     */
    public final ComponentType type;

    public final List alternate;

    public final List subjects;

    public final Boolean showAnyway;

    /**
     * Required element; serialize and hashCode dereference it directly, so an instance needs a
     * non-null list here.
     */
    public final List content;

    public final String kind;

    public final String updatedAt;

    /**
     * Indexed by element position 0..7. Null slots are elements whose serializer is named directly
     * where used: the strings at 0, 6 and 7 and the Boolean at 4. Slots 2 and 5 are both lists of
     * Component, slot 3 a list of String and slot 1 the ComponentType serializer.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(Component.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(Component.Companion.serializer()), null, null};

    /**
     * Single serializer object, created once in the static block and reached through INSTANCE or
     * Companion.serializer.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Declares eight elements, where the boolean on each addElement marks it optional.
            // That leaves only type and content required, which matches mask 34 in the mask
            // constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Group", serializer, 8);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("kind", true);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Group.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]), BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), serializers[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Group) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Group has no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Group deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Group.serializers;
            ComponentType type = null;
            Boolean showAnyway = null;
            String id = null;
            String kind = null;
            String updatedAt = null;
            List alternate = null;
            List subjects = null;
            List content = null;
            // Bit n of seen is set when element n is read. For example, input holding type,
            // content and kind yields 2 | 32 | 64 = 98.
            int seen = 0;
            boolean running = true;
            while (running) {
                // Elements may arrive in any order. A result of -1 ends the structure, and any
                // index outside 0..7 raises UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // The current value is passed back as previousValue, so a repeated key
                        // hands the decoder what was read before.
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
                        content = (List) input.decodeSerializableElement(descriptor, 5, serializers[5], content);
                        seen |= 32;
                        break;
                    case 6:
                        kind = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, kind);
                        seen |= 64;
                        break;
                    case 7:
                        updatedAt = (String) input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, updatedAt);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure closes the input before the object is built, and the mask constructor
            // then rejects input that lacks type or content.
            input.endStructure(descriptor);
            return new Group(seen, type, showAnyway, id, kind, updatedAt, alternate, subjects, content);
        }

        /**
         * Writes elements in index order. An optional element is skipped when null unless the
         * format asks for defaults, since null is also what an absent element decodes to. type and
         * content are always written.
         */
        public final void serialize(Encoder encoder, Group value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] serializers = Group.serializers;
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
            output.encodeSerializableElement(descriptor, 5, serializers[5], value.content);
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.kind != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.kind);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || value.updatedAt != null) {
                output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.updatedAt);
            }
            output.endStructure(descriptor);
        }
    }

    /**
     * Direct construction, where only type is null-checked and absent optional values are passed
     * as null.
     */
    public Group(ComponentType type, Boolean showAnyway, String id, String kind, String updatedAt, List alternate, List subjects, List content) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.alternate = alternate;
        this.subjects = subjects;
        this.showAnyway = showAnyway;
        this.content = content;
        this.kind = kind;
        this.updatedAt = updatedAt;
    }

    /**
     * These accessors override ContentItem2's, exposing the fields shared by content items.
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
        // Uses a 31-multiplier chain over the fields in declaration order, with null optionals
        // contributing 0. type and content are hashed without a null check.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int hashCode2 = ((hashCode + this.type.hashCode()) * 31);
        List alternate = this.alternate;
        int hashCode3 = (hashCode2 + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int hashCode4 = (hashCode3 + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int hashCode5 = (hashCode4 + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        int hashCode6 = ((hashCode5 + this.content.hashCode()) * 31);
        String kind = this.kind;
        int hashCode7 = (hashCode6 + (kind == null ? 0 : kind.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        return hashCode7 + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        ComponentType type = this.type;
        List alternate = this.alternate;
        List subjects = this.subjects;
        Boolean showAnyway = this.showAnyway;
        List content = this.content;
        String kind = this.kind;
        String updatedAt = this.updatedAt;
        StringBuilder sb = new StringBuilder("Group(id=");
        sb.append(id);
        sb.append(", type=");
        sb.append(type);
        sb.append(", alternate=");
        sb.append(alternate);
        sb.append(", subjects=");
        sb.append(subjects);
        sb.append(", showAnyway=");
        sb.append(showAnyway);
        sb.append(", content=");
        sb.append(content);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", updatedAt=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, updatedAt, ")");
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        // type is compared by reference, while the others go through Intrinsics.areEqual, which
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.id, group.id) && this.type == group.type && Intrinsics.areEqual(this.alternate, group.alternate) && Intrinsics.areEqual(this.subjects, group.subjects) && Intrinsics.areEqual(this.showAnyway, group.showAnyway) && Intrinsics.areEqual(this.content, group.content) && Intrinsics.areEqual(this.kind, group.kind) && Intrinsics.areEqual(this.updatedAt, group.updatedAt);
    }

    /**
     * Called by deserialize with the seen mask. For example, mask 2 (type only) gives 2 & 34 = 2,
     * not 34, so MissingFieldException is thrown and the throw null after it is never reached.
     */
    public Group(int seen, ComponentType type, Boolean showAnyway, String id, String kind, String updatedAt, List alternate, List subjects, List content) {
        // Bits 1 (type) and 5 (content) mark the required elements.
        if (34 != (seen & 34)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An element whose bit is clear in seen falls back to null even if a value was passed, so
        // the mask rather than the argument decides.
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
        this.content = content;
        if ((seen & 64) == 0) {
            this.kind = null;
        } else {
            this.kind = kind;
        }
        if ((seen & 128) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }
}
