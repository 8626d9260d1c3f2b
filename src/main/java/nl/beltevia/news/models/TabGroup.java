/*
 * Holds one tab group of six fields and moves it to and from kotlinx.serialization formats through
 * the nested $serializer. Element indices 0 to 5 are id, type, alternate, subjects, showAnyway and
 * tabs, in the order of the addElement calls in the static block. The serializers array,
 * childSerializers, deserialize and serialize all rely on those indices. deserialize gathers the
 * decoded values and a presence bitmask, then passes both to the masked constructor, which nulls
 * any optional field whose bit is clear. serialize always writes type and tabs, and writes each
 * optional field only when the encoder asks for defaults or the value is non-null.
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


import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;



@Serializable
public final class TabGroup extends ListGroup {

    /**
     * Gives callers the single $serializer.INSTANCE through serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * Slots line up with element indices: 1 is type, 2 is alternate as a list of ListGroup, 3 is
     * subjects as a list of strings, and 5 is tabs as a list of TabItem. Slots 0 and 4 are null
     * because id and showAnyway use StringSerializer.INSTANCE and BooleanSerializer.INSTANCE
     * directly, so reading those slots would give null.
     */
    public static final KSerializer[] serializers = {
            null, ComponentType.Companion.serializer(), new ArrayListSerializer(ListGroup.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(TabItem.$serializer.INSTANCE)
    };

    /**
     * Optional element 0; it is null when the input lacked it or the direct constructor got a null
     * id.
     */
    public final String id;

    /**
     * Required element 1. equals compares it with ==, and hashCode calls type.hashCode() with no
     * null check.
     */
    public final ComponentType type;

    /**
     * Optional element 2; its items are decoded as ListGroup values, and it is null when absent.
     */
    public final List alternate;

    /**
     * Optional element 3, a list of strings when decoded; null when absent.
     */
    public final List subjects;

    /**
     * Optional element 4; null both when absent and when the input held an explicit null.
     */
    public final Boolean showAnyway;

    /**
     * Required element 5, a list of TabItem when decoded. hashCode calls tabs.hashCode() with no
     * null check.
     */
    public final List tabs;

    /**
     * Builds from a presence mask where bit values 1, 2, 4, 8, 16 and 32 stand for id, type,
     * alternate, subjects, showAnyway and tabs. The parameters are not in element order, so
     * callers must match them by position, and the three List arguments would still compile if
     * swapped.
     */
    public TabGroup(int seen, ComponentType type, Boolean showAnyway, String id, List alternate, List subjects, List tabs) {
        // "type" and "tabs" are required
        if (34 != (seen & 34)) {
            // 34 is 2 | 32. For seen = 35 the masked value is 34 and the check passes. For seen =
            // 33 it is 32, so b0_2.l receives the mask, the required bits and the descriptor.
            b0_2.l(seen, 34, $serializer.INSTANCE.getDescriptor());
            // Reached only if b0_2.l returns; throw null then raises a NullPointerException, so a
            // mask without both type and tabs never yields an object.
            throw null;
        }
        // Each optional field takes its argument only when its bit is set, so a leftover value for
        // an element that was never read is dropped.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        // Stored without a bit test because the required-bit check above has already passed.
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
     * Each getter overrides ListGroup and returns the stored reference as is, so optional elements
     * come back null when they were absent.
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
     * Prints the fields in element order; null fields print as the text null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TabGroup(id=");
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
     * Folds the fields in element order with multiplier 31, and each null optional adds 0. With
     * only type hash t and tabs hash s set, the result is 923521 * t + s, because four
     * multiplications by 31 follow type. The int arithmetic wraps on overflow.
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
     * Uses the same six fields as hashCode, so equal groups hash alike. Only another TabGroup can
     * match; type is compared by reference and the rest go through n9.i_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabGroup)) {
            return false;
        }
        TabGroup tabGroup = (TabGroup) obj;
        return n9.i_2.a(this.id, tabGroup.id) && this.type == tabGroup.type && n9.i_2.a(this.alternate, tabGroup.alternate) && n9.i_2.a(this.subjects, tabGroup.subjects) && n9.i_2.a(this.showAnyway, tabGroup.showAnyway) && n9.i_2.a(this.tabs, tabGroup.tabs);
    }

    /**
     * Builds a group directly, with type fixed to ComponentType.tabMinusGroup and alternate, subjects
     * and showAnyway left null.
     */
    public TabGroup(String id, ArrayList tabs) {
        // Sets every field in one step, with no presence mask and no required-field check.
        ComponentType linkType = ComponentType.tabMinusGroup;
        this.id = id;
        this.type = linkType;
        this.alternate = null;
        this.subjects = null;
        this.showAnyway = null;
        this.tabs = tabs;
    }

    /**
     * Stateless singleton: INSTANCE and descriptor are set once in the static block, and the
     * private constructor blocks other instances outside this class.
     */
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * Returns one serializer per element in index order. id, alternate, subjects and
         * showAnyway pass through Zb.i_2.v, while type and tabs are used directly, matching the
         * nullable and plain decode calls in deserialize.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer typeSerializer = TabGroup.serializers[1];
            KSerializer alternateSerializer = TabGroup.serializers[2];
            KSerializer subjectsSerializer = TabGroup.serializers[3];
            return new KSerializer[]{Zb.i_2.v(StringSerializer.INSTANCE), typeSerializer, Zb.i_2.v(alternateSerializer), Zb.i_2.v(subjectsSerializer), Zb.i_2.v(BooleanSerializer.INSTANCE), TabGroup.serializers[5]};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads one structure between beginStructure and endStructure, keeping each element in a
         * local and its bit in i. The constructor then enforces the required bits and drops unread
         * optionals.
         */
        @Override
        public final TabGroup deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializerArray = TabGroup.serializers;
            int i = 0;
            boolean reading = true;
            ComponentType linkType = null;
            Boolean bool = null;
            String str = null;
            List list = null;
            List list2 = null;
            List list3 = null;
            // Loops until the decoder reports -1. Any index outside 0..5 throws kotlinx.serialization.UnknownFieldException carrying
            // it. A repeated index sets its bit again, which leaves the mask unchanged, and the
            // later value is decoded with the earlier one passed in.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // This is a nullable decode, so an explicit null sets bit 1 with str null,
                        // and the constructor stores it just like an absent id.
                        str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        // Plain decode, because type may not be null.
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
                        list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializerArray[5], list3);
                        i |= 32;
                        break;
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            // The structure is closed before construction, so a missing required element is
            // reported only after all input for this object has been consumed.
            compositeDecoder.endStructure(serialDescriptor);
            return new TabGroup(i, linkType, bool, str, list, list2, list3);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Bridges the untyped interface call; an argument that is not a TabGroup fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TabGroup) obj);
        }

        public final void serialize(Encoder encoder, TabGroup tabGroup) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(tabGroup, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Companion companion = TabGroup.Companion;
            // Every optional element follows one rule: it is written when
            // shouldEncodeElementDefault returns true or the value is non-null. Otherwise it is
            // left out and decodes back to null through the mask.
            boolean writeId = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            String str = tabGroup.id;
            if (writeId || str != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
            }
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoder;
            // type is written with no default check because it is required.
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, TabGroup.serializers[1], tabGroup.type);
            boolean writeAlternate = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            List list = tabGroup.alternate;
            if (writeAlternate || list != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, TabGroup.serializers[2], list);
            }
            boolean writeSubjects = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            List list2 = tabGroup.subjects;
            if (writeSubjects || list2 != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, TabGroup.serializers[3], list2);
            }
            boolean writeShowAnyway = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            Boolean bool = tabGroup.showAnyway;
            if (writeShowAnyway || bool != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
            }
            // tabs is written last, which keeps all writes in index order.
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 5, TabGroup.serializers[5], tabGroup.tabs);
            compositeEncoder.endStructure(serialDescriptor);
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because the descriptor
            // constructor takes the instance.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 6 must match the number of addElement calls below. The boolean marks an
            // element optional, and the two false entries, type and tabs, are the bits in the
            // required mask 34.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TabGroup", instance, 6);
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
