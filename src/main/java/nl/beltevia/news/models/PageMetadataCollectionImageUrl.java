/*
 * PageMetadataCollectionImageUrl is a serializable pair of optional nullable strings, landscape
 * and portrait. Its $serializer decodes them in any order, marks each one read in a two-bit mask,
 * and builds the object through the mask constructor. Because neither element is required, no
 * input is rejected for being incomplete: an empty structure yields an object with both fields
 * null. serialize writes each string only when it is non-null or when the encoder asks for
 * defaults.
 */
package nl.beltevia.news.models;

import U9.b0_2;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PageMetadataCollectionImageUrl {

    public static final Companion Companion = new Companion();

    public final String landscape;

    public final String portrait;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer INSTANCE2 = new $serializer();
            INSTANCE = INSTANCE2;
            // Two elements, both added as optional. Nothing is required, so the constructor has no
            // required-mask check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageMetadataCollectionImageUrl", INSTANCE2, 2);
            pluginGeneratedSerialDescriptor.addElement("landscape", true);
            pluginGeneratedSerialDescriptor.addElement("portrait", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Both slots are nullable string serializers, in descriptor order: landscape, then
         * portrait.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final PageMetadataCollectionImageUrl deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            String str = null;
            String str2 = null;
            // Bit 0 records landscape and bit 1 records portrait; an input with only portrait
            // gives i = 2.
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop and 0 or 1 picks the element; any other index throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // Nullable decoding accepts an explicit null, which still sets the bit and
                    // stores null.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                } else {
                    if (decodeElementIndex != 1) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask decides which decoded strings are kept; no element can be missing, so
            // construction always proceeds.
            return new PageMetadataCollectionImageUrl(i, str, str2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PageMetadataCollectionImageUrl) o);
        }

        /**
         * Writes straight to the CompositeEncoder from beginStructure. Each element is skipped
         * when null unless shouldEncodeElementDefault is true, so an instance with both fields
         * null produces an empty structure under default settings.
         */
        public final void serialize(Encoder encoder, PageMetadataCollectionImageUrl value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || value.landscape != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.landscape);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.portrait != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.portrait);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: each field takes its argument only when its bit is set. With i = 2,
     * landscape becomes null even if str is non-null, and portrait takes str2.
     */
    public PageMetadataCollectionImageUrl(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.landscape = null;
        } else {
            this.landscape = str;
        }
        if ((i & 2) == 0) {
            this.portrait = null;
        } else {
            this.portrait = str2;
        }
    }

    /**
     * Null fields contribute 0, so an instance with both fields null hashes to 0; with only
     * portrait set, the result is portrait.hashCode().
     */
    @Override
    public final int hashCode() {
        String str = this.landscape;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.portrait;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Compares landscape, then portrait, with Intrinsics.areEqual, so two instances with both
     * fields null are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageMetadataCollectionImageUrl)) {
            return false;
        }
        PageMetadataCollectionImageUrl pageMetadataCollectionImageUrl = (PageMetadataCollectionImageUrl) obj;
        if (!Intrinsics.areEqual(this.landscape, pageMetadataCollectionImageUrl.landscape)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.portrait, pageMetadataCollectionImageUrl.portrait)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageMetadataCollectionImageUrl(landscape=");
        sb.append(this.landscape);
        sb.append(", portrait=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.portrait, ")");
    }

}
