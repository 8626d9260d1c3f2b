/*
 * Holds a single required image string together with its kotlinx.serialization serializer.
 * $serializer.deserialize reads element 0 into a local and records it in a mask. The masked
 * constructor throws a missing-field error when that bit is unset, and serialize writes the string
 * back unconditionally. Equality and hashing depend on image alone.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class WeatherPresenter {
    public static final Companion Companion = new Companion();
    public final String image;

    /**
     * Masked constructor: i must have bit 0 set. For example, i = 1 keeps str, while i = 0 (image
     * never read) makes the helper throw MissingFieldException before image is assigned.
     */
    public WeatherPresenter(int i, String str) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // The helper has already thrown; this statement only ends the path for Java's
            // definite-assignment rules.
            throw null;
        }
        this.image = str;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element, image, marked non-optional, which is why the constructor demands mask
            // value 1.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.WeatherPresenter", serializer, 1);
            classDescriptor.addElement("image", false);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WeatherPresenter deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str = null;
            boolean z = true;
            int i = 0;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new WeatherPresenter(i, str);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // A single non-nullable string serializer, matching decodeStringElement in
            // deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge from the untyped interface method; an argument that is not a WeatherPresenter
            // fails with ClassCastException.
            serialize(encoder, (WeatherPresenter) obj);
        }

        /**
         * Always writes image, with no default skipping. The cast assumes the structure encoder is
         * a CompositeEncoder.
         */
        public final void serialize(Encoder encoder, WeatherPresenter weatherPresenter) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(weatherPresenter, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ((CompositeEncoder) beginStructure).encodeStringElement(descriptor2, 0, weatherPresenter.image);
            beginStructure.endStructure(descriptor2);
        }
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("WeatherPresenter(image="), this.image, ")");
    }

    @Override
    public final int hashCode() {
        // Hash of image alone, consistent with equals comparing only image.
        return this.image.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherPresenter)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.image, (Object) ((WeatherPresenter) obj).image);
    }
}
