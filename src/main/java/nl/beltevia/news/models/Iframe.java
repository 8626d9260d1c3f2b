/*
 * Holds an embedded-page content item whose only required values are a component type and a url,
 * and carries the serializer that maps it to and from a format through kotlinx.serialization.
 * Decoding walks the element indices reported by the decoder, records each index it sees as a bit
 * in a presence mask, and hands the values plus the mask to the mask constructor. That constructor
 * rejects input lacking type or url and sets every optional field whose bit is clear to null.
 * Encoding writes elements in the same index order and skips null optional fields unless the
 * format asks for defaults. The static serializers array, the descriptor's element list, the
 * decode switch and the encode sequence share one index numbering, so a change to one must be made
 * in all.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;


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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Iframe is the data class for an iframe.
 */
@Serializable
public final class Iframe extends ContentItem2 {
    /**
     * Shared entry point whose serializer() returns $serializer.INSTANCE; created once at class
     * load.
     */
    public static final Companion Companion = new Companion();
    /**
     * Per-element serializers indexed like the descriptor: slot 1 for type, slot 2 for the
     * alternate list of ContentItem2 values, slot 3 for the list of strings in subjects. The null
     * slots belong to elements whose serializer is named inline in childSerializers, deserialize
     * and serialize, so reading one of those slots yields null.
     */
    public static final KSerializer[] serializers = {
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    /**
     * Serialized under the key "id"; optional, so it is null whenever the input omits it.
     */
    public final String identifier;
    /**
     * Required element 1 with presence bit 2; hashCode calls its hashCode without a null test, so
     * a null here would make hashCode throw NullPointerException.
     */
    public final ComponentType type;
    /**
     * Raw List decoded through serializers[2] as ContentItem2 elements; null when absent.
     */
    public final List alternate;
    /**
     * Decoded as a list of strings through serializers[3]; null when absent.
     */
    public final List subjects;
    /**
     * Three states: null means the input did not carry the flag, which is distinct from false.
     */
    public final Boolean showAnyway;
    /**
     * Required element 5 with presence bit 32, read by decodeStringElement; hashCode and serialize
     * use it without a null test.
     */
    public final String url;
    public final String title;
    /**
     * The size values are stored exactly as decoded, with no range or sign check, and each is
     * independently null when absent.
     */
    public final Integer width;
    public final Integer height;
    public final Integer heightMobile;
    public final Integer heightTablet;
    public final Integer heightDesktop;

    /**
     * The supertype accessors below return the stored fields unchanged, including null for absent
     * optional ones.
     */
    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    /**
     * The supertype's id is the identifier field, which the descriptor names "id".
     */
    @Override
    public final String getId() {
        return this.identifier;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    /**
     * Folds all twelve fields in declaration order with the multiply-by-31 scheme, each null
     * optional field adding 0, and uses the same fields as equals so equal instances hash alike.
     * Example with only type and url set, writing T and U for their hashes: the running value
     * reaches 31^4·T after the three null fields, url is added and multiplied once to give (31^4·T
     * + U)·31, and the five null fields that follow multiply by 31 five more times, so the result
     * is (31^4·T + U)·31^6, with int overflow wrapping.
     */
    @Override
    public final int hashCode() {
        int hashCode = 0;
        String str = this.identifier;
        int g = (((str == null ? 0 : str.hashCode()) * 31 + this.type.hashCode()) * 31);
        List list = this.alternate;
        int hashCode2 = (g + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int hashCode3 = (hashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int h = (((hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31 + this.url.hashCode()) * 31);
        String str2 = this.title;
        int hashCode4 = (h + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.width;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.height;
        int hashCode6 = (hashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.heightMobile;
        int hashCode7 = (hashCode6 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.heightTablet;
        int hashCode8 = (hashCode7 + (num4 == null ? 0 : num4.hashCode())) * 31;
        Integer num5 = this.heightDesktop;
        // heightDesktop is added without a trailing multiplication, which ends the chain.
        if (num5 != null) {
            hashCode = num5.hashCode();
        }
        return hashCode8 + hashCode;
    }

    /**
     * Compares fields with Intrinsics.areEqual, which treats two nulls as equal and otherwise
     * calls equals, so two lists match when their elements match in order.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof would accept subclasses, but Iframe is final, so only Iframes pass.
        if (!(obj instanceof Iframe)) {
            return false;
        }
        Iframe iframe = (Iframe) obj;
        // type is compared with !=, so two instances match only when they hold the same ComponentType
        // object. Testing identifier and type first is only an early exit and gives the same
        // result as one long chain.
        if (!Intrinsics.areEqual(this.identifier, iframe.identifier) || this.type != iframe.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, iframe.alternate) || !Intrinsics.areEqual(this.subjects, iframe.subjects) || !Intrinsics.areEqual(this.showAnyway, iframe.showAnyway) || !Intrinsics.areEqual(this.url, iframe.url) || !Intrinsics.areEqual(this.title, iframe.title) || !Intrinsics.areEqual(this.width, iframe.width) || !Intrinsics.areEqual(this.height, iframe.height) || !Intrinsics.areEqual(this.heightMobile, iframe.heightMobile) || !Intrinsics.areEqual(this.heightTablet, iframe.heightTablet) || !Intrinsics.areEqual(this.heightDesktop, iframe.heightDesktop)) {
            return false;
        }
        return true;
    }

    /**
     * Prints every field in declaration order with null shown as "null"; the identifier appears
     * under the label id, matching the serialized key rather than the field name.
     */
    @Override
    public final String toString() {
        return "Iframe(id=" + this.identifier + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", url=" + this.url + ", title=" + this.title + ", width=" + this.width + ", height=" + this.height + ", heightMobile=" + this.heightMobile + ", heightTablet=" + this.heightTablet + ", heightDesktop=" + this.heightDesktop + ")";
    }

    /**
     * Mask constructor used by deserialize, where bit n of i is set when element n was read. Bits
     * 2 and 32 (type and url) are required, so i & 34 must equal 34. With only type and url
     * present, i = 2 | 32 = 34 and the check passes; input lacking url gives i = 2, so i & 34 = 2
     * and the failure branch runs. An optional field whose bit is clear becomes null even if a
     * value was passed for it.
     */
    public Iframe(int i, String str, ComponentType linkType, List list, List list2, Boolean bool, String str2, String str3, Integer num, Integer num2, Integer num3, Integer num4, Integer num5) {
        if (34 != (i & 34)) {
            // The actual mask, the required mask and the descriptor go to b0_2.l; the throw null
            // that follows raises NullPointerException if that call returns, so construction never
            // proceeds past this branch.
            b0_2.l(i, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = (i & 1) == 0 ? null : str;
        // type and url are stored without checking their own bits because the guard above has
        // already proved both present.
        this.type = linkType;
        this.alternate = (i & 4) == 0 ? null : list;
        this.subjects = (i & 8) == 0 ? null : list2;
        this.showAnyway = (i & 16) == 0 ? null : bool;
        this.url = str2;
        this.title = (i & 64) == 0 ? null : str3;
        this.width = (i & 128) == 0 ? null : num;
        this.height = (i & 256) == 0 ? null : num2;
        this.heightMobile = (i & 512) == 0 ? null : num3;
        this.heightTablet = (i & 1024) == 0 ? null : num4;
        this.heightDesktop = (i & 2048) == 0 ? null : num5;
    }

    /**
     * Singleton serializer built once in the static block; its descriptor lists the twelve
     * elements in index order.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name, and 12 is the element count,
            // which has to match the number of addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Iframe", $serializer, 12);
            // The order of these calls fixes the indices used everywhere else, from id at 0 to
            // heightDesktop at 11; the true flag marks an element optional, which leaves type and
            // url as the only required ones.
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("width", true);
            pluginGeneratedSerialDescriptor.addElement("height", true);
            pluginGeneratedSerialDescriptor.addElement("heightMobile", true);
            pluginGeneratedSerialDescriptor.addElement("heightTablet", true);
            pluginGeneratedSerialDescriptor.addElement("heightDesktop", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Iframe.serializers;
            KSerializer nullableSerializer = Zb.i_2.v(StringSerializer.INSTANCE);
            KSerializer kSerializer = serializers[1];
            KSerializer nullableSerializer2 = Zb.i_2.v(serializers[2]);
            KSerializer nullableSerializer3 = Zb.i_2.v(serializers[3]);
            KSerializer nullableSerializer4 = Zb.i_2.v(BooleanSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableSerializer5 = Zb.i_2.v(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{nullableSerializer, kSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, stringSerializer, nullableSerializer5, Zb.i_2.v(intSerializer), Zb.i_2.v(intSerializer), Zb.i_2.v(intSerializer), Zb.i_2.v(intSerializer), Zb.i_2.v(intSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final Iframe deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = Iframe.serializers;
            boolean z = true;
            String str = null;
            ComponentType linkType = null;
            List list = null;
            List list2 = null;
            Boolean bool = null;
            String str2 = null;
            String str3 = null;
            Integer num = null;
            Integer num2 = null;
            Integer num3 = null;
            Integer num4 = null;
            Integer num5 = null;
            int i = 0;
            while (true) {
                // The loop exits only through the -1 case, the decoder's end-of-structure index.
                // endStructure closes the structure opened by beginStructure before the
                // constructor checks the mask, so a missing required element is reported only
                // after the whole input object has been read.
                if (!z) {
                    beginStructure.endStructure(descriptor2);
                    return new Iframe(i, str, linkType, list, list2, bool, str2, str3, num, num2, num3, num4, num5);
                }
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        // Optional elements use decodeNullableSerializableElement, so an explicit
                        // null in the input is read and still sets its bit; the field ends up null
                        // just as if the element were absent.
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 2, serializers[2], list);
                        i |= 4;
                        break;
                    case 3:
                        list2 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 3, serializers[3], list2);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        // url is read as a plain string with no previous value, so a repeated url
                        // element replaces the earlier one.
                        str2 = beginStructure.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str3);
                        i |= 64;
                        break;
                    case 7:
                        num = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, num);
                        i |= 128;
                        break;
                    case 8:
                        num2 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, num2);
                        i |= 256;
                        break;
                    case 9:
                        num3 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, num3);
                        i |= 512;
                        break;
                    case 10:
                        num4 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, num4);
                        i |= 1024;
                        break;
                    case 11:
                        num5 = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, num5);
                        i |= 2048;
                        break;
                    // Any index outside -1 to 11 throws UnknownFieldException carrying that index;
                    // how unknown input keys are treated before this point is decided by the
                    // decoder.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Iframe) obj);
        }

        /**
         * Writes the elements in index order inside one structure. Each optional element is
         * written when shouldEncodeElementDefault reports that the format wants default values or
         * when the value is non-null, so by default an Iframe holding only type and url produces
         * just those two elements. type and url are written unconditionally.
         */
        public final void serialize(Encoder encoder, Iframe value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = Iframe.Companion;
            boolean encodeIdentifier = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            String identifier = value.identifier;
            if (encodeIdentifier || identifier != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, identifier);
            }
            KSerializer[] serializers = Iframe.serializers;
            KSerializer typeSerializer = serializers[1];
            CompositeEncoder elementEncoder = (CompositeEncoder) beginStructure;
            elementEncoder.encodeSerializableElement(descriptor2, 1, typeSerializer, value.type);
            boolean encodeAlternate = beginStructure.shouldEncodeElementDefault(descriptor2, 2);
            List alternate = value.alternate;
            if (encodeAlternate || alternate != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, serializers[2], alternate);
            }
            boolean encodeSubjects = beginStructure.shouldEncodeElementDefault(descriptor2, 3);
            List subjects = value.subjects;
            if (encodeSubjects || subjects != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 3, serializers[3], subjects);
            }
            boolean encodeShowAnyway = beginStructure.shouldEncodeElementDefault(descriptor2, 4);
            Boolean showAnyway = value.showAnyway;
            if (encodeShowAnyway || showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, showAnyway);
            }
            // url is written in its index position between showAnyway and title, keeping output
            // order equal to descriptor order.
            elementEncoder.encodeStringElement(descriptor2, 5, value.url);
            boolean encodeTitle = beginStructure.shouldEncodeElementDefault(descriptor2, 6);
            String title = value.title;
            if (encodeTitle || title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, title);
            }
            boolean encodeWidth = beginStructure.shouldEncodeElementDefault(descriptor2, 7);
            Integer width = value.width;
            if (encodeWidth || width != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, width);
            }
            boolean encodeHeight = beginStructure.shouldEncodeElementDefault(descriptor2, 8);
            Integer height = value.height;
            if (encodeHeight || height != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, height);
            }
            boolean encodeHeightMobile = beginStructure.shouldEncodeElementDefault(descriptor2, 9);
            Integer heightMobile = value.heightMobile;
            if (encodeHeightMobile || heightMobile != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, heightMobile);
            }
            boolean encodeHeightTablet = beginStructure.shouldEncodeElementDefault(descriptor2, 10);
            Integer heightTablet = value.heightTablet;
            if (encodeHeightTablet || heightTablet != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, heightTablet);
            }
            boolean encodeHeightDesktop = beginStructure.shouldEncodeElementDefault(descriptor2, 11);
            Integer heightDesktop = value.heightDesktop;
            if (encodeHeightDesktop || heightDesktop != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, heightDesktop);
            }
            // Pairs with the beginStructure call at the top and has to follow the last element
            // write.
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Static access point for the serializer singleton, whose descriptor is the same object
     * getDescriptor returns.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
