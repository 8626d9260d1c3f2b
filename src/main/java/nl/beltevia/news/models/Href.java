/*
 * Wraps one required href string and makes it serializable with kotlinx.serialization. The public
 * constructor is for direct use and rejects a null string, while the mask-taking constructor is
 * called by $serializer.deserialize and rejects input that lacks the href element. Equality and
 * hashing depend on href alone.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Href {
    public static final Companion Companion = new Companion();
    /**
     * Element 0 of the descriptor; neither constructor builds an instance without it.
     */
    public final String href;

    /**
     * Mask-taking constructor used by deserialization, where bit 1 of i means href was read.
     * Example: i = 0, from input with no href, fails the check and throws a MissingFieldException
     * instead of storing null.
     */
    public Href(int i, String str) {
        if (1 == (i & 1)) {
            this.href = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("Href(href="), this.href, ")");
    }

    /**
     * checkNotNullParameter throws if str is null, so instances made here always have a non-null
     * href.
     */
    public Href(String str) {
        Intrinsics.checkNotNullParameter(str, "href");
        this.href = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Href)) {
            return false;
        }
        return Intrinsics.areEqual(this.href, ((Href) obj).href);
    }

    /**
     * Dereferences href without a null check, relying on the constructors to supply a value.
     */
    public int hashCode() {
        return this.href.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // One element, added as required by passing false.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Href", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("href", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Loops until decodeElementIndex returns -1 and accepts only index 0; any other index
         * throws UnknownFieldException.
         */
        @Override
        public Href deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            boolean z = true;
            String strDecodeStringElement = null;
            int iDecodeElementIndex = 0;
            while (z) {
                int iDecodeElementIndex2 = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex2 == -1) {
                    z = false;
                } else {
                    if (iDecodeElementIndex2 != 0) {
                        throw new UnknownFieldException(iDecodeElementIndex2);
                    }
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    // The mask is assigned 1 rather than ORed, which gives the same result with a
                    // single element; if href repeats, the last decoded string is kept.
                    iDecodeElementIndex = 1;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // If href never appeared, the mask is still 0 and the constructor throws.
            return new Href(iDecodeElementIndex, strDecodeStringElement);
        }

        /**
         * Untyped bridge; the cast throws ClassCastException for values that are not Href.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Href) obj);
        }

        /**
         * href is always written as element 0, with no optional elements to skip. The cast below
         * requires a CompositeEncoder and otherwise throws ClassCastException.
         */
        public void serialize(Encoder encoder, Href href) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(href, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
            ((CompositeEncoder) compositeEncoderBeginStructure).encodeStringElement(descriptor2, 0, href.href);
            compositeEncoderBeginStructure.endStructure(descriptor2);
        }
    }

    /**
     * Static access to the single Href serializer instance.
     */
    public static final class Companion {
        public final KSerializer<Href> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
