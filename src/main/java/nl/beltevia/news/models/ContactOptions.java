/*
 * Models a contact-options Component: an optional id, a required ComponentType, optional
 * alternate, subjects, showAnyway and targetedBy values, and a required list of ContactOptionItem
 * entries. It converts this to and from kotlinx.serialization formats through the nested
 * $serializer. Decoding reads the seven elements in any order and tracks the ones that arrived in
 * a bit mask. The int-first constructor uses that mask to demand type and options and to set each
 * absent optional field to null. Encoding always writes type and options, and writes each optional
 * field only when it is non-null or the format requests defaults. The static $childSerializers
 * array feeds the list and type serializers to both directions.
 */
package nl.beltevia.news.models;

import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;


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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;



@Serializable
public final class ContactOptions extends Component {
    /**
     * Indexed like the descriptor. Slots 0 and 4 are null because id and showAnyway use
     * StringSerializer and BooleanSerializer directly. Slot 2 wraps ContentItem2 in an
     * ArrayListSerializer, slots 3 and 5 wrap strings, and slot 6 wraps ContactOptionItem.
     */
    public static final KSerializer[] $childSerializers;
    public static final Companion Companion;
    public final List alternate;
    public final String id;
    public final List options;
    public final Boolean showAnyway;
    public final List subjects;
    public final List targetedBy;
    public final ComponentType type;

    static {
        // Resolves the ComponentType and ContentItem2 serializers once, when the class loads, so
        // every encode and decode shares the same child serializer instances.
        $childSerializers = new KSerializer[]{null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(ContactOptionItem.$serializer.INSTANCE)};
        Companion = new Companion();
    }

    /**
     * Mask bits are 1 id, 2 type, 4 alternate, 8 subjects, 16 showAnyway, 32 targetedBy and 64
     * options; 66 is 2 + 64. Input with type, options and showAnyway gives 2 | 64 | 16 = 82, and
     * 82 & 66 = 66 passes, leaving id, alternate, subjects and targetedBy null. Input with only
     * options gives 64 & 66 = 64, which fails the check.
     */
    public ContactOptions(int i, String str, ComponentType linkType, List list, List list2, Boolean bool, List list3, List list4) {
        // "type" and "options" are required
        if (66 != (i & 66)) {
            b0_2.l(i, 66, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        // type and options are stored without their own bit test because the guard above has
        // already shown that both bits are set.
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
        if ((i & 32) == 0) {
            this.targetedBy = null;
        } else {
            this.targetedBy = list3;
        }
        this.options = list4;
    }

    /**
     * These five overrides expose fields through the Component supertype; targetedBy and options
     * have no accessor here and are reachable only as public fields.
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
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactOptions)) {
            return false;
        }
        ContactOptions contactOptions = (ContactOptions) other;
        // type is compared by reference; every other field goes through the null-tolerant
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, contactOptions.id) || this.type != contactOptions.type || !Intrinsics.areEqual(this.alternate, contactOptions.alternate) || !Intrinsics.areEqual(this.subjects, contactOptions.subjects) || !Intrinsics.areEqual(this.showAnyway, contactOptions.showAnyway) || !Intrinsics.areEqual(this.targetedBy, contactOptions.targetedBy) || !Intrinsics.areEqual(this.options, contactOptions.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // Each step adds one field's hash, using 0 for a null optional, then multiplies by 31.
        // With only type and options set, the result is options.hashCode() + 28629151 *
        // type.hashCode(), wrapping on int overflow. type and options are dereferenced without a
        // check.
        int iG = (((str == null ? 0 : str.hashCode()) * 31 + this.type.hashCode()) * 31);
        List list = this.alternate;
        int iHashCode = (iG + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int iHashCode3 = (iHashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list3 = this.targetedBy;
        return this.options.hashCode() + ((iHashCode3 + (list3 != null ? list3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContactOptions(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", alternate=");
        sb.append(this.alternate);
        sb.append(", subjects=");
        sb.append(this.subjects);
        sb.append(", showAnyway=");
        sb.append(this.showAnyway);
        sb.append(", targetedBy=");
        sb.append(this.targetedBy);
        sb.append(", options=");
        return sb.append(this.options).append(")").toString();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The positions 0 to 6 are the indices shared by deserialize, serialize and
            // $childSerializers; only type and options are marked required with false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ContactOptions", serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("targetedBy", true);
            pluginGeneratedSerialDescriptor.addElement("options", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ContactOptions.$childSerializers;
            // Wraps every optional element in getNullable so that an explicit null in the input is
            // accepted, while type and options keep non-null serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kSerializerArr[1], BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[5]), kSerializerArr[6]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ContactOptions) obj);
        }

        @Override
        public final ContactOptions deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecodeBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ContactOptions.$childSerializers;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            List list3 = null;
            List list4 = null;
            int i = 0;
            boolean z2 = true;
            // Loops until index -1; a key seen again reruns its case and reassigns the local, and
            // the mask bit simply stays set.
            while (z2) {
                int iDecodeElementIndex = compositeDecodeBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z2 = false;
                        break;
                    case 0:
                        str = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) compositeDecodeBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        list = (List) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        list3 = (List) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], list3);
                        i |= 32;
                        break;
                    case 6:
                        // options is decoded with the non-null decodeSerializableElement, unlike
                        // the optional lists above it.
                        list4 = (List) compositeDecodeBeginStructure.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], list4);
                        i |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecodeBeginStructure.endStructure(serialDescriptor);
            // Presence checks and null defaults happen in the constructor, using the mask built by
            // the loop.
            return new ContactOptions(i, str, linkType, list, list2, bool, list3, list4);
        }

        public final void serialize(Encoder encoder, ContactOptions value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // q tells whether default values are written as well
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            // type is written unconditionally because decoding requires it; leaving it out would
            // make the constructor stop on this output.
            KSerializer[] kSerializerArr = ContactOptions.$childSerializers;
            composite.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], value.type);
            // The lists and showAnyway follow the same rule as id. A null is left out unless
            // defaults are requested, and on decoding the absent key becomes null again.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.alternate != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], value.alternate);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.subjects != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], value.subjects);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || value.showAnyway != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || value.targetedBy != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, kSerializerArr[5], value.targetedBy);
            }
            // options is written last and unconditionally, matching its required bit 64.
            composite.encodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], value.options);
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
