package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;


import lang2.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ImageAsset extends MediaAsset {
    /**
     * serializer() hands out the one $serializer instance, the entry point for encoding or
     * decoding ImageAsset.
     */
    public static final Companion Companion = new Companion();
    // Per-element serializers; only the enum element needs a dedicated one
    public static final KSerializer[] fieldSerializers = {null, MediaAsset.Type.Companion.serializer(), null, null, null, null};
    /**
     * hashCode dereferences type, id and src without null checks; deserialize only fills them from
     * non-nullable enum and string reads.
     */
    public final MediaAsset.Type type;
    public final String id;
    public final String src;
    public final String alt;
    public final Copyright copyright;
    public final String videoDuration;

    public static final class Companion {
        public final KSerializer serializer() {
            return ImageAsset.$serializer.INSTANCE;
        }
    }

    @Override
    public final MediaAsset.Type getType() {
        return this.type;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    public ImageAsset(int i, MediaAsset.Type type, String id, String src) {
        super();
        // Bit 1 set means the default type is used
        if ((i & 2) != 0) {
            type = MediaAsset.Type.UNKNOWN;
        }
        // The check runs after the substitution, so a null type is rejected only when bit value 2
        // is clear.
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.type = type;
        this.src = src;
        this.alt = null;
        this.copyright = null;
        this.videoDuration = null;
    }

    /**
     * Compares the same six fields that hashCode folds, so equal instances hash alike; type, an
     * enum, is compared by identity.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageAsset other2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other2.id)) {
            return false;
        }
        if (this.type != other2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.src, other2.src)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alt, other2.alt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.copyright, other2.copyright)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDuration, other2.videoDuration)) {
            return false;
        }
        return true;
    }

    public ImageAsset(int i, String id, MediaAsset.Type type, String src, String alt, Copyright copyright, String videoDuration) {
        // id (bit 0) and src (bit 2) are required
        if (5 != (i & 5)) {
            // Example: i = 1 (no src) gives 1 & 5 = 1, so the exception names src; throw null ends
            // the path should the call return, so no instance is built with a required element
            // missing.
            PluginExceptionsKt.throwMissingFieldException(i, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // id and src need no bit test because the check above already guaranteed bit values 1 and
        // 4.
        this.id = id;
        // A clear bit means the element was absent, so the default applies: UNKNOWN for type, and
        // null for the three nullable fields.
        if ((i & 2) == 0) {
            this.type = MediaAsset.Type.UNKNOWN;
        } else {
            this.type = type;
        }
        this.src = src;
        if ((i & 8) == 0) {
            this.alt = null;
        } else {
            this.alt = alt;
        }
        if ((i & 16) == 0) {
            this.copyright = null;
        } else {
            this.copyright = copyright;
        }
        if ((i & 32) == 0) {
            this.videoDuration = null;
        } else {
            this.videoDuration = videoDuration;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.id.hashCode() * 31;
        int hashCode = this.type.hashCode();
        int iCombine = (((i + hashCode) * 31 + this.src.hashCode()) * 31);
        String str = this.alt;
        int iHashCode = (iCombine + (str == null ? 0 : str.hashCode())) * 31;
        Copyright copyright = this.copyright;
        int iHashCode2 = (iHashCode + (copyright == null ? 0 : copyright.hashCode())) * 31;
        String str2 = this.videoDuration;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        MediaAsset.Type type = this.type;
        String str2 = this.src;
        String str3 = this.alt;
        Copyright copyright = this.copyright;
        String str4 = this.videoDuration;
        StringBuilder sb = new StringBuilder();
        sb.append("ImageAsset(id=");
        sb.append(str);
        sb.append(", type=");
        sb.append(type);
        sb.append(", src=");
        sb.append(str2);
        sb.append(", alt=");
        sb.append(str3);
        sb.append(", copyright=");
        sb.append(copyright);
        sb.append(", videoDuration=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, str4, ")");
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The boolean passed to each addElement marks the element optional, so only id and src
            // are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ImageAsset", $serializer, 6);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("type", true);
            pluginGeneratedSerialDescriptor.addElement("src", false);
            pluginGeneratedSerialDescriptor.addElement("alt", true);
            pluginGeneratedSerialDescriptor.addElement("copyright", true);
            pluginGeneratedSerialDescriptor.addElement("videoDuration", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ImageAsset.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, kSerializerArr[1], stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(Copyright.Companion.serializer()), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ImageAsset) obj);
        }

        @Override
        public final ImageAsset deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ImageAsset.fieldSerializers;
            int i2 = 0;
            String id = null;
            MediaAsset.Type type = null;
            String src = null;
            String alt = null;
            Copyright copyright = null;
            String videoDuration = null;
            boolean zDecodeElementIndex = true;
            while (zDecodeElementIndex) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (elementIndex) {
                    case -1:
                        zDecodeElementIndex = false;
                        break;
                    case 0:
                        id = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        type = (MediaAsset.Type) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, kSerializerArr[1], type);
                        i2 |= 2;
                        break;
                    case 2:
                        src = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        alt = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, alt);
                        i2 |= 8;
                        break;
                    case 4:
                        copyright = (Copyright) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, Copyright.Companion.serializer(), copyright);
                        i2 |= 16;
                        break;
                    case 5:
                        videoDuration = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, videoDuration);
                        i2 |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(elementIndex);
                }
            }
            // The structure is closed before the constructor checks the mask, so a missing id or
            // src is reported only after the input is consumed.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            return new ImageAsset(i2, id, type, src, alt, copyright, videoDuration);
        }

        /**
         * id and src are always written. Each optional element is written only when it differs
         * from its default (UNKNOWN or null) or when shouldEncodeElementDefault requests defaults,
         * so defaults drop out of compact output and the constructor restores them on decoding.
         */
        public final void serialize(Encoder encoder, ImageAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) compositeEncoderBeginStructure;
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 0, value.id);
            // Example: a type of UNKNOWN under a format that drops defaults writes nothing for
            // element 1; decoding then leaves bit value 2 clear, and the constructor yields
            // UNKNOWN again.
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 1) || value.type != MediaAsset.Type.UNKNOWN) {
                compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, ImageAsset.fieldSerializers[1], value.type);
            }
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 2, value.src);
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 3) || value.alt != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.alt);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 4) || value.copyright != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 4, Copyright.Companion.serializer(), value.copyright);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(serialDescriptor, 5) || value.videoDuration != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.videoDuration);
            }
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
