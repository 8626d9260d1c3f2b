/*
 * Holds one nested tab group of six fields and converts it through the nested $serializer; its
 * tabs are TabItemNested values. The static block's addElement order fixes indices 0 to 5 as id,
 * type, alternate, subjects, showAnyway and tabs. serializers, childSerializers, deserialize and
 * serialize all index by those positions. Decoding builds a bitmask of the elements read and gives
 * it to the masked constructor, which rejects input lacking type or tabs and nulls unread
 * optionals. Encoding writes type and tabs unconditionally and the optionals only when defaults
 * are requested or the value is non-null.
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
public final class TabGroupNested extends ListGroup {

    /**
     * serializer() returns the one shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    /**
     * Positions follow element indices: 1 is type, 2 is alternate as a list of ListGroup, 3 is
     * subjects as a list of strings, and 5 is tabs as a list of TabItemNested. Positions 0 and 4
     * stay null because id and showAnyway are handled with StringSerializer.INSTANCE and
     * BooleanSerializer.INSTANCE directly.
     */
    public static final KSerializer[] serializers = {
            null, ComponentType.Companion.serializer(), new ArrayListSerializer(ListGroup.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(TabItemNested.$serializer.INSTANCE)
    };

    /**
     * Optional element 0; null whenever bit 1 was not set at construction.
     */
    public final String id;

    /**
     * Required element 1. equals checks it with ==, and hashCode dereferences it with no null
     * test.
     */
    public final ComponentType type;

    /**
     * Optional element 2 with ListGroup items; null when absent.
     */
    public final List alternate;

    public final List subjects;

    /**
     * Optional element 4; null for a missing element as well as for an explicit null in the input.
     */
    public final Boolean showAnyway;

    /**
     * Required element 5, decoded as a list of TabItemNested.
     */
    public final List tabs;

    /**
     * Only construction path shown for this type; it takes the decoded presence mask. Bit values
     * 1, 2, 4, 8, 16 and 32 map to id, type, alternate, subjects, showAnyway and tabs. Parameter
     * order differs from element order, so each caller must pass the arguments by position.
     */
    public TabGroupNested(int seen, ComponentType type, Boolean showAnyway, String id, List alternate, List subjects, List tabs) {
        // "type" and "tabs" are required
        if (34 != (seen & 34)) {
            // With seen = 62 the masked value is 34 and construction continues. With seen = 30,
            // where tabs was never read, it is 2, so b0_2.l is called with the mask, 34 and the
            // descriptor.
            b0_2.l(seen, 34, $serializer.INSTANCE.getDescriptor());
            // If b0_2.l returns, throw null raises a NullPointerException, so construction cannot
            // finish without both required bits.
            throw null;
        }
        // An optional argument is used only when its bit is set; otherwise the field is null
        // whatever was passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // Kept without a test, because the required-bit check has already confirmed type and tabs
        // were read.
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
        this.tabs = tabs;
    }

    /**
     * The overrides of ListGroup's getters return the stored references unchanged, including null
     * for missing optional elements.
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

    /**
     * Formats every field in element order under the TabGroupNested name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabGroupNested(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", tabs=");
        return sb.append(this.tabs).append(")").toString();
    }

    /**
     * Combines the fields in element order with multiplier 31, and null optionals contribute 0. If
     * only id has hash h and both required fields hash to 0, the result is h * 31^5, with int
     * overflow wrapping.
     */
    public final int hashCode() {
        String str = this.id;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        int typeHash = ((hashCode + this.type.hashCode()) * 31);
        List list = this.alternate;
        int alternateHash = (typeHash + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int subjectsHash = (alternateHash + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int showAnywayHash = (subjectsHash + (bool != null ? bool.hashCode() : 0)) * 31;
        return this.tabs.hashCode() + showAnywayHash;
    }

    /**
     * Mirrors hashCode's field set. A non-TabGroupNested argument returns false, type is compared
     * by reference, and the other fields go through n9.i_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabGroupNested)) {
            return false;
        }
        TabGroupNested tabGroupNested = (TabGroupNested) obj;
        return n9.i_2.a(this.id, tabGroupNested.id) && this.type == tabGroupNested.type && n9.i_2.a(this.alternate, tabGroupNested.alternate) && n9.i_2.a(this.subjects, tabGroupNested.subjects) && n9.i_2.a(this.showAnyway, tabGroupNested.showAnyway) && n9.i_2.a(this.tabs, tabGroupNested.tabs);
    }

    /**
     * Holds no instance state; the static block creates INSTANCE and then the descriptor that
     * refers to it.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Lists element serializers in index order. The four optional elements pass through
         * Zb.i_2.v, while type and the tabs list are returned unchanged.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer typeSerializer = TabGroupNested.serializers[1];
            KSerializer alternateSerializer = TabGroupNested.serializers[2];
            KSerializer subjectsSerializer = TabGroupNested.serializers[3];
            return new KSerializer[]{Zb.i_2.v(StringSerializer.INSTANCE), typeSerializer, Zb.i_2.v(alternateSerializer), Zb.i_2.v(subjectsSerializer), Zb.i_2.v(BooleanSerializer.INSTANCE), TabGroupNested.serializers[5]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, loops over element indices, records each read in i, closes the
         * structure, and builds the object from the mask.
         */
        @Override
        public final TabGroupNested deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = TabGroupNested.serializers;
            int i = 0;
            boolean reading = true;
            ComponentType linkType = null;
            Boolean bool = null;
            String str = null;
            List list = null;
            List list2 = null;
            List list3 = null;
            // Reads indices until -1, and anything outside 0..5 throws kotlinx.serialization.UnknownFieldException. A duplicate index
            // leaves the mask as it was and decodes again with the previous value passed in.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // A nullable decode, so a present null still sets bit 1 and ends up as a
                        // null id.
                        str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, serializerArray[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        list = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, serializerArray[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, serializerArray[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        // Plain decode for the required tabs list; the previous list3 is passed in
                        // for repeated elements.
                        list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializerArray[5], list3);
                        i |= 32;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // Closing before construction means a missing required element is reported only after
            // the whole object has been read.
            compositeDecoder.endStructure(serialDescriptor);
            return new TabGroupNested(i, linkType, bool, str, list, list2, list3);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Untyped entry point; it casts to TabGroupNested, so a wrong type raises
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TabGroupNested) obj);
        }

        public final void serialize(Encoder encoder, TabGroupNested tabGroupNested) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(tabGroupNested, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = TabGroupNested.Companion;
            // For each optional element the encoder is asked about defaults first, and the element
            // is written if that answer is true or the value is non-null. A skipped element
            // decodes back to null.
            boolean writeId = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            String str = tabGroupNested.id;
            if (writeId || str != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
            }
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoder;
            // Required type is written without any default check.
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, TabGroupNested.serializers[1], tabGroupNested.type);
            boolean writeAlternate = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            List list = tabGroupNested.alternate;
            if (writeAlternate || list != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TabGroupNested.serializers[2], list);
            }
            boolean writeSubjects = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            List list2 = tabGroupNested.subjects;
            if (writeSubjects || list2 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, TabGroupNested.serializers[3], list2);
            }
            boolean writeShowAnyway = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            Boolean bool = tabGroupNested.showAnyway;
            if (writeShowAnyway || bool != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
            }
            // Required tabs is written last, keeping index order.
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 5, TabGroupNested.serializers[5], tabGroupNested.tabs);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Six elements, which must equal the addElement calls. Only type and tabs are marked
            // not optional, matching the required mask 34 in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TabGroupNested", instance, 6);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("tabs", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
