/*
 * Carousel is a serializable content component with a required type and a required list of
 * carousel entries, plus an optional id, alternates, subjects, showAnyway flag, title and
 * description text. Its nested $serializer reads elements in any order. For each element n it
 * reads, it ORs bit n into a seen mask, then passes the values and the mask to the constructor.
 * The constructor raises a missing-field error unless type and content were read, and nulls every
 * optional field whose bit is clear. Writing skips null optionals unless the format asks for
 * defaults, so a null optional reads back as null.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Carousel extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Slots are indexed by element number. Slots 0, 4, 6 and 7 are null because those string and
     * boolean elements use StringSerializer or BooleanSerializer directly. Slot 2 lists
     * ContentItem2 values through that class's own serializer, and slot 5 lists CarouselItem
     * entries.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE), null,
            new ArrayListSerializer(CarouselItem.$serializer.INSTANCE), null, null};
    /**
     * Every field except type and content is null when its element was absent from the input.
     */
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List content;
    public final String title;
    public final String descriptionText;

    /**
     * Bit n of seen means element n was read. The parameters after seen follow a different order
     * from the elements: type, showAnyway, id, title, descriptionText, alternate, subjects,
     * content. A caller must pass them in this order, as deserialize does.
     */
    public Carousel(int seen, ComponentType type, Boolean showAnyway, String id, String title, String descriptionText,
            List alternate, List subjects, List content) {
        super();
        // "type" (bit 1) and "content" (bit 5) are required
        if (34 != (seen & 0x22)) {
            // For seen 0x23 (id, type, content), seen & 0x22 is 0x22, which is 34, so construction
            // goes on. For seen 0x03 the masked value is 0x02, and the missing-field exception is
            // raised with the required mask 34 and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An optional value is kept only when its bit is set. With the bit clear the field becomes
        // null whatever argument was passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // type and content need no bit test, because the check above already required both bits.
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
        if ((seen & 0x10) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        this.content = content;
        if ((seen & 0x40) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x80) == 0) {
            this.descriptionText = null;
        } else {
            this.descriptionText = descriptionText;
        }
    }

    /**
     * The getters override ContentItem2 and return the stored fields, so an absent optional comes
     * back as null.
     */
    @Override
    public final List getAlternate() {
        return alternate;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return showAnyway;
    }

    @Override
    public final List getSubjects() {
        return subjects;
    }

    @Override
    public final ComponentType getType() {
        return type;
    }

    /**
     * Folds the fields in element order, multiplying the running sum by 31 after each one and
     * counting a null optional as 0. type and content are hashed with no null check. For example,
     * with id null, idHash is 0 and typeHash is type.hashCode() * 31.
     */
    @Override
    public final int hashCode() {
        int i = 0;
        String id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int typeHash = ((idHash + type.hashCode()) * 31);
        List alternate = this.alternate;
        int alternateHash = (typeHash + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int subjectsHash = (alternateHash + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int showAnywayHash = (subjectsHash + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        int contentHash = ((showAnywayHash + content.hashCode()) * 31);
        String title = this.title;
        int titleHash = (contentHash + (title == null ? 0 : title.hashCode())) * 31;
        String descriptionText = this.descriptionText;
        // i stays 0, so a null descriptionText adds nothing to the final sum.
        return titleHash + (descriptionText != null ? descriptionText.hashCode() : i);
    }

    @Override
    public final String toString() {
        // Fields appear in element order. The last field and the closing parenthesis are passed to
        // the helper as separate arguments, not appended to the builder.
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("Carousel(id=").append(id)
                .append(", type=").append(type).append(", alternate=").append(alternate).append(", subjects=").append(subjects)
                .append(", showAnyway=").append(showAnyway).append(", content=").append(content).append(", title=").append(title)
                .append(", descriptionText="), descriptionText, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Carousel)) {
            return false;
        }
        Carousel carousel = (Carousel) o;
        String id = carousel.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (type != carousel.type) {
            return false;
        }
        if (!Intrinsics.areEqual(alternate, carousel.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjects, carousel.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(showAnyway, carousel.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, carousel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, carousel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(descriptionText, carousel.descriptionText)) {
            return false;
        }
        return true;
    }

    /**
     * Singleton serializer for Carousel. Its descriptor fixes the element names and indices that
     * the seen bits, the switch in deserialize and $childSerializers all depend on, so reordering
     * one requires reordering all of them.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // There are eight elements. The boolean after each name marks it optional, which
            // leaves only type and content required.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Carousel", INSTANCE, 8);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("alternate", true);
            serialDescriptor.addElement("subjects", true);
            serialDescriptor.addElement("showAnyway", true);
            serialDescriptor.addElement("content", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("descriptionText", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Carousel.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), serializers[5],
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Carousel) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Carousel deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Carousel.$childSerializers;
            ComponentType type = null;
            Boolean showAnyway = null;
            String id = null;
            String title = null;
            String descriptionText = null;
            List alternate = null;
            List subjects = null;
            List content = null;
            // After id, type and content are read in any order, seen is 1 | 2 | 0x20, which is
            // 0x23.
            int seen = 0;
            int decoding = 1;
            while (decoding != 0) {
                int index = structure.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = 0;
                        continue;
                    case 0:
                        id = (String) structure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        continue;
                    case 1:
                        type = (ComponentType) structure.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seen |= 2;
                        continue;
                    case 2:
                        alternate = (List) structure.decodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
                        seen |= 4;
                        continue;
                    case 3:
                        subjects = (List) structure.decodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
                        seen |= 8;
                        continue;
                    case 4:
                        showAnyway = (Boolean) structure.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 0x10;
                        continue;
                    case 5:
                        content = (List) structure.decodeSerializableElement(descriptor, 5, serializers[5], content);
                        seen |= 0x20;
                        continue;
                    case 6:
                        title = (String) structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
                        seen |= 0x40;
                        continue;
                    case 7:
                        descriptionText = (String) structure.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, descriptionText);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index outside 0 to 7 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required field is reported only
            // after the whole structure has been consumed.
            structure.endStructure(descriptor);
            return new Carousel(seen, type, showAnyway, id, title, descriptionText, alternate, subjects, content);
        }

        /**
         * Writes elements in index order. Each optional element is written when it is non-null or
         * when shouldEncodeElementDefault reports that the format wants defaults. type and content
         * are always written.
         */
        public final void serialize(Encoder encoder, Carousel value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            Companion companion = Carousel.Companion;
            boolean forceId = structure.shouldEncodeElementDefault(descriptor, 0);
            String id = value.id;
            if (forceId || id != null) {
                structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] serializers = Carousel.$childSerializers;
            KSerializer typeSerializer = serializers[1];
            // Required elements go through this cast. A structure that is not a
            // CompositeEncoder throws ClassCastException here, after id may already have been
            // written.
            CompositeEncoder encoderImpl = (CompositeEncoder) structure;
            encoderImpl.encodeSerializableElement(descriptor, 1, typeSerializer, value.type);
            boolean forceAlternate = structure.shouldEncodeElementDefault(descriptor, 2);
            List alternate = value.alternate;
            if (forceAlternate || alternate != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, serializers[2], alternate);
            }
            boolean forceSubjects = structure.shouldEncodeElementDefault(descriptor, 3);
            List subjects = value.subjects;
            if (forceSubjects || subjects != null) {
                structure.encodeNullableSerializableElement(descriptor, 3, serializers[3], subjects);
            }
            boolean forceShowAnyway = structure.shouldEncodeElementDefault(descriptor, 4);
            Boolean showAnyway = value.showAnyway;
            if (forceShowAnyway || showAnyway != null) {
                structure.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            // content is written even when the list is empty.
            encoderImpl.encodeSerializableElement(descriptor, 5, serializers[5], value.content);
            boolean forceTitle = structure.shouldEncodeElementDefault(descriptor, 6);
            String title = value.title;
            if (forceTitle || title != null) {
                structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
            }
            boolean forceDescriptionText = structure.shouldEncodeElementDefault(descriptor, 7);
            String descriptionText = value.descriptionText;
            if (forceDescriptionText || descriptionText != null) {
                structure.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, descriptionText);
            }
            structure.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, the same one whose descriptor the constructor
         * reports when a required field is missing.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
