/*
 * Holds an image content item that requires a component type and an ImageAsset, and serializes
 * itself through its own kotlinx.serialization serializer. Decoding records each element index it
 * meets as a bit in a mask, then passes the values and the mask to the mask constructor. That
 * constructor needs bits 2 and 64 and sets every optional field with a clear bit to null. Encoding
 * writes the nine elements in descriptor order and drops null optional ones unless the format asks
 * for defaults. A second constructor builds an image of type ComponentType.image from just an id
 * and an asset.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Image extends Component {
    public static final Companion Companion = new Companion();
    /**
     * Slots 1, 2, 3 and 5 hold the serializers for type, alternate, subjects and targetedBy, with
     * targetedBy, like subjects, a list of strings. The other slots stay null because their
     * serializers are named at each use, and the slot order has to follow the descriptor's element
     * order.
     */
    public static final KSerializer[] serializers = {
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null,
            null
    };

    /**
     * Written under the key "id"; null when the input leaves it out, or when the short
     * constructor's mask has bit 0 set.
     */
    public final String identifier;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    /**
     * Optional list of strings at element 5, with presence bit 32; null when absent.
     */
    public final List targetedBy;
    /**
     * Required element 6 with presence bit 64, decoded by ImageAsset's own serializer; hashCode
     * calls its hashCode without a null test, and serialize writes it unconditionally.
     */
    public final ImageAsset imageAsset;
    public final String title;
    /**
     * Optional text at the last index, 8.
     */
    public final String descriptionText;

    /**
     * The supertype accessors below return the stored fields unchanged, null included.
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
     * The supertype's id is read from identifier, which is serialized as "id".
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
     * Folds the nine fields in declaration order with the multiply-by-31 scheme, each null
     * optional field adding 0, over the same fields equals compares. imageAsset's hash is added
     * after the targetedBy term has been multiplied by 31, which keeps the usual chain. Example
     * with only type and imageAsset set, hashes T and A: 31^4·T after showAnyway, 31^5·T after the
     * null targetedBy, plus A and one more multiplication, then title adds another, so the result
     * is (31^5·T + A)·31^2.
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
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        List list3 = this.targetedBy;
        int hashCode5 = (this.imageAsset.hashCode() + ((hashCode4 + (list3 == null ? 0 : list3.hashCode())) * 31)) * 31;
        String str2 = this.title;
        int hashCode6 = (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.descriptionText;
        // descriptionText is added last with no trailing multiplication.
        if (str3 != null) {
            hashCode = str3.hashCode();
        }
        return hashCode6 + hashCode;
    }

    /**
     * Null-tolerant comparison over all nine fields through Intrinsics.areEqual; type alone is
     * compared by reference, and imageAsset through its own equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        if (!Intrinsics.areEqual(this.identifier, image.identifier) || this.type != image.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, image.alternate) || !Intrinsics.areEqual(this.subjects, image.subjects) || !Intrinsics.areEqual(this.showAnyway, image.showAnyway) || !Intrinsics.areEqual(this.targetedBy, image.targetedBy) || !Intrinsics.areEqual(this.imageAsset, image.imageAsset) || !Intrinsics.areEqual(this.title, image.title) || !Intrinsics.areEqual(this.descriptionText, image.descriptionText)) {
            return false;
        }
        return true;
    }

    /**
     * Produces "Image(id=…, descriptionText=…)" with fields in declaration order and null shown as
     * "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(id=");
        sb.append(this.identifier);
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
        sb.append(", imageAsset=");
        sb.append(this.imageAsset);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", descriptionText=");
        // The builder stops after "descriptionText="; it is passed with the description text and
        // ")" to a.m, and that call's result is returned.
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.descriptionText, ")");
    }

    /**
     * Mask constructor for deserialize, with required mask 66 made of bit 2 for type and bit 64
     * for imageAsset. Input with type and imageAsset but no id gives i = 2 | 64 = 66 and passes;
     * input without imageAsset gives i & 66 = 2 and fails. Fields whose bit is clear become null
     * regardless of the value passed.
     */
    public Image(int i, String str, ComponentType linkType, List list, List list2, Boolean bool, List list3, ImageAsset imageAsset2, String str2, String str3) {
        if (66 != (i & 66)) {
            // The actual mask, the required mask and the descriptor go to b0_2.l; throw null keeps
            // the constructor from continuing if that call returns.
            b0_2.l(i, 66, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = (i & 1) == 0 ? null : str;
        // type and imageAsset are taken straight from the parameters because the guard proved both
        // bits set.
        this.type = linkType;
        this.alternate = (i & 4) == 0 ? null : list;
        this.subjects = (i & 8) == 0 ? null : list2;
        this.showAnyway = (i & 16) == 0 ? null : bool;
        this.targetedBy = (i & 32) == 0 ? null : list3;
        this.imageAsset = imageAsset2;
        this.title = (i & 128) == 0 ? null : str2;
        this.descriptionText = (i & 256) == 0 ? null : str3;
    }

    // Bit 0 of the mask set means the id was left at its default (null).
    public Image(String str, ImageAsset imageAsset2, int mask) {
        // type is always ComponentType.image and every field other than id and imageAsset is null.
        // There is no required-element check on this path, so imageAsset is stored as given.
        ComponentType linkType = ComponentType.image;
        // With mask 1 the id is null even when str is non-null; with mask 0, str is kept as given,
        // null included.
        this.identifier = (mask & 1) != 0 ? null : str;
        this.type = linkType;
        this.alternate = null;
        this.subjects = null;
        this.showAnyway = null;
        this.targetedBy = null;
        this.imageAsset = imageAsset2;
        this.title = null;
        this.descriptionText = null;
    }

    /**
     * One instance, created in the static block together with the nine-element descriptor; the
     * addElement flags leave type and imageAsset as the only required elements.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Image", $serializer, 9);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("targetedBy", true);
            // imageAsset is index 6, so its presence bit is 1 << 6 = 64, the second half of the
            // constructor's required mask.
            pluginGeneratedSerialDescriptor.addElement("imageAsset", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("descriptionText", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Image.serializers;
            KSerializer nullableSerializer = Zb.i_2.v(StringSerializer.INSTANCE);
            KSerializer kSerializer = serializers[1];
            KSerializer nullableSerializer2 = Zb.i_2.v(serializers[2]);
            KSerializer nullableSerializer3 = Zb.i_2.v(serializers[3]);
            KSerializer nullableSerializer4 = Zb.i_2.v(BooleanSerializer.INSTANCE);
            KSerializer nullableSerializer5 = Zb.i_2.v(serializers[5]);
            return new KSerializer[]{nullableSerializer, kSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, nullableSerializer5, ImageAsset.$serializer.INSTANCE, Zb.i_2.v(StringSerializer.INSTANCE), Zb.i_2.v(StringSerializer.INSTANCE)};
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
        public final Image deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            KSerializer[] serializers = Image.serializers;
            boolean z = true;
            String str = null;
            ComponentType linkType = null;
            List list2 = null;
            List list3 = null;
            Boolean bool = null;
            List list4 = null;
            String str2 = null;
            String str3 = null;
            ImageAsset imageAsset = null;
            int i = 0;
            while (true) {
                if (!z) {
                    beginStructure.endStructure(descriptor2);
                    return new Image(i, str, linkType, list2, list3, bool, list4, imageAsset, str2, str3);
                }
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        str = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                        break;
                    case 1:
                        linkType = (ComponentType) beginStructure.decodeSerializableElement(descriptor2, 1, serializers[1], linkType);
                        i |= 2;
                        break;
                    case 2:
                        list2 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 2, serializers[2], list2);
                        i |= 4;
                        break;
                    case 3:
                        list3 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 3, serializers[3], list3);
                        i |= 8;
                        break;
                    case 4:
                        bool = (Boolean) beginStructure.decodeNullableSerializableElement(descriptor2, 4, BooleanSerializer.INSTANCE, bool);
                        i |= 16;
                        break;
                    case 5:
                        list4 = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 5, serializers[5], list4);
                        i |= 32;
                        break;
                    case 6:
                        // imageAsset uses the non-nullable decode call, matching its required flag
                        // in the descriptor.
                        imageAsset = (ImageAsset) beginStructure.decodeSerializableElement(descriptor2, 6, ImageAsset.$serializer.INSTANCE, imageAsset);
                        i |= 64;
                        break;
                    case 7:
                        str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, str2);
                        i |= 128;
                        break;
                    case 8:
                        str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, str3);
                        i |= 256;
                        break;
                    // Indices outside -1 to 8 throw UnknownFieldException carrying that index.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Image) obj);
        }

        /**
         * Writes the nine elements in descriptor order. Each optional element is written if it is
         * non-null or if shouldEncodeElementDefault asks for default values, so a null title is
         * normally left out rather than written as null. type and imageAsset are written
         * unconditionally.
         */
        public final void serialize(Encoder encoder, Image value) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Companion companion = Image.Companion;
            boolean encodeIdentifier = beginStructure.shouldEncodeElementDefault(descriptor2, 0);
            String identifier = value.identifier;
            if (encodeIdentifier || identifier != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, identifier);
            }
            KSerializer[] serializers = Image.serializers;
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
            boolean encodeTargetedBy = beginStructure.shouldEncodeElementDefault(descriptor2, 5);
            List targetedBy = value.targetedBy;
            if (encodeTargetedBy || targetedBy != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 5, serializers[5], targetedBy);
            }
            // Written between targetedBy and title to keep output order equal to descriptor order,
            // using the same serializer instance the decode side uses for index 6.
            elementEncoder.encodeSerializableElement(descriptor2, 6, ImageAsset.$serializer.INSTANCE, value.imageAsset);
            boolean encodeTitle = beginStructure.shouldEncodeElementDefault(descriptor2, 7);
            String title = value.title;
            if (encodeTitle || title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, title);
            }
            boolean encodeDescriptionText = beginStructure.shouldEncodeElementDefault(descriptor2, 8);
            String descriptionText = value.descriptionText;
            if (encodeDescriptionText || descriptionText != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, descriptionText);
            }
            // Closes the structure opened at the top, so every element write above has to come
            // before it.
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Entry point returning the serializer singleton.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
