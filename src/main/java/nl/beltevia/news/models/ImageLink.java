/*
 * Models a content item that shows an image: a required component type and image URL; an optional
 * id, alternate items, subject strings and a showAnyway flag; and a link type that defaults to
 * UNKNOWN. It also supplies the kotlinx.serialization serializer. $serializer.deserialize reads
 * elements by index into locals, tracks which ones it saw in a bit mask and passes the mask to the
 * eight-argument constructor, which rejects input lacking type or imageUrl and fills in defaults
 * for the rest. serialize mirrors this, omitting default-valued optional elements unless the
 * encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.LinkType;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;


import lang2.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ImageLink extends ContentItem2 {
    /**
     * serializer() returns the one $serializer instance used for both encoding and decoding.
     */
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element number; entries 1, 2, 3 and 6 serve type, alternate, subjects and
     * linkType and are shared by childSerializers, deserialize and serialize. The null slots
     * belong to elements that are handled with built-in serializers directly.
     */
    public static final KSerializer[] fieldSerializers;
    public final String id;
    public final ComponentType type;
    /**
     * According to the list serializers in fieldSerializers, alternate holds ContentItem2 elements
     * and subjects holds strings; both fields are raw List here.
     */
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final String imageUrl;
    public final LinkType linkType;

    public static final class Companion {
        public final KSerializer serializer() {
            return ImageLink.$serializer.INSTANCE;
        }
    }

    /**
     * id, type, alternate, subjects and showAnyway are exposed through ContentItem2 overrides;
     * imageUrl and linkType have no getters and are read as fields.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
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
     * Compares all seven fields in the order hashCode folds them, so equal instances hash alike;
     * the two enums are compared by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLink other2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other2.id)) {
            return false;
        }
        if (this.type != other2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, other2.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, other2.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, other2.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other2.imageUrl)) {
            return false;
        }
        if (this.linkType != other2.linkType) {
            return false;
        }
        return true;
    }

    /**
     * Decoding constructor taking the mask built by deserialize, with bit value 1<<k marking
     * element k. Example: input with type, subjects and imageUrl gives i = 2 + 8 + 32 = 42; 42 &
     * 34 = 34 passes, id, alternate and showAnyway become null, and linkType becomes UNKNOWN.
     */
    public ImageLink(int i, String str, ComponentType componentType, List list, List list2, Boolean bool, String str2, LinkType linkType) {
        // type (bit 1) and imageUrl (bit 5) are required
        if (34 != (i & 34)) {
            // Example: i = 2 (no imageUrl) gives 2 & 34 = 2, so the exception names imageUrl;
            // throw null stops the path should the call return.
            PluginExceptionsKt.throwMissingFieldException(i, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // A clear bit means the element was absent, so its default applies; a set bit keeps the
        // decoded value, including an explicit null for the nullable fields.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = str;
        }
        // type and imageUrl are assigned without a bit test because the mask check already
        // guaranteed bit values 2 and 32.
        this.type = componentType;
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
        this.imageUrl = str2;
        // linkType defaults to UNKNOWN rather than null, which is the same value serialize skips
        // when defaults are not requested.
        if ((i & 64) == 0) {
            this.linkType = LinkType.UNKNOWN;
        } else {
            this.linkType = linkType;
        }
    }

    static {
        // Slot 2 wraps ContentItem2's own serializer in a list serializer, so each entry of
        // alternate is encoded and decoded as a ContentItem2.
        fieldSerializers = new KSerializer[]{null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, LinkType.Companion.serializer()};
    }

    /**
     * Multiply-by-31 fold in equals order, counting a null id, alternate, subjects or showAnyway
     * as 0; type, imageUrl and linkType are dereferenced directly. Example: with all four nullable
     * fields null, the result is (h(type)*31*31*31*31 + h(imageUrl))*31 + h(linkType).
     */
    @Override
    public final int hashCode() {
        String str = this.id;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        int i = ((iHashCode + this.type.hashCode()) * 31);
        List list = this.alternate;
        int iHashCode3 = (i + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.subjects;
        int iHashCode4 = (iHashCode3 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool = this.showAnyway;
        int iCombine = (((iHashCode4 + (bool != null ? bool.hashCode() : 0)) * 31 + this.imageUrl.hashCode()) * 31);
        int iHashCode5 = this.linkType.hashCode();
        return iCombine + iHashCode5;
    }

    /**
     * Lists the seven fields in equals order; null optional values are appended as the text null,
     * and the lists use their own toString.
     */
    @Override
    public final String toString() {
        String str = this.id;
        ComponentType type = this.type;
        List list = this.alternate;
        List list2 = this.subjects;
        Boolean bool = this.showAnyway;
        String str2 = this.imageUrl;
        LinkType linkType = this.linkType;
        StringBuilder sb = new StringBuilder();
        sb.append("ImageLink(id=");
        sb.append(str);
        sb.append(", type=");
        sb.append(type);
        sb.append(", alternate=");
        sb.append(list);
        sb.append(", subjects=");
        sb.append(list2);
        sb.append(", showAnyway=");
        sb.append(bool);
        sb.append(", imageUrl=");
        sb.append(str2);
        sb.append(", linkType=");
        sb.append(linkType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Singleton whose descriptor fixes element indices 0 to 6 in the order id, type, alternate,
     * subjects, showAnyway, imageUrl, linkType; these indices drive the mask bits in deserialize
     * and the constructor.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The boolean passed to each addElement marks the element optional, so only type and
            // imageUrl are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ImageLink", $serializer, 7);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", false);
            pluginGeneratedSerialDescriptor.addElement("linkType", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ImageLink.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[1], BuiltinSerializersKt.getNullable(kSerializerArr[2]), BuiltinSerializersKt.getNullable(kSerializerArr[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, kSerializerArr[6]};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ImageLink) obj);
        }

        @Override
        public final ImageLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ImageLink.fieldSerializers;
            int i2 = 0;
            String id = null;
            ComponentType componentType = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String imageUrl = null;
            LinkType linkType = null;
            boolean zDecodeElementIndex = true;
            while (zDecodeElementIndex) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        zDecodeElementIndex = false;
                        break;
                    case 0:
                        id = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                        i2 |= 1;
                        break;
                    case 1:
                        componentType = (ComponentType) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], componentType);
                        i2 |= 2;
                        break;
                    case 2:
                        alternate = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], alternate);
                        i2 |= 4;
                        break;
                    case 3:
                        subjects = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], subjects);
                        i2 |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, showAnyway);
                        i2 |= 16;
                        break;
                    case 5:
                        imageUrl = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
                        i2 |= 32;
                        break;
                    case 6:
                        linkType = (LinkType) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], linkType);
                        i2 |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing type or
            // imageUrl is reported only after the input is consumed.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new ImageLink(i2, id, componentType, alternate, subjects, showAnyway, imageUrl, linkType);
        }

        /**
         * Writes elements in index order 0 to 6. type and imageUrl are always written; id,
         * alternate, subjects and showAnyway are written only when non-null, and linkType only
         * when it is not UNKNOWN, unless shouldEncodeElementDefault requests defaults.
         */
        public final void serialize(Encoder encoder, ImageLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] kSerializerArr = ImageLink.fieldSerializers;
            // This is the same encoder object as compositeEncoderBeginStructure, and the two names
            // are used interchangeably below.
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoderBeginStructure;
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], value.type);
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.alternate != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, kSerializerArr[2], value.alternate);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.subjects != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kSerializerArr[3], value.subjects);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.showAnyway != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 5, value.imageUrl);
            // Example: a linkType of UNKNOWN under a format that drops defaults writes nothing for
            // element 6; decoding then leaves bit value 64 clear, and the constructor restores
            // UNKNOWN.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.linkType != LinkType.UNKNOWN) {
                compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 6, kSerializerArr[6], value.linkType);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
