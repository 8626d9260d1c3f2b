/*
 * Holds a preview of an episode list and supports kotlinx.serialization. It has three required
 * elements: a type, an item list and a maximum item count. It also has an EpisodeFilter that
 * defaults to EpisodeFilter.UNKNOWN, plus an optional id, alternates, subjects, showAnyway flag,
 * title and extra links. $serializer.deserialize reads elements in any order into local slots
 * while building a presence mask. The class's only constructor then checks that mask and fills in
 * defaults for absent elements. $serializer.serialize writes the required elements every time, and
 * writes the others only when they differ from their defaults or the format asks for defaults. Ten
 * element indexes tie together the descriptor, fieldSerializers, childSerializers, the decode
 * switch, the mask bits and the encode calls.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;


import app.imagery.EpisodeFilter;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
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
public final class EpisodeListPreview extends ListGroup {

    /**
     * Entry point that hands out $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * Element 1, required. hashCode reads it with no null check.
     */
    public final ComponentType type;
    /**
     * Element 2, decoded as a list through the ListGroup serializer. It is null when absent.
     */
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * Element 5. It is EpisodeFilter.UNKNOWN when the input omits it, and serialize skips that
     * value by default, so an absent filter round-trips.
     */
    public final EpisodeFilter filter;
    /**
     * Element 6, required. As a plain int it has no null state and is read with decodeIntElement.
     */
    public final int maxItemsToShow;
    /**
     * Element 7, required, decoded as a list of EpgEpisode.
     */
    public final List items;
    public final String title;
    /**
     * Element 9, decoded as a list of HrefTitle. It is null when absent.
     */
    public final List extraLinks;
    /**
     * The episodes that PreviewModelBuilder keeps ahead of the upcoming ones. The API's JSON has no
     * such element (see the descriptor), so the list is empty.
     */
    public final List leadingEpisodes = java.util.Collections.emptyList();

    /**
     * Indexed by element number. A slot is null where the element uses a built-in String, Boolean
     * or Int serializer that the serializer methods name directly.
     */
    public static final KSerializer[] fieldSerializers = {
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ListGroup.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            EpisodeFilter.Companion.serializer(),
            null,
            new ArrayListSerializer(EpgEpisode.Companion.serializer()),
            null,
            new ArrayListSerializer(HrefTitle.$serializer.INSTANCE)
    };

    /**
     * These five getters implement ListGroup's accessors, and serialize reads the matching
     * elements through them.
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
        // Folds the fields in descriptor order with a multiplier of 31, counting each null
        // optional field as 0. type, filter and items are hashed without a null check.
        String str = this.id;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        ComponentType linkType = this.type;
        int iCombine = ((iHashCode + linkType.hashCode()) * 31);
        List list = this.alternate;
        int iHashCode2 = (iCombine + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int iHashCode3 = (iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        // Folds showAnyway, filter, maxItemsToShow and items, in that order. Example: if the
        // running value and showAnyway both contribute 0, the filter hash is f, maxItemsToShow is
        // 5 and the items hash is h, this gives ((f*31 + 5)*31 + h)*31.
        int iCombine2 = ((((((this.filter.hashCode() + ((iHashCode3 + (bool == null ? 0 : bool.hashCode())) * 31)) * 31) + this.maxItemsToShow) * 31) + this.items.hashCode()) * 31);
        String str2 = this.title;
        int iHashCode4 = (iCombine2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list3 = this.extraLinks;
        return iHashCode4 + (list3 != null ? list3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("EpisodeListPreview(id=").append(this.id).append(", type=").append(this.type)
                .append(", alternate=").append(this.alternate).append(", subjects=").append(this.subjects)
                .append(", showAnyway=").append(this.showAnyway).append(", filter=").append(this.filter)
                .append(", maxItemsToShow=").append(this.maxItemsToShow).append(", items=").append(this.items)
                .append(", title=").append(this.title).append(", extraLinks=").append(this.extraLinks).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields in descriptor order and returns false at the first difference.
        // leadingEpisodes takes no part here, nor in hashCode or toString.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeListPreview)) {
            return false;
        }
        EpisodeListPreview episodeListPreview = (EpisodeListPreview) obj;
        String str = episodeListPreview.id;
        if (!lang2.Intrinsics.areEqual(this.id, str)) {
            return false;
        }
        // type and filter are compared by reference and maxItemsToShow by value. The other fields
        // go through areEqual.
        if (this.type != episodeListPreview.type) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.alternate, episodeListPreview.alternate)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.subjects, episodeListPreview.subjects)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.showAnyway, episodeListPreview.showAnyway)) {
            return false;
        }
        if (this.filter != episodeListPreview.filter) {
            return false;
        }
        if (this.maxItemsToShow != episodeListPreview.maxItemsToShow) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.items, episodeListPreview.items)) {
            return false;
        }
        if (!lang2.Intrinsics.areEqual(this.title, episodeListPreview.title)) {
            return false;
        }
        return lang2.Intrinsics.areEqual(this.extraLinks, episodeListPreview.extraLinks);
    }

    // Used by the serializer; bit n of the mask tells whether element n was present
    public EpisodeListPreview(int i, String str, ComponentType linkType, List list, List list2, Boolean bool, EpisodeFilter filter, int i2, List list3, String str2, List list4) {
        // 194 = 2 + 64 + 128, the bits of type, maxItemsToShow and items, which are the three
        // elements the descriptor marks non-optional. Example: input with only type and items
        // gives mask 130, and 130 & 194 = 130 rather than 194, so the missing maxItemsToShow is
        // reported.
        if (194 != (i & 194)) {
            PluginExceptionsKt.throwMissingFieldException(i, 194, $serializer.INSTANCE.getDescriptor());
            // Ends the constructor if the helper ever returns, so no field is assigned for
            // incomplete input.
            throw null;
        }
        // A cleared bit 0 means id was absent, and the field becomes null.
        this.id = (i & 1) == 0 ? null : str;
        // type, maxItemsToShow and items are assigned as given, because the check above proved all
        // three present.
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
        // A missing filter becomes EpisodeFilter.UNKNOWN instead of null, and that is the value
        // serialize treats as the default.
        if ((i & 32) == 0) {
            this.filter = EpisodeFilter.UNKNOWN;
        } else {
            this.filter = filter;
        }
        this.maxItemsToShow = i2;
        this.items = list3;
        // Bit 256 is element 8 (title) and bit 512 is element 9 (extraLinks). Bits 64 and 128 need
        // no test, because the mask check already required them.
        if ((i & 256) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i & 512) == 0) {
            this.extraLinks = null;
        } else {
            this.extraLinks = list4;
        }
    }

    /**
     * The single serializer for EpisodeListPreview. The static block below registers it as the
     * descriptor's generated serializer.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Returns element serializers in descriptor order. id, alternate, subjects,
            // showAnyway, title and extraLinks are wrapped by getNullable, but type, filter, the
            // int count and items are not.
            KSerializer[] kSerializerArr = fieldSerializers;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    kSerializerArr[1],
                    BuiltinSerializersKt.getNullable(kSerializerArr[2]),
                    BuiltinSerializersKt.getNullable(kSerializerArr[3]),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    kSerializerArr[5],
                    IntSerializer.INSTANCE,
                    kSerializerArr[7],
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(kSerializerArr[9])
            };
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed overload. A value of any other
            // class fails the cast with ClassCastException.
            serialize(encoder, (EpisodeListPreview) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EpisodeListPreview deserialize(Decoder decoder) {
            // i and i2 are scratch copies of the mask. Each case ORs its bit into one of them and
            // stores the result back into i3, which is the mask passed to the constructor.
            int i;
            Object objDecodeNullableSerializableElement2 = null;
            int i2;
            lang2.Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The structure opened here is closed by endStructure once the loop ends.
            CompositeDecoder compositeDecoderA = decoder.beginStructure(descriptor);
            KSerializer[] kSerializerArr = EpisodeListPreview.fieldSerializers;
            // Slots for the object elements, each null until seen. The names do not follow the
            // indexes; for example, index 7 (items) lands in
            // objDecodeNullableSerializableElement3.
            Object objDecodeSerializableElement = null;
            Object objDecodeSerializableElement2 = null;
            Object objDecodeNullableSerializableElement3 = null;
            Object objDecodeNullableSerializableElement4 = null;
            Object strDecodeSerializableElement = null;
            Object objDecodeSerializableElement3 = null;
            Object objDecodeNullableSerializableElement5 = null;
            Object objDecodeSerializableElement4 = null;
            int i3 = 0;
            // Starts at 0, but that 0 never reaches an instance, because a missing element 6 fails
            // the mask check.
            int iDecodeIntElement = 0;
            boolean zDecodeNext = true;
            while (zDecodeNext) {
                // Returns -1 at the end of the structure, which ends the loop. Any other index
                // selects a case, in whatever order the input lists the elements.
                int iDecodeElementIndex = compositeDecoderA.decodeElementIndex(descriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        zDecodeNext = false;
                        break;
                    case 0:
                        i = i3 | 1;
                        // The slot's current value is passed back in as the previous value for a
                        // repeated key.
                        objDecodeSerializableElement2 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, objDecodeSerializableElement2);
                        i3 = i;
                        break;
                    case 1:
                        // type, filter and items use the non-nullable decode call, matching their
                        // unwrapped child serializers.
                        objDecodeSerializableElement = compositeDecoderA.decodeSerializableElement(descriptor, 1, kSerializerArr[1], objDecodeSerializableElement);
                        i2 = i3 | 2;
                        i3 = i2;
                        break;
                    case 2:
                        i2 = i3 | 4;
                        strDecodeSerializableElement = compositeDecoderA.decodeNullableSerializableElement(descriptor, 2, kSerializerArr[2], strDecodeSerializableElement);
                        i3 = i2;
                        break;
                    case 3:
                        i2 = i3 | 8;
                        objDecodeNullableSerializableElement2 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 3, kSerializerArr[3], objDecodeNullableSerializableElement2);
                        i3 = i2;
                        break;
                    case 4:
                        i2 = i3 | 16;
                        objDecodeNullableSerializableElement4 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, objDecodeNullableSerializableElement4);
                        i3 = i2;
                        break;
                    case 5:
                        // filter is optional but decoded as non-nullable. When it is absent, the
                        // slot stays null and the constructor substitutes EpisodeFilter.UNKNOWN.
                        objDecodeSerializableElement4 = compositeDecoderA.decodeSerializableElement(descriptor, 5, kSerializerArr[5], objDecodeSerializableElement4);
                        i2 = i3 | 32;
                        i3 = i2;
                        break;
                    case 6:
                        i2 = i3 | 64;
                        // Takes no previous value, so a repeated key simply replaces the count.
                        iDecodeIntElement = compositeDecoderA.decodeIntElement(descriptor, 6);
                        i3 = i2;
                        break;
                    case 7:
                        objDecodeNullableSerializableElement3 = compositeDecoderA.decodeSerializableElement(descriptor, 7, kSerializerArr[7], objDecodeNullableSerializableElement3);
                        i2 = i3 | 128;
                        i3 = i2;
                        break;
                    case 8:
                        objDecodeSerializableElement3 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, objDecodeSerializableElement3);
                        i2 = i3 | 256;
                        i3 = i2;
                        break;
                    case 9:
                        i2 = i3 | 512;
                        objDecodeNullableSerializableElement5 = compositeDecoderA.decodeNullableSerializableElement(descriptor, 9, kSerializerArr[9], objDecodeNullableSerializableElement5);
                        i3 = i2;
                        break;
                    default:
                        // An index outside 0 to 9 means the decoder and the descriptor disagree,
                        // and decoding stops with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderA.endStructure(descriptor);
            // The slots are cast and passed in constructor order, which differs from the order
            // they were declared in.
            return new EpisodeListPreview(i3, (String) objDecodeSerializableElement2, (ComponentType) objDecodeSerializableElement, (List) strDecodeSerializableElement, (List) objDecodeNullableSerializableElement2, (Boolean) objDecodeNullableSerializableElement4, (EpisodeFilter) objDecodeSerializableElement4, iDecodeIntElement, (List) objDecodeNullableSerializableElement3, (String) objDecodeSerializableElement3, (List) objDecodeNullableSerializableElement5);
        }

        public final void serialize(Encoder encoder, EpisodeListPreview episodeListPreview) {
            lang2.Intrinsics.checkNotNullParameter(encoder, "encoder");
            lang2.Intrinsics.checkNotNullParameter(episodeListPreview, "value");
            CompositeEncoder compositeEncoderA = encoder.beginStructure(descriptor);
            Companion companion = EpisodeListPreview.Companion;
            // An optional element is written only when it is non-null, unless the format's
            // shouldEncodeElementDefault asks for defaults. A skipped element decodes back to null
            // through its cleared bit.
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 0) || episodeListPreview.getId() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, episodeListPreview.getId());
            }
            // The cast requires the composite encoder to be a CompositeEncoder; any other
            // implementation throws ClassCastException.
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoderA;
            // type is always written, since decoding requires it.
            compositeEncoderImpl.encodeSerializableElement(descriptor, 1, EpisodeListPreview.fieldSerializers[1], episodeListPreview.getType());
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 2) || episodeListPreview.getAlternate() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 2, EpisodeListPreview.fieldSerializers[2], episodeListPreview.getAlternate());
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 3) || episodeListPreview.getSubjects() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 3, EpisodeListPreview.fieldSerializers[3], episodeListPreview.getSubjects());
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 4) || episodeListPreview.getShowAnyway() != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, episodeListPreview.getShowAnyway());
            }
            // filter is left out when it equals EpisodeFilter.UNKNOWN, and decoding restores
            // UNKNOWN for an absent filter, so both directions agree on the default.
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 5) || episodeListPreview.filter != EpisodeFilter.UNKNOWN) {
                compositeEncoderImpl.encodeSerializableElement(descriptor, 5, EpisodeListPreview.fieldSerializers[5], episodeListPreview.filter);
            }
            // maxItemsToShow and items are always written, because the mask check fails without
            // them when the output is read back.
            compositeEncoderImpl.encodeIntElement(descriptor, 6, episodeListPreview.maxItemsToShow);
            compositeEncoderImpl.encodeSerializableElement(descriptor, 7, EpisodeListPreview.fieldSerializers[7], episodeListPreview.items);
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 8) || episodeListPreview.title != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, episodeListPreview.title);
            }
            if (compositeEncoderA.shouldEncodeElementDefault(descriptor, 9) || episodeListPreview.extraLinks != null) {
                compositeEncoderA.encodeNullableSerializableElement(descriptor, 9, EpisodeListPreview.fieldSerializers[9], episodeListPreview.extraLinks);
            }
            // All elements must be written before this call closes the structure.
            compositeEncoderA.endStructure(descriptor);
        }

        static {
            // INSTANCE is set before the descriptor is built, because the descriptor takes this
            // serializer object as its generated serializer.
            $serializer $serializerVar = new $serializer();
            INSTANCE = $serializerVar;
            // Ten elements. The count must match the addElement calls below, and their order fixes
            // each element's index.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.EpisodeListPreview", $serializerVar, 10);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            // false marks a required element. type, maxItemsToShow and items are the only three,
            // which gives the constructor's mask of 194.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("filter", true);
            pluginGeneratedSerialDescriptor.addElement("maxItemsToShow", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("extraLinks", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        /**
         * Gives callers the one $serializer instance that its static block creates.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
