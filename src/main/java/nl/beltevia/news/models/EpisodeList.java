/*
 * Holds a list of EpgEpisode items, together with an optional id, alternates, subjects, showAnyway
 * flag, type, title and seasons, and converts it to and from kotlinx.serialization formats.
 * Decoding runs through $serializer.deserialize. It reads elements in whatever order the input
 * gives, records each one seen in a bit mask, and hands the mask to the mask constructor. That
 * constructor rejects input without items and sets every other absent element to null. Encoding in
 * $serializer.serialize always writes items and writes the other elements only when they are
 * non-null or the format asks for defaults. Each element has one index shared by the descriptor,
 * fieldSerializers, childSerializers, the decode switch, the mask bits and the encode calls, so a
 * change to one element must be made in all of them.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;


import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;



import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class EpisodeList extends ListGroup {

    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * Element 2. It is decoded and encoded as a list through the ListGroup serializer, and it is
     * null when the input omits it.
     */
    public final List alternate;
    /**
     * Element 3, a list of strings. It is null when the input omits it.
     */
    public final List subjects;
    public final Boolean showAnyway;
    public final ComponentType type;
    /**
     * Element 1 and the only required element. hashCode reads it without a null check, so it must
     * be non-null there.
     */
    public final List<EpgEpisode> items;
    public final String title;
    /**
     * Element 7, a list handled by the EpisodeSeason serializer. It is null when absent.
     */
    public final List<EpisodeSeason> seasons;

    /**
     * Indexed by element number. A slot is null where the element uses a built-in String or
     * Boolean serializer, which childSerializers, deserialize and serialize name directly. The
     * entries are created once, when the class is initialised.
     */
    public static final KSerializer[] fieldSerializers = {
            null,
            new ArrayListSerializer(EpgEpisode.Companion.serializer()),
            new ArrayListSerializer(ListGroup.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            ComponentType.Companion.serializer(),
            null,
            new ArrayListSerializer(EpisodeSeason.$serializer.INSTANCE)
    };

    // Used by the serializer; bit n of the mask tells whether element n was present
    public EpisodeList(int i, String str, List list, List list2, List list3, Boolean bool, ComponentType linkType, String str2, List list4) {
        // Mask 2 is bit 1, the items element, which is the only element the descriptor marks
        // non-optional. Input without items therefore fails here. Example: input with items and
        // title gives mask 2|64 = 66, and 66 & 2 = 2, so the check passes.
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, $serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the helper ever returns, so no field is assigned for
            // incomplete input.
            throw null;
        }
        // A cleared bit 0 means id was absent, and the field becomes null instead of taking the
        // passed argument.
        this.id = (i & 1) == 0 ? null : str;
        // Assigned unconditionally because the mask check above already proved items present.
        this.items = list;
        // The bits 4, 8, 16, 32, 64 and 128 select alternate, subjects, showAnyway, type, title
        // and seasons in turn. Each field is null when its bit is clear.
        if ((i & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = list2;
        }
        if ((i & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = list3;
        }
        if ((i & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = bool;
        }
        if ((i & 32) == 0) {
            this.type = null;
        } else {
            this.type = linkType;
        }
        if ((i & 64) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 128) == 0) {
            this.seasons = null;
        } else {
            this.seasons = list4;
        }
    }

    /**
     * These five getters implement ListGroup's accessors. serialize reads id, alternate, subjects,
     * showAnyway and type through them, but reads title and seasons straight from the fields.
     */
    @Override
    public final List getAlternate() {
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
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in descriptor order with a multiply-by-31 scheme, counting a null field
        // as 0. Example: with only items set, and items hashing to h, the result is h*31^6 in
        // wrapping int arithmetic.
        String str = this.id;
        // items is added without a null check, unlike every other field in this method.
        int iCombine = (((str == null ? 0 : str.hashCode()) * 31 + this.items.hashCode()) * 31);
        List list = this.alternate;
        int iHashCode = (iCombine + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        ComponentType linkType = this.type;
        int iHashCode4 = (iHashCode3 + (linkType == null ? 0 : linkType.hashCode())) * 31;
        String str2 = this.title;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list3 = this.seasons;
        return iHashCode5 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EpisodeList(id=").append(this.id).append(", items=").append(this.items)
                .append(", alternate=").append(this.alternate).append(", subjects=").append(this.subjects)
                .append(", showAnyway=").append(this.showAnyway).append(", type=").append(this.type)
                .append(", title=").append(this.title).append(", seasons=").append(this.seasons).append(")").toString();
    }

    /**
     * Takes every element as given, with no presence mask and no null check. Whatever is passed
     * for items is stored as is.
     */
    public EpisodeList(String str, List list, List list2, List list3, Boolean bool, ComponentType linkType, String str2, List list4) {
        this.id = str;
        this.items = list;
        this.alternate = list2;
        this.subjects = list3;
        this.showAnyway = bool;
        this.type = linkType;
        this.title = str2;
        this.seasons = list4;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields in descriptor order and returns false at the first difference.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeList)) {
            return false;
        }
        EpisodeList episodeList = (EpisodeList) obj;
        String str = episodeList.id;
        if (!lang2.Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.items, episodeList.items)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.alternate, episodeList.alternate)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.subjects, episodeList.subjects)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.showAnyway, episodeList.showAnyway)) {
            return false;
        }
        // type is compared by reference with !=, while the other fields go through areEqual.
        if (this.type != episodeList.type) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.title, episodeList.title)) {
            return false;
        }
        return lang2.Intrinsics.areEqual(this.seasons, episodeList.seasons);
    }

    /**
     * The single serializer for EpisodeList. The static block below registers it as the
     * descriptor's generated serializer.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Returns one serializer per element in descriptor order. Every element except items
            // is wrapped by getNullable, which matches items being the only element read with the
            // non-nullable decode call.
            KSerializer[] kSerializerArr = fieldSerializers;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    kSerializerArr[1],
                    BuiltinSerializersKt.getNullable(kSerializerArr[2]),
                    BuiltinSerializersKt.getNullable(kSerializerArr[3]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(kSerializerArr[5]),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(kSerializerArr[7])
            };
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload. A value of any other
            // class fails the cast with ClassCastException.
            serialize(encoder, (EpisodeList) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // EpisodeList has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EpisodeList deserialize(Decoder decoder) {
            lang2.Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The structure opened here is closed by endStructure, after the loop has consumed
            // every element.
            CompositeDecoder compositeDecoderA = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = EpisodeList.fieldSerializers;
            // There is one slot per element, and each starts as null. The variable names do not
            // follow the element numbers, so the switch cases give the mapping; for example, index
            // 3 (subjects) lands in objDecodeSerializableElement2.
            Object objDecodeNullableSerializableElement = null;
            Object objDecodeNullableSerializableElement2 = null;
            Object objDecodeSerializableElement = null;
            Object objDecodeNullableSerializableElement3 = null;
            Object strDecodeSerializableElement = null;
            Object objDecodeSerializableElement2 = null;
            Object objDecodeNullableSerializableElement4 = null;
            Object objDecodeSerializableElement3 = null;
            // The presence mask. Each case ORs in 1 shifted left by its index, so the mask reaches
            // 255 when all eight elements appear.
            int i = 0;
            boolean zDecodeNext = true;
            while (zDecodeNext) {
                // Returns the index of the next element in the input, in whatever order the input
                // lists the elements, or -1 when the structure ends.
                int iDecodeElementIndex = compositeDecoderA.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        zDecodeNext = false;
                        break;
                    case 0:
                        // The slot's current value is passed back in as the previous value, so a
                        // repeated key is decoded against what was read before.
                        objDecodeNullableSerializableElement = compositeDecoderA.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, objDecodeNullableSerializableElement);
                        i |= 1;
                        break;
                    case 1:
                        // Only items uses the non-nullable decode call, matching its unwrapped
                        // entry in childSerializers.
                        objDecodeSerializableElement3 = compositeDecoderA.decodeSerializableElement(descriptor, 1, kSerializerArr[1], objDecodeSerializableElement3);
                        i |= 2;
                        break;
                    case 2:
                        objDecodeNullableSerializableElement4 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 2, kSerializerArr[2], objDecodeNullableSerializableElement4);
                        i |= 4;
                        break;
                    case 3:
                        objDecodeSerializableElement2 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 3, kSerializerArr[3], objDecodeSerializableElement2);
                        i |= 8;
                        break;
                    case 4:
                        objDecodeSerializableElement = compositeDecoderA.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, objDecodeSerializableElement);
                        i |= 16;
                        break;
                    case 5:
                        strDecodeSerializableElement = compositeDecoderA.decodeNullableSerializableElement(descriptor, 5, kSerializerArr[5], strDecodeSerializableElement);
                        i |= 32;
                        break;
                    case 6:
                        objDecodeNullableSerializableElement2 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, objDecodeNullableSerializableElement2);
                        i |= 64;
                        break;
                    case 7:
                        objDecodeNullableSerializableElement3 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 7, kSerializerArr[7], objDecodeNullableSerializableElement3);
                        i |= 128;
                        break;
                    default:
                        // An index outside 0 to 7 means the decoder and the descriptor disagree,
                        // and decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderA.endStructure(descriptor);
            // Each slot is cast to its element type and passed in constructor order. The mask
            // constructor then enforces that items was seen.
            return new EpisodeList(i, (String) objDecodeNullableSerializableElement, (List) objDecodeSerializableElement3, (List) objDecodeNullableSerializableElement4, (List) objDecodeSerializableElement2, (Boolean) objDecodeSerializableElement, (ComponentType) strDecodeSerializableElement, (String) objDecodeNullableSerializableElement2, (List) objDecodeNullableSerializableElement3);
        }

        public final void serialize(Encoder encoder, EpisodeList episodeList) {
            lang2.Intrinsics.checkNotNullParameter(encoder, "encoder");
            lang2.Intrinsics.checkNotNullParameter(episodeList, "value");
            CompositeEncoder compositeEncoderA = encoder.beginStructure(descriptor);
            Companion companion = EpisodeList.Companion;
            // An optional element is written only when it is non-null, unless the format's
            // shouldEncodeElementDefault asks for defaults. A skipped id decodes back to null
            // through its cleared mask bit.
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 0) || episodeList.getId() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, episodeList.getId());
            }
            ((CompositeEncoder) compositeEncoderA).encodeSerializableElement(descriptor, 1, EpisodeList.fieldSerializers[1], episodeList.items);
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 2) || episodeList.getAlternate() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 2, EpisodeList.fieldSerializers[2], episodeList.getAlternate());
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 3) || episodeList.getSubjects() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 3, EpisodeList.fieldSerializers[3], episodeList.getSubjects());
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 4) || episodeList.getShowAnyway() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, episodeList.getShowAnyway());
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 5) || episodeList.getType() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 5, EpisodeList.fieldSerializers[5], episodeList.getType());
            }
            // title and seasons follow the same skip rule, but are read from the fields rather
            // than through getters.
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 6) || episodeList.title != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, episodeList.title);
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 7) || episodeList.seasons != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 7, EpisodeList.fieldSerializers[7], episodeList.seasons);
            }
            // All elements must be written before this call closes the structure opened by
            // beginStructure.
            compositeEncoderA.endStructure(descriptor);
        }

        static {
            // INSTANCE is set before the descriptor is built, because the descriptor takes this
            // serializer object as its generated serializer.
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Eight elements. The count must match the addElement calls below, and their order
            // fixes each element's index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.EpisodeList", $serializerVar, 8);
            // The boolean marks an element optional. Only items is passed false, which is why the
            // mask check uses 2.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("seasons", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    /**
     * Gives callers the one $serializer instance that its static block creates.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
