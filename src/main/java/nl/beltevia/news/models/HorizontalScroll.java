/*
 * Models a content item that holds a list of NewsAsset entries along with an optional id,
 * alternates, subjects, extra links and one advertisement slot, and converts it to and from any
 * kotlinx.serialization format. Decoding runs through $serializer.deserialize, which reads
 * elements by descriptor index, records each index it sees as a bit in a mask, and passes the
 * values and the mask to the mask-taking constructor. That constructor rejects input that lacks
 * type or items and nulls each optional field whose bit is clear. Encoding walks the same nine
 * indices in order, and $childSerializers supplies element serializers to childSerializers,
 * deserialize and serialize.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class HorizontalScroll extends ContentItem2 {
    /**
     * Static holder whose serializer() hands out the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required element at index 5 (bit 32); hashCode calls items.hashCode() without a null check,
     * so it must not be null.
     */
    public final List<NewsAsset> items;
    public final String id;
    /**
     * Required element at index 1 (bit 2); like items, it is dereferenced without a null check in
     * hashCode.
     */
    public final ComponentType type;
    public final List<ContentItem2> alternate;
    public final List<String> subjects;
    public final List<HrefTitle> extraLinks;
    public final Boolean showAnyway;
    public final Advertisement advertisement;
    /**
     * Element 8, boxed so that an absent position stays null rather than becoming a number.
     */
    public final Integer advertisementPosition;

    /**
     * Indexed by descriptor position 0 to 8. The null slots (id, showAnyway, advertisement,
     * advertisementPosition) are elements whose serializers childSerializers, deserialize and
     * serialize build directly instead of reading from here; the list slots wrap their element
     * serializer in ArrayListSerializer.
     */
    public static final KSerializer[] $childSerializers = {
        null,
        ComponentType.Companion.serializer(),
        new ArrayListSerializer(ContentItem2.Companion.serializer()),
        new ArrayListSerializer(StringSerializer.INSTANCE),
        null,
        new ArrayListSerializer(NewsAsset.Companion.serializer()),
        new ArrayListSerializer(HrefTitle.$serializer.INSTANCE),
        null,
        null
    };

    /**
     * Bit n of i is set when element n was present in the input, and the parameters after i follow
     * index order 0 to 8. Example: i = 35 (1 + 2 + 32) passes the check because 35 & 34 = 34; it
     * keeps id, type and items and leaves the other six fields null, whatever values were passed
     * for them.
     */
    public HorizontalScroll(int i, String str, ComponentType linkType, List list, List list2, Boolean bool, List<NewsAsset> list3, List<HrefTitle> list4, Advertisement advertisement, Integer num) {
        // "type" (bit 1) and "items" (bit 5) are required
        if (34 != (i & 34)) {
            // throwMissingFieldException throws a MissingFieldException naming the absent required
            // elements from the descriptor, so the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(i, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit forces null even when a non-null argument was passed, so only values that
        // were actually decoded are stored.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        // type and items are assigned with no bit check because the guard above has already proved
        // that both bits are set.
        this.type = linkType;
        if ((i & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = list;
        }
        if ((i & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = list2;
        }
        if ((i & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = bool;
        }
        this.items = list3;
        if ((i & 64) == 0) {
            this.extraLinks = null;
        } else {
            this.extraLinks = list4;
        }
        if ((i & 128) == 0) {
            this.advertisement = null;
        } else {
            this.advertisement = advertisement;
        }
        if ((i & 256) == 0) {
            this.advertisementPosition = null;
        } else {
            this.advertisementPosition = num;
        }
    }

    /**
     * The five getters below fulfil the ContentItem2 contract by returning the stored fields;
     * optional ones return null when their element was absent.
     */
    @Override
    public List<ContentItem2> getAlternate() {
        return this.alternate;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public ComponentType getType() {
        return this.type;
    }

    /**
     * Combines all nine fields in declaration order with the usual multiply-by-31 chain, counting
     * a null optional field as 0, so it agrees with equals field for field. type and items are not
     * null-checked and must be non-null.
     */
    public int hashCode() {
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        int iG = ((hashCode + this.type.hashCode()) * 31);
        List<ContentItem2> list = this.alternate;
        int iHashCode = (iG + (list == null ? 0 : list.hashCode())) * 31;
        List<String> list2 = this.subjects;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int iI = (((iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31 + this.items.hashCode()) * 31);
        List<HrefTitle> list3 = this.extraLinks;
        int iHashCode3 = (iI + (list3 == null ? 0 : list3.hashCode())) * 31;
        Advertisement advertisement = this.advertisement;
        int iHashCode4 = (iHashCode3 + (advertisement == null ? 0 : advertisement.hashCode())) * 31;
        Integer num = this.advertisementPosition;
        return iHashCode4 + (num != null ? num.hashCode() : 0);
    }

    /**
     * Compares fields in the same order that hashCode combines them and stops at the first
     * mismatch. Intrinsics.areEqual treats two nulls as equal, so two instances that both lack an
     * optional element still match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScroll)) {
            return false;
        }
        HorizontalScroll horizontalScroll = (HorizontalScroll) obj;
        if (!Intrinsics.areEqual(this.id, horizontalScroll.id)) {
            return false;
        }
        // type is compared by identity, not equals, so equal instances must hold the same ComponentType
        // object.
        if (this.type != horizontalScroll.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, horizontalScroll.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, horizontalScroll.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, horizontalScroll.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, horizontalScroll.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extraLinks, horizontalScroll.extraLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.advertisement, horizontalScroll.advertisement)) {
            return false;
        }
        return Intrinsics.areEqual(this.advertisementPosition, horizontalScroll.advertisementPosition);
    }

    public String toString() {
        // Prints every field in descriptor order, showing absent optional fields as null.
        return "HorizontalScroll(id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", items=" + this.items + ", extraLinks=" + this.extraLinks + ", advertisement=" + this.advertisement + ", advertisementPosition=" + this.advertisementPosition + ")";
    }

    /**
     * The KSerializer for this class. Its descriptor fixes the element names, their indices and
     * which ones are optional, and every other member here indexes into it.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. The addElement order defines indices 0 to 8, which must
         * match the mask bits, the constructor parameter order and the $childSerializers slots.
         */
        private static final SerialDescriptor descriptor;

        static {
            // Sized for nine elements, one for each addElement call below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.HorizontalScroll", INSTANCE, 9);
            // The second argument marks an element optional; only type and items pass false, which
            // matches the 34 mask checked in the constructor.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("extraLinks", true);
            pluginGeneratedSerialDescriptor.addElement("advertisement", true);
            pluginGeneratedSerialDescriptor.addElement("advertisementPosition", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Empty because the class has no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Returns one serializer per element in index order. Optional elements are wrapped with
         * getNullable so that null can be written or read, while type (index 1) and items (index
         * 5) use the plain serializers from $childSerializers.
         */
        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = HorizontalScroll.$childSerializers;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr[1], BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), kSerializerArr[5], BuiltinSerializersKt.getNullable(kSerializerArr[6]), BuiltinSerializersKt.getNullable(Advertisement.Companion.serializer()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        /**
         * Reads elements in whatever order the decoder reports them until decodeElementIndex
         * returns -1, so the input order need not match index order.
         */
        @Override
        public HorizontalScroll deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] kSerializerArr = HorizontalScroll.$childSerializers;
            // Each local starts null and stays null unless its element appears; the mask i, not
            // the null, tells the constructor whether an element was present.
            Integer num = null;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            List list3 = null;
            List list4 = null;
            Advertisement advertisement = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                switch (iDecodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain.
                    case -1:
                        z = false;
                        break;
                    // Optional elements use decodeNullableSerializableElement, so an explicit null
                    // in the input is accepted and still sets the element's bit.
                    case 0:
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    // Required elements use decodeSerializableElement, so the input must supply a
                    // non-null value here.
                    case 1:
                        linkType = (ComponentType) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        list = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], list3);
                        i |= 32;
                        break;
                    case 6:
                        list4 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], list4);
                        i |= 64;
                        break;
                    case 7:
                        advertisement = (Advertisement) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, Advertisement.Companion.serializer(), advertisement);
                        i |= 128;
                        break;
                    case 8:
                        num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, num);
                        i |= 256;
                        break;
                    // An index outside 0 to 8 cannot be mapped to a field, so decoding is aborted.
                    default:
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            // endStructure runs before construction, so a missing-field error is raised only after
            // the whole structure has been consumed.
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // Example: input that holds only type and items yields i = 34, so the constructor
            // accepts it and sets the seven optional fields to null.
            return new HorizontalScroll(i, str, linkType, list, list2, bool, list3, list4, advertisement, num);
        }

        /**
         * Untyped entry point from the KSerializer interface; the cast throws ClassCastException
         * for any value that is not a HorizontalScroll.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (HorizontalScroll) obj);
        }

        /**
         * Writes the elements in index order 0 to 8 between beginStructure and endStructure,
         * matching the descriptor.
         */
        public void serialize(Encoder encoder, HorizontalScroll horizontalScroll) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(horizontalScroll, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            // optional elements are written when non-null or when defaults are encoded
            boolean encodeId = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0);
            String id = horizontalScroll.id;
            if (encodeId || id != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id);
            }
            KSerializer[] kSerializerArr = HorizontalScroll.$childSerializers;
            KSerializer typeSerializer = kSerializerArr[1];
            // Requires the encoder returned by beginStructure to be a CompositeEncoder. Any
            // other implementation makes this cast throw ClassCastException.
            CompositeEncoder encoderImpl = (CompositeEncoder) compositeEncoderBeginStructure;
            // type is written unconditionally because element 1 is required.
            encoderImpl.encodeSerializableElement(descriptor2, 1, typeSerializer, horizontalScroll.type);
            boolean encodeAlternate = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2);
            List alternate = horizontalScroll.alternate;
            if (encodeAlternate || alternate != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, kSerializerArr[2], alternate);
            }
            boolean encodeSubjects = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3);
            List subjects = horizontalScroll.subjects;
            if (encodeSubjects || subjects != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, kSerializerArr[3], subjects);
            }
            boolean encodeShowAnyway = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4);
            Boolean showAnyway = horizontalScroll.showAnyway;
            if (encodeShowAnyway || showAnyway != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            // items is written unconditionally because element 5 is required; it sits between
            // showAnyway and extraLinks to keep index order.
            encoderImpl.encodeSerializableElement(descriptor2, 5, kSerializerArr[5], horizontalScroll.items);
            boolean encodeExtraLinks = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6);
            List extraLinks = horizontalScroll.extraLinks;
            if (encodeExtraLinks || extraLinks != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, kSerializerArr[6], extraLinks);
            }
            boolean encodeAdvertisement = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7);
            Advertisement advertisement = horizontalScroll.advertisement;
            if (encodeAdvertisement || advertisement != null) {
                // Advertisement's serializer is fetched from its companion on each call, because
                // slot 7 of $childSerializers is null.
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, Advertisement.Companion.serializer(), advertisement);
            }
            boolean encodePosition = compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8);
            Integer advertisementPosition = horizontalScroll.advertisementPosition;
            if (encodePosition || advertisementPosition != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, advertisementPosition);
            }
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Gives callers a static way to obtain the serializer, returning the same singleton on every
     * call.
     */
    public static final class Companion {
        public final KSerializer<HorizontalScroll> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
