/*
 * Holds one grid of news content as an immutable value and converts it to and from
 * kotlinx.serialization formats. The nested $serializer describes thirteen elements, and each
 * element's index ties together the descriptor, the static serializers array, a presence bit and a
 * case in the decode switch. deserialize reads elements in any order into locals, records each in
 * a bit mask, and hands everything to the mask-taking constructor. serialize always writes items
 * and writes each other element only when it is non-null or the format asks for defaults. The
 * getters expose five fields through ContentItem2, and equals, hashCode and toString cover all
 * thirteen fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Grid extends ContentItem2 {

    /**
     * Serialized under the name id and returned by getId; null whenever the input lacks it.
     */
    public final String gridId;
    /**
     * The only element the descriptor marks as required; decoded as a list through NewsAsset's
     * serializer.
     */
    public final List items;

    /**
     * List of ContentItem2 values, read and written through serializers[2].
     */
    public final List alternate;

    /**
     * List of strings, read and written through serializers[3].
     */
    public final List subjects;

    /**
     * A Boolean object, so an absent value (null) stays distinct from false.
     */
    public final Boolean showAnyway;

    public final ComponentType type;

    public final String title;

    public final List extraLinks;

    /**
     * Serialized under the name _links, not links.
     */
    public final HALLink links;

    public final String moreLinkTitle;

    public final Advertisement advertisement;

    public final Integer advertisementPosition;

    public final String splitTestGroup;
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Entries are filled only for the list elements (1, 2, 3, 7) and
     * type (5); the rest stay null because $serializer names their serializers directly, so those
     * indices must not be read from this array.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(NewsAsset.Companion.serializer()), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, ComponentType.Companion.serializer(), null, new ArrayListSerializer(HrefTitle.$serializer.INSTANCE), null, null, null, null, null};

    // Used by the serializer: each set bit of i3 marks a field that was present in the input.
    public Grid(int i3, String str, List list, List list2, List list3, Boolean bool, ComponentType l2, String str2, List list4, HALLink hALLink, String str3, Advertisement advertisement, Integer num, String str4) {

        // Bit value 2 is element 1, items, the one element without a default. If that bit is
        // missing, the call below runs and the throw ends construction, so a Grid built here has
        // had items present in its input.
        if (2 != (i3 & 2)) {
            b0_2.l(i3, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Each optional field takes its argument only when its bit (1 shifted left by the element
        // index) is set, and is null otherwise, so any argument for an absent element is ignored.
        // For example, input with id, items and title gives mask 1 + 2 + 64 = 67, which leaves the
        // other ten fields null.
        if ((i3 & 1) == 0) {
            this.gridId = null;
        } else {
            this.gridId = str;
        }
        // Assigned without a bit test because the check above has already required the items bit.
        this.items = list;
        if ((i3 & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = list2;
        }
        if ((i3 & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = list3;
        }
        if ((i3 & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = bool;
        }
        if ((i3 & 32) == 0) {
            this.type = null;
        } else {
            this.type = l2;
        }
        if ((i3 & 64) == 0) {
            this.title = null;
        } else {
            this.title = str2;
        }
        if ((i3 & 128) == 0) {
            this.extraLinks = null;
        } else {
            this.extraLinks = list4;
        }
        if ((i3 & 256) == 0) {
            this.links = null;
        } else {
            this.links = hALLink;
        }
        if ((i3 & 512) == 0) {
            this.moreLinkTitle = null;
        } else {
            this.moreLinkTitle = str3;
        }
        if ((i3 & 1024) == 0) {
            this.advertisement = null;
        } else {
            this.advertisement = advertisement;
        }
        if ((i3 & 2048) == 0) {
            this.advertisementPosition = null;
        } else {
            this.advertisementPosition = num;
        }
        if ((i3 & 4096) == 0) {
            this.splitTestGroup = null;
        } else {
            this.splitTestGroup = str4;
        }
    }

    /**
     * Constructor for code that builds a grid itself. Every argument is stored as given, with no
     * presence mask, and items is the only argument handed to n9.i_2.e before assignment.
     */
    public Grid(String str, List items, List list, List list2, Boolean bool, ComponentType l2, String str2, List list3, HALLink hALLink, String str3, Advertisement advertisement, Integer num, String str4) {
        n9.i_2.e(items, "items");
        this.gridId = str;
        this.items = items;
        this.alternate = list;
        this.subjects = list2;
        this.showAnyway = bool;
        this.type = l2;
        this.title = str2;
        this.extraLinks = list3;
        this.links = hALLink;
        this.moreLinkTitle = str3;
        this.advertisement = advertisement;
        this.advertisementPosition = num;
        this.splitTestGroup = str4;
    }

    /**
     * Returns gridId, the field whose serial name is id.
     */
    @Override
    public final String getId() {
        return this.gridId;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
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

    /**
     * Folds the fields in declaration order. Each step adds a field's hash (0 for null) to the
     * running value and multiplies by 31, and the last field is added without a multiply. The
     * items step goes through T6.c_2.i with the running value and 31. Any field added to equals
     * must be added here too, or equal grids could hash differently.
     */
    @Override
    public final int hashCode() {
        String str = this.gridId;
        int iCombine = T6.c_2.i(this.items, (str == null ? 0 : str.hashCode()) * 31, 31);
        List list = this.alternate;
        int iHashCode = (iCombine + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        ComponentType l2 = this.type;
        int iHashCode4 = (iHashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        String str2 = this.title;
        int iHashCode5 = (iHashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list3 = this.extraLinks;
        int iHashCode6 = (iHashCode5 + (list3 == null ? 0 : list3.hashCode())) * 31;
        HALLink hALLink = this.links;
        int iHashCode7 = (iHashCode6 + (hALLink == null ? 0 : hALLink.hashCode())) * 31;
        String str3 = this.moreLinkTitle;
        int iHashCode8 = (iHashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Advertisement advertisement = this.advertisement;
        int iHashCode9 = (iHashCode8 + (advertisement == null ? 0 : advertisement.hashCode())) * 31;
        Integer num = this.advertisementPosition;
        int iHashCode10 = (iHashCode9 + (num == null ? 0 : num.hashCode())) * 31;
        String str4 = this.splitTestGroup;
        return iHashCode10 + (str4 != null ? str4.hashCode() : 0);
    }

    /**
     * Labels gridId as id, matching the serial name, for example Grid(id=null, items=[...],
     * alternate=null, ...).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Grid(id=");
        sb.append(this.gridId);
        sb.append(", items=");
        sb.append(this.items);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", extraLinks=");
        sb.append(this.extraLinks);
        sb.append(", links=");
        sb.append(this.links);
        sb.append(", moreLinkTitle=");
        sb.append(this.moreLinkTitle);
        sb.append(", advertisement=");
        sb.append(this.advertisement);
        sb.append(", advertisementPosition=");
        sb.append(this.advertisementPosition);
        sb.append(", splitTestGroup=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.splitTestGroup, ")");
    }

    /**
     * Compares the same thirteen fields that hashCode folds. type uses ==, while the others go
     * through n9.i_2.a. Since Grid is final, only another Grid can be equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Grid)) {
            return false;
        }
        Grid grid = (Grid) obj;
        return n9.i_2.a(this.gridId, grid.gridId) && n9.i_2.a(this.items, grid.items) && n9.i_2.a(this.alternate, grid.alternate) && n9.i_2.a(this.subjects, grid.subjects) && n9.i_2.a(this.showAnyway, grid.showAnyway) && this.type == grid.type && n9.i_2.a(this.title, grid.title) && n9.i_2.a(this.extraLinks, grid.extraLinks) && n9.i_2.a(this.links, grid.links) && n9.i_2.a(this.moreLinkTitle, grid.moreLinkTitle) && n9.i_2.a(this.advertisement, grid.advertisement) && n9.i_2.a(this.advertisementPosition, grid.advertisementPosition) && n9.i_2.a(this.splitTestGroup, grid.splitTestGroup);
    }

    /**
     * Singleton that carries the descriptor and converts Grid values; the private constructor
     * leaves INSTANCE as its only instance.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 13 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Grid", INSTANCE, 13);

            // The order of these calls fixes each element's index k. That index matches case k in
            // deserialize, Grid.serializers[k] and presence bit 1 shifted left by k, so
            // reordering, inserting or removing an element means changing all of them together.
            // The second argument true marks an element optional, and only items passes false.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("extraLinks", true);
            // Serial name _links maps to the field links.
            pluginGeneratedSerialDescriptor.addElement("_links", true);
            pluginGeneratedSerialDescriptor.addElement("moreLinkTitle", true);
            pluginGeneratedSerialDescriptor.addElement("advertisement", true);
            pluginGeneratedSerialDescriptor.addElement("advertisementPosition", true);
            pluginGeneratedSerialDescriptor.addElement("splitTestGroup", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Returns one serializer per element in index order. The list and type serializers come
         * from Grid.serializers, and the rest are named directly. Index 1, items, is the one entry
         * not passed through Zb.i_2.v, in line with the non-nullable read and write used for
         * items.
         */
        @Override
        public final KSerializer[] childSerializers() {

            KSerializer[] serializerArr = Grid.serializers;

            return new KSerializer[]{
                    Zb.i_2.v(StringSerializer.INSTANCE),
                    serializerArr[1],
                    Zb.i_2.v(serializerArr[2]),
                    Zb.i_2.v(serializerArr[3]),
                    Zb.i_2.v(BooleanSerializer.INSTANCE),
                    Zb.i_2.v(serializerArr[5]),
                    Zb.i_2.v(StringSerializer.INSTANCE),
                    Zb.i_2.v(serializerArr[7]),
                    Zb.i_2.v(HALLink.$serializer.INSTANCE),
                    Zb.i_2.v(StringSerializer.INSTANCE),
                    Zb.i_2.v(Advertisement.Companion.serializer()),
                    Zb.i_2.v(IntSerializer.INSTANCE),
                    Zb.i_2.v(StringSerializer.INSTANCE)
            };
        }

        /**
         * Reads elements in whatever order the decoder reports them, keeping each in a local and
         * setting its presence bit. It then ends the structure and builds the Grid through the
         * mask constructor, which does not complete when items was absent.
         */
        @Override
        public final Grid deserialize(Decoder decoder) {

            n9.i_2.e(decoder, "decoder");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArr = Grid.serializers;

            int iDecodeElementIndex;
            // i2 gathers presence bits. The locals start null, so an element that never appears
            // reaches the constructor as null with its bit clear.
            int i2 = 0;
            String str = null;
            List list = null;
            List list2 = null;
            List list3 = null;
            Boolean bool = null;
            ComponentType l2 = null;
            String str2 = null;
            List list4 = null;
            HALLink hALLink = null;
            String str3 = null;
            Advertisement advertisement = null;
            Integer num = null;
            String str4 = null;
            boolean bl = true;
            while (bl) {
                // An index of -1 (CompositeDecoder.DECODE_DONE) ends the loop; any index outside 0
                // to 12 throws UnknownFieldException.
                iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        bl = false;
                        break;
                    case 0:
                        // The current local is passed back as the previous value, so if an element
                        // repeats, the later decode runs with the earlier value at hand and its
                        // bit simply stays set.
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i2 |= 1;
                        break;
                    case 1:
                        // Uses the non-nullable decode call, unlike every other element, in line
                        // with items being the required field.
                        list = (List) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, serializerArr[1], list);
                        i2 |= 2;
                        break;
                    case 2:
                        list2 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, serializerArr[2], list2);
                        i2 |= 4;
                        break;
                    case 3:
                        list3 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, serializerArr[3], list3);
                        i2 |= 8;
                        break;
                    case 4:
                        bool = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                        i2 |= 16;
                        break;
                    case 5:
                        l2 = (ComponentType) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, serializerArr[5], l2);
                        i2 |= 32;
                        break;
                    case 6:
                        str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str2);
                        i2 |= 64;
                        break;
                    case 7:
                        list4 = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, serializerArr[7], list4);
                        i2 |= 128;
                        break;
                    case 8:
                        hALLink = (HALLink) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, HALLink.$serializer.INSTANCE, hALLink);
                        i2 |= 256;
                        break;
                    case 9:
                        str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str3);
                        i2 |= 512;
                        break;
                    case 10:
                        advertisement = (Advertisement) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, Advertisement.Companion.serializer(), advertisement);
                        i2 |= 1024;
                        break;
                    case 11:
                        num = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, num);
                        i2 |= 2048;
                        break;
                    case 12:
                        str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, str4);
                        i2 |= 4096;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The mask comes first, followed by the values in field order; the constructor keeps
            // only those whose bits are set.
            return new Grid(i2, str, list, list2, list3, bool, l2, str2, list4, hALLink, str3, advertisement, num, str4);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the untyped interface method; an argument that is not a Grid fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Grid) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Writes items unconditionally. Each optional element is written only when
         * shouldEncodeElementDefault returns true for its index or its field is non-null, so with
         * a format that declines defaults, null fields are left out rather than written as null.
         * The index passed with each write must match the descriptor order.
         */
        public final void serialize(Encoder encoder, Grid value) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = Grid.Companion;
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.gridId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.gridId);
            }
            ((CompositeEncoder) compositeEncoderBeginStructure).encodeSerializableElement(serialDescriptor, 1, Grid.serializers[1], value.items);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.alternate != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, Grid.serializers[2], value.alternate);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.subjects != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, Grid.serializers[3], value.subjects);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.showAnyway != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.type != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, Grid.serializers[5], value.type);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.title != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.title);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.extraLinks != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, Grid.serializers[7], value.extraLinks);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.links != null) {
                // Written under the serial name _links from the descriptor.
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, HALLink.$serializer.INSTANCE, value.links);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.moreLinkTitle != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.moreLinkTitle);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.advertisement != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, Advertisement.Companion.serializer(), value.advertisement);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.advertisementPosition != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 11, IntSerializer.INSTANCE, value.advertisementPosition);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.splitTestGroup != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, value.splitTestGroup);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        private $serializer() {
        }
    }

    /**
     * Grid.Companion.serializer() returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
