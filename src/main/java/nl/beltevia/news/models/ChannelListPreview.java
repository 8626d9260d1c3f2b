/*
 * ChannelListPreview is a serializable content component with a required type and a required list
 * of channel entries, plus an optional id, alternates, subjects, showAnyway flag and title. Its
 * nested $serializer reads elements in any order and ORs bit n into a seen mask for each element
 * n. The constructor then raises a missing-field error unless type and items were both read, and
 * nulls every optional field whose bit is clear. Writing skips null optionals unless the format
 * asks for defaults, which keeps a null optional null across a write and read.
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
public final class ChannelListPreview extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Slots are indexed by element number. Slots 0, 4 and 6 are null because those string and
     * boolean elements use StringSerializer or BooleanSerializer directly. Slot 2 lists
     * ContentItem2 values, and slot 5 lists ChannelWithEpisodes entries.
     */
    public static final KSerializer[] $childSerializers = {null, ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE), null,
            new ArrayListSerializer(ChannelWithEpisodes.$serializer.INSTANCE), null};
    /**
     * Every field except type and items is null when its element was absent from the input.
     */
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List items;
    public final String title;

    /**
     * Bit n of seen means element n was read. The parameters follow this order: type, showAnyway,
     * id, title, alternate, subjects, items, which is not the element order. deserialize passes
     * them the same way.
     */
    public ChannelListPreview(int seen, ComponentType type, Boolean showAnyway, String id, String title, List alternate,
            List subjects, List items) {
        super();
        // "type" (bit 1) and "items" (bit 5) are required
        if (34 != (seen & 0x22)) {
            // For seen 0x22 (type and items only) the check passes and every optional field is
            // null. For seen 0x21 the masked value is 0x20, not 34, so the missing-field exception
            // is raised with the required mask and the descriptor.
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
        // type and items need no bit test because the check above already required both bits.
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
        this.items = items;
        if ((seen & 0x40) == 0) {
            this.title = null;
        } else {
            this.title = title;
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

    @Override
    public final int hashCode() {
        String id = this.id;
        int idHash = (id == null ? 0 : id.hashCode()) * 31;
        int typeHash = ((idHash + type.hashCode()) * 31);
        List alternate = this.alternate;
        int alternateHash = (typeHash + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int subjectsHash = (alternateHash + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int showAnywayHash = (subjectsHash + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        int itemsHash = ((showAnywayHash + items.hashCode()) * 31);
        String title = this.title;
        return itemsHash + (title != null ? title.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in element order. The last field, title, and the closing parenthesis are
        // passed to the helper as separate arguments.
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("ChannelListPreview(id=").append(id)
                .append(", type=").append(type).append(", alternate=").append(alternate).append(", subjects=").append(subjects)
                .append(", showAnyway=").append(showAnyway).append(", items=").append(items).append(", title="), title, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelListPreview)) {
            return false;
        }
        ChannelListPreview preview = (ChannelListPreview) o;
        String id = preview.id;
        if (!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if (type != preview.type) {
            return false;
        }
        if (!Intrinsics.areEqual(alternate, preview.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(subjects, preview.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(showAnyway, preview.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, preview.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, preview.title)) {
            return false;
        }
        return true;
    }

    /**
     * Singleton serializer for ChannelListPreview. Its descriptor fixes the element indices 0 to
     * 6, which must line up with the seen bits, the switch in deserialize and the
     * $childSerializers slots.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // There are seven elements. The boolean after each name marks it optional, leaving
            // only type and items required.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ChannelListPreview", INSTANCE, 7);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("alternate", true);
            serialDescriptor.addElement("subjects", true);
            serialDescriptor.addElement("showAnyway", true);
            serialDescriptor.addElement("items", false);
            serialDescriptor.addElement("title", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = ChannelListPreview.$childSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), serializers[1], BuiltinSerializersKt.getNullable(serializers[2]),
                    BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), serializers[5],
                    BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (ChannelListPreview) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ChannelListPreview deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = ChannelListPreview.$childSerializers;
            // After type and items are read, seen is 0x02 | 0x20, which is 0x22. Reading title as
            // well makes it 0x62.
            int seen = 0;
            ComponentType type = null;
            Boolean showAnyway = null;
            String id = null;
            String title = null;
            List alternate = null;
            List subjects = null;
            List items = null;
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
                        items = (List) structure.decodeSerializableElement(descriptor, 5, serializers[5], items);
                        seen |= 0x20;
                        continue;
                    case 6:
                        title = (String) structure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
                        seen |= 0x40;
                        continue;
                    default:
                        // Any index outside 0 to 6 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing type or items is reported
            // after all input has been read.
            structure.endStructure(descriptor);
            return new ChannelListPreview(seen, type, showAnyway, id, title, alternate, subjects, items);
        }

        /**
         * Writes elements in index order. Each optional element is written when it is non-null or
         * when shouldEncodeElementDefault asks for defaults. type and items are always written.
         */
        public final void serialize(Encoder encoder, ChannelListPreview value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            Companion companion = ChannelListPreview.Companion;
            boolean forceId = structure.shouldEncodeElementDefault(descriptor, 0);
            String id = value.id;
            if (forceId || id != null) {
                structure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] serializers = ChannelListPreview.$childSerializers;
            KSerializer typeSerializer = serializers[1];
            // A structure that is not a CompositeEncoder throws ClassCastException here, after
            // id may already be written.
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
            // items is written even when the list is empty.
            encoderImpl.encodeSerializableElement(descriptor, 5, serializers[5], value.items);
            boolean forceTitle = structure.shouldEncodeElementDefault(descriptor, 6);
            String title = value.title;
            if (forceTitle || title != null) {
                structure.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, title);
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
         * Returns the single $serializer instance, whose descriptor the constructor also reports
         * when a required field is missing.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
