/*
 * Wraps a single optional, nullable url string and provides the kotlinx.serialization serializer
 * for it. Deserialization accepts only element 0, marks it in a one-bit seen mask and passes both
 * to the constructor, which keeps url only when that bit is set. Serialization writes url only
 * when it is non-null or the encoder wants defaults, so a missing url and a null url both decode
 * to null. equals and hashCode depend on url alone.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import U9.b0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TwitterURL {
    public static final Companion Companion = new Companion();
    public final String url;

    /**
     * There is no required element here: seen 0 yields a null url, and seen 1 keeps the given
     * value, which may itself be null.
     */
    public TwitterURL(int seen, String url) {
        if ((seen & 1) == 0) this.url = null;
        else this.url = url;
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("TwitterURL(url="), this.url, ")");
    }

    /**
     * Two instances are equal when their urls match under Intrinsics.areEqual, so two null urls
     * count as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof TwitterURL)) {
            return false;
        } else if (!Intrinsics.areEqual(this.url, ((TwitterURL) object).url)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null url hashes to 0, consistent with equals treating two nulls as equal.
     */
    @Override
    public final int hashCode() {
        return this.url == null ? 0 : this.url.hashCode();
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TwitterURL.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Zb.i_2.v(StringSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * -1 ends the loop, index 0 reads url, and any other index throws UnknownFieldException.
         * seen is assigned 1 rather than OR-ed because there is only one bit; a repeated url
         * element overwrites the earlier one.
         */
        @Override
        public final TwitterURL deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            String url = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    url = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                    seen = 1;
                } else {
                    reading = false;
                }
            }

            composite.endStructure(descriptor);
            return new TwitterURL(seen, url);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (TwitterURL) value);
        }

        public final void serialize(Encoder encoder, TwitterURL value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            // When defaults are not encoded and url is null, nothing is written and the structure
            // is empty. Decoding that gives seen 0 and a null url.
            if (composite.shouldEncodeElementDefault(descriptor, 0) || value.url != null) {
                composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.url);
            }

            composite.endStructure(descriptor);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TwitterURL", serializer, 1);
            // The only element is registered as optional, which matches the constructor accepting
            // seen 0.
            generated.addElement("url", true);
            descriptor = (SerialDescriptor) generated;
        }

        private $serializer() {
        }
    }
}
