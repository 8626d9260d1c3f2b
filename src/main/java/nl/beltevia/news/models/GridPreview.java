/*
 * Holds a reduced grid of news content with the same first seven elements as Grid, without links,
 * advertisement or split-test data, and converts it to and from kotlinx.serialization formats. The
 * nested $serializer follows one rule: element index k ties together the descriptor entry,
 * GridPreview.serializers[k], case k in deserialize and presence bit 1 shifted left by k. items is
 * the only required element. deserialize collects elements and a bit mask and passes them to the
 * mask constructor, whose parameters come in a different order from the fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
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
public final class GridPreview extends ContentItem2 {

    /**
     * Serialized under the name id and returned by getId; null whenever the input lacks it.
     */
    public final String gridId;
    /**
     * The only element the descriptor marks as required; decoded as a list through NewsAsset's
     * serializer.
     */
    public final List items;

    public final List alternate;

    public final List subjects;

    public final Boolean showAnyway;

    public final ComponentType type;

    public final String title;
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position. Only the list elements (1, 2, 3) and type (5) have entries, and
     * the null slots are never read because $serializer names those serializers directly.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(NewsAsset.Companion.serializer()), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, ComponentType.Companion.serializer(), null};

    // Used by the serializer: each set bit of i3 marks a field that was present in the input.
    public GridPreview(int i3, ComponentType l2, Boolean bool, String str, String str2, List list, List list2, List list3) {

        // Parameters after the mask are not in field order: they run type, showAnyway, id, title,
        // items, alternate, subjects. The two strings and the three lists cannot be told apart by
        // the compiler, so a swapped argument compiles silently. Bit value 2 marks items; if it is
        // missing, the call below runs and the throw ends construction.
        if (2 != (i3 & 2)) {
            b0_2.l(i3, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // For example, input with only items and type gives mask 2 + 32 = 34, so id, alternate,
        // subjects, showAnyway and title end up null.
        if ((i3 & 1) == 0) {
            this.gridId = null;
        } else {
            this.gridId = str;
        }
        // No bit test is needed, because the check above has already required the items bit.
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
    }

    /**
     * Returns gridId, the field whose serial name is id.
     */
    @Override // nl.beltevia.news.models.ContentItem2
    public final String getId() {
        return this.gridId;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final List getAlternate() {
        return this.alternate;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final List getSubjects() {
        return this.subjects;
    }

    @Override // nl.beltevia.news.models.ContentItem2
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * Uses the same fold as Grid.hashCode over seven fields: each field's hash (0 for null) is
     * added and then multiplied by 31, and title is added last without a multiply. It must list
     * the same fields as equals.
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
        return iHashCode4 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Labels gridId as id, for example GridPreview(id=null, items=[...], ..., title=null).
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GridPreview(id=");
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
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.title, ")");
    }

    /**
     * type is compared with ==, and the other six fields go through n9.i_2.a. A Grid is never
     * equal to a GridPreview here, even when their first seven fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridPreview)) {
            return false;
        }
        GridPreview gridPreview = (GridPreview) obj;
        return n9.i_2.a(this.gridId, gridPreview.gridId) && n9.i_2.a(this.items, gridPreview.items) && n9.i_2.a(this.alternate, gridPreview.alternate) && n9.i_2.a(this.subjects, gridPreview.subjects) && n9.i_2.a(this.showAnyway, gridPreview.showAnyway) && this.type == gridPreview.type && n9.i_2.a(this.title, gridPreview.title);
    }

    /**
     * Singleton that carries the descriptor and converts GridPreview values; the private
     * constructor leaves INSTANCE as its only instance.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The count 7 must equal the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.GridPreview", INSTANCE, 7);

            // The order of these calls sets the element indices used by the switch, the
            // serializers array and the presence bits; only items is marked non-optional.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);

            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * One serializer per element in index order; items at index 1 is the one entry not passed
         * through Zb.i_2.v, in line with its non-nullable read and write.
         */
        @Override
        public final KSerializer[] childSerializers() {

            KSerializer[] serializerArr = GridPreview.serializers;
            return new KSerializer[]{Zb.i_2.v(StringSerializer.INSTANCE), serializerArr[1], Zb.i_2.v(serializerArr[2]), Zb.i_2.v(serializerArr[3]), Zb.i_2.v(BooleanSerializer.INSTANCE), Zb.i_2.v(serializerArr[5]), Zb.i_2.v(StringSerializer.INSTANCE)};
        }

        /**
         * Reads elements in any order into locals and sets bit 1 shifted left by k for each
         * element k it sees, then ends the structure and builds the result through the mask
         * constructor.
         */
        @Override
        public final GridPreview deserialize(Decoder decoder) {

            n9.i_2.e(decoder, "decoder");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArr = GridPreview.serializers;

            String str = null;
            List list = null;
            List list2 = null;
            List list3 = null;
            Boolean bool = null;
            ComponentType l2 = null;

            String str2 = null;
            boolean bl = true;
            // Holds the presence bits, starting at 0 with every element counted as absent.
            int i2 = 0;
            while (bl) {

                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                // -1 (CompositeDecoder.DECODE_DONE) stops the loop; any index above 6 throws
                // UnknownFieldException.
                switch (iDecodeElementIndex) {
                    case -1:
                        bl = false;
                        break;
                    case 0:
                        str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i2 |= 1;
                        break;
                    case 1:
                        // The only non-nullable decode, in line with items being required.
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
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
                }
            }

            compositeDecoderBeginStructure.endStructure(serialDescriptor);

            // Arguments follow the constructor's parameter order, not the descriptor's: type,
            // showAnyway, id, title, items, alternate, subjects.
            return new GridPreview(i2, l2, bool, str, str2, list, list2, list3);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the untyped interface method; an argument that is not a GridPreview fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (GridPreview) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Always writes items. The other six elements are written only when their field is
         * non-null or the format asks for defaults at that index, each with the index its
         * descriptor entry holds.
         */
        public final void serialize(Encoder encoder, GridPreview value) {

            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(value, "value");

            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            Companion companion = GridPreview.Companion;
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.gridId != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.gridId);
            }
            ((CompositeEncoder) compositeEncoderBeginStructure).encodeSerializableElement(serialDescriptor, 1, GridPreview.serializers[1], value.items);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.alternate != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, GridPreview.serializers[2], value.alternate);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.subjects != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, GridPreview.serializers[3], value.subjects);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.showAnyway != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.type != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, GridPreview.serializers[5], value.type);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.title != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.title);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        private $serializer() {
        }
    }

    /**
     * GridPreview.Companion.serializer() returns the single $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
