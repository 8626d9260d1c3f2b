/*
 * Holds one channel entry from settings data and converts it to and from kotlinx.serialization
 * formats through the nested $serializer. The static descriptor fixes eleven elements by index:
 * the first five are required and the last six are optional. deserialize reads elements in
 * whatever order the decoder yields them, records each seen index as a bit in a mask, and passes
 * that mask to the constructor. The constructor rejects a mask lacking any required bit and nulls
 * every optional field whose bit is clear. serialize writes the same indexes back and skips null
 * optional fields unless the encoder asks for defaults, so an encode-then-decode pass restores the
 * same nulls.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SettingsChannel {
    /**
     * Gives access to the shared $serializer.INSTANCE; $serializer's constructor is private, so
     * this and INSTANCE are the only ways to reach it from outside.
     */
    public static final Companion Companion = new Companion();
    /**
     * Fields are declared alphabetically, but the serial element indexes follow the descriptor
     * order (title 0 through audioUrl 10), so this list says nothing about wire order. title,
     * alias, iconUrl, type and livestreamId are required; the other six are null when their
     * element was absent.
     */
    public final String accentColor1;
    public final String accentColor2;
    public final String alias;
    public final String audioUrl;
    public final String iconUrl;
    public final String imageUrl;
    public final String livestreamId;
    public final Boolean showInEpg;
    public final String title;
    public final String type;
    public final String videoLivestreamId;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The descriptor, childSerializers, deserialize, serialize and the constructor must all agree
     * on the same eleven element indexes; changing one without the others shifts every later
     * field.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static initializer below; getDescriptor returns this same instance on
         * every call.
         */
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters; this returns the shared b0_2.b array unchanged.
            return b0_2.b;
        }

        static {
            // INSTANCE is assigned on an earlier line in textual order, so it is already non-null
            // when passed here; moving this block above it would hand the descriptor a null
            // serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsChannel",
                            INSTANCE, 11);
            // Call order assigns the element indexes, so title becomes 0 and audioUrl 10. The
            // second argument marks optionality: indexes 0–4 must be present in input and 5–10 may
            // be left out. The count 11 given to the constructor must equal the number of
            // addElement calls.
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("alias", false);
            pluginGeneratedSerialDescriptor.addElement("iconUrl", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("livestreamId", false);
            pluginGeneratedSerialDescriptor.addElement("accentColor1", true);
            pluginGeneratedSerialDescriptor.addElement("accentColor2", true);
            pluginGeneratedSerialDescriptor.addElement("showInEpg", true);
            pluginGeneratedSerialDescriptor.addElement("imageUrl", true);
            pluginGeneratedSerialDescriptor.addElement("videoLivestreamId", true);
            pluginGeneratedSerialDescriptor.addElement("audioUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries line up with element indexes: 0–4 use the plain string serializer, 5–10 are
            // wrapped by Zb.i_2.v, and index 7 wraps BooleanSerializer for showInEpg.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, Zb.i_2.v(stringSerializer), Zb.i_2.v(stringSerializer), Zb.i_2.v(BooleanSerializer.INSTANCE), Zb.i_2.v(stringSerializer), Zb.i_2.v(stringSerializer), Zb.i_2.v(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SettingsChannel deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Every local starts null and is filled only for indexes the decoder actually yields;
            // an element that is never seen leaves its local null and its mask bit clear.
            String title = null;
            String alias = null;
            String iconUrl = null;
            String type = null;
            String livestreamId = null;
            String accentColor1 = null;
            String accentColor2 = null;
            Boolean showInEpg = null;
            String imageUrl = null;
            String videoLivestreamId = null;
            String audioUrl = null;
            boolean decoding = true;
            // Presence mask: bit n (value 1 << n) is set when element n is decoded. For example,
            // input with title, alias, iconUrl, type and audioUrl but no livestreamId gives
            // 1|2|4|8|1024 = 1039, and 1039 & 31 = 15, so the constructor's required-field check
            // fails.
            int i = 0;
            while (decoding) {
                // The decoder returns element indexes in input order, not descriptor order, and
                // returns -1 once the structure has no more elements; the loop runs until that -1.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A repeated element overwrites the earlier value, and setting the bit
                        // again has no further effect.
                        title = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                        break;
                    case 1:
                        alias = beginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                        break;
                    case 2:
                        iconUrl = beginStructure.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        type = beginStructure.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        livestreamId = beginStructure.decodeStringElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        // An explicit null in the input decodes to null yet still sets bit 32; the
                        // constructor then stores null either way, so an explicit null and a
                        // missing element end up indistinguishable.
                        accentColor1 = (String) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 5, StringSerializer.INSTANCE, accentColor1);
                        i |= 32;
                        break;
                    case 6:
                        accentColor2 = (String) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 6, StringSerializer.INSTANCE, accentColor2);
                        i |= 64;
                        break;
                    case 7:
                        showInEpg = (Boolean) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 7, BooleanSerializer.INSTANCE, showInEpg);
                        i |= 128;
                        break;
                    case 8:
                        imageUrl = (String) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 8, StringSerializer.INSTANCE, imageUrl);
                        i |= 256;
                        break;
                    case 9:
                        videoLivestreamId = (String) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 9, StringSerializer.INSTANCE, videoLivestreamId);
                        i |= 512;
                        break;
                    case 10:
                        audioUrl = (String) beginStructure.decodeNullableSerializableElement(
                                descriptor2, 10, StringSerializer.INSTANCE, audioUrl);
                        i |= 1024;
                        break;
                    // An index outside 0–10 stops decoding with kotlinx.serialization.UnknownFieldException instead of being skipped.
                    default:
                        throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                }
            }
            // endStructure runs after the -1 index and before the object is built, closing the
            // structure opened by beginStructure.
            beginStructure.endStructure(descriptor2);
            // Arguments go in descriptor order with the mask first; the constructor, not this
            // method, enforces the required fields.
            return new SettingsChannel(i, title, alias, iconUrl, type, livestreamId, accentColor1, accentColor2,
                    showInEpg, imageUrl, videoLivestreamId, audioUrl);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsChannel) o);
        }

        public final void serialize(Encoder encoder, SettingsChannel settingsChannel) {
            // n9.i_2.e is applied to both arguments, each with its parameter name, before any
            // encoding starts.
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(settingsChannel, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            // Required elements 0–4 are written unconditionally and in index order.
            compositeEncoderImpl.encodeStringElement(descriptor2, 0, settingsChannel.title);
            compositeEncoderImpl.encodeStringElement(descriptor2, 1, settingsChannel.alias);
            compositeEncoderImpl.encodeStringElement(descriptor2, 2, settingsChannel.iconUrl);
            compositeEncoderImpl.encodeStringElement(descriptor2, 3, settingsChannel.type);
            compositeEncoderImpl.encodeStringElement(descriptor2, 4, settingsChannel.livestreamId);
            // A null optional field is skipped unless the encoder's shouldEncodeElementDefault
            // returns true for that index, in which case it is written as null; a non-null value
            // is always written.
            if (compositeEncoderImpl.shouldEncodeElementDefault(descriptor2, 5) || settingsChannel.accentColor1 != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(descriptor2, 5,
                        StringSerializer.INSTANCE, settingsChannel.accentColor1);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(descriptor2, 6) || settingsChannel.accentColor2 != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(descriptor2, 6,
                        StringSerializer.INSTANCE, settingsChannel.accentColor2);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(descriptor2, 7) || settingsChannel.showInEpg != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(descriptor2, 7,
                        BooleanSerializer.INSTANCE, settingsChannel.showInEpg);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(descriptor2, 8) || settingsChannel.imageUrl != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(descriptor2, 8,
                        StringSerializer.INSTANCE, settingsChannel.imageUrl);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(descriptor2, 9) || settingsChannel.videoLivestreamId != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(descriptor2, 9,
                        StringSerializer.INSTANCE, settingsChannel.videoLivestreamId);
            }
            if (compositeEncoderImpl.shouldEncodeElementDefault(descriptor2, 10) || settingsChannel.audioUrl != null) {
                compositeEncoderImpl.encodeNullableSerializableElement(descriptor2, 10,
                        StringSerializer.INSTANCE, settingsChannel.audioUrl);
            }
            // Closes the structure opened at the top; beginStructure and compositeEncoderImpl
            // refer to the same object.
            beginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Receives the presence mask from deserialize, followed by values in descriptor order, which
     * differs from the field declaration order.
     */
    public SettingsChannel(int i, String title, String alias, String iconUrl, String type, String livestreamId, String accentColor1, String accentColor2, Boolean showInEpg, String imageUrl, String videoLivestreamId, String audioUrl) {
        // 31 covers bits 0–4, the five required elements. Unless all five bits are set, b0_2.l
        // receives the mask, the required mask and the descriptor. The throw null after that call
        // means construction never completes on this path. For example, mask 47 (bits 0–3 and 5)
        // gives 47 & 31 = 15, so it is rejected.
        if (31 != (i & 31)) {
            b0_2.l(i, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.title = title;
        this.alias = alias;
        this.iconUrl = iconUrl;
        this.type = type;
        this.livestreamId = livestreamId;
        // Each optional field keeps its argument only when its bit is set; with the bit clear it
        // is null even if a non-null argument was passed.
        if ((i & 32) == 0) {
            this.accentColor1 = null;
        } else {
            this.accentColor1 = accentColor1;
        }
        if ((i & 64) == 0) {
            this.accentColor2 = null;
        } else {
            this.accentColor2 = accentColor2;
        }
        if ((i & 128) == 0) {
            this.showInEpg = null;
        } else {
            this.showInEpg = showInEpg;
        }
        if ((i & 256) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((i & 512) == 0) {
            this.videoLivestreamId = null;
        } else {
            this.videoLivestreamId = videoLivestreamId;
        }
        if ((i & 1024) == 0) {
            this.audioUrl = null;
        } else {
            this.audioUrl = audioUrl;
        }
    }

    @Override
    public final int hashCode() {
        // title.hashCode() is called directly, so title must be non-null here; the next four
        // required fields are folded in by T6.c_2.h, each with multiplier 31.
        int m = T6.c_2.h(T6.c_2.h(T6.c_2.h(T6.c_2.h(this.title.hashCode() * 31, 31, this.alias), 31, this.iconUrl), 31, this.type), 31, this.livestreamId);
        String str = this.accentColor1;
        // Each optional field adds its hash to the running total, or adds 0 when null, and the sum
        // is then multiplied by 31; audioUrl, the last field, is added without a final multiply.
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.accentColor2;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool = this.showInEpg;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str3 = this.imageUrl;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.videoLivestreamId;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.audioUrl;
        return hashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields appear in descriptor order with title first, and a null optional field is
        // appended by StringBuilder as "null".
        StringBuilder sb = new StringBuilder("SettingsChannel(title=");
        sb.append(this.title);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", iconUrl=");
        sb.append(this.iconUrl);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", livestreamId=");
        sb.append(this.livestreamId);
        sb.append(", accentColor1=");
        sb.append(this.accentColor1);
        sb.append(", accentColor2=");
        sb.append(this.accentColor2);
        sb.append(", showInEpg=");
        sb.append(this.showInEpg);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", videoLivestreamId=");
        sb.append(this.videoLivestreamId);
        sb.append(", audioUrl=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.audioUrl, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; null or any other type fails the instanceof
        // test and returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsChannel)) {
            return false;
        }
        SettingsChannel settingsChannel = (SettingsChannel) obj;
        // All eleven fields are compared with n9.i_2.a in descriptor order, and the && chain stops
        // at the first mismatch.
        return n9.i_2.a(this.title, settingsChannel.title) && n9.i_2.a(this.alias, settingsChannel.alias) && n9.i_2.a(this.iconUrl, settingsChannel.iconUrl) && n9.i_2.a(this.type, settingsChannel.type) && n9.i_2.a(this.livestreamId, settingsChannel.livestreamId) && n9.i_2.a(this.accentColor1, settingsChannel.accentColor1) && n9.i_2.a(this.accentColor2, settingsChannel.accentColor2) && n9.i_2.a(this.showInEpg, settingsChannel.showInEpg) && n9.i_2.a(this.imageUrl, settingsChannel.imageUrl) && n9.i_2.a(this.videoLivestreamId, settingsChannel.videoLivestreamId) && n9.i_2.a(this.audioUrl, settingsChannel.audioUrl);
    }
}
