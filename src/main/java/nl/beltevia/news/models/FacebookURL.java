/*
 * Wraps a single optional url string and serializes it with kotlinx.serialization through the
 * nested $serializer singleton. The deserializer reads at most the url element and notes its
 * presence in a one-bit mask. The constructor stores null when url was absent, so an empty object
 * decodes without error. Encoding omits url when it is null unless the encoder writes defaults.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FacebookURL {
    public static final Companion Companion = new Companion();
    public final String url;

    /**
     * No element is required, so there is no mask check. seen 0 yields a null url, and seen 1
     * keeps the decoded value, which may itself be null.
     */
    public FacebookURL(int seen, String url) {
        if ((seen & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FacebookURL(url=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.url, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FacebookURL)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((FacebookURL)obj).url);
    }

    @Override
    public final int hashCode() {
        // Returns 0 for a null url and the string's own hash otherwise, consistent with equals
        // comparing the same field through Intrinsics.areEqual.
        String url = this.url;
        int hash = 0;
        if (url != null) {
            hash = url.hashCode();
        }
        return hash;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton returned by Companion.serializer; the descriptor it exposes has one
     * optional element.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{Zb.i_2.v(StringSerializer.INSTANCE)};
        }

        @Override
        public final FacebookURL deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String url = null;
            boolean decoding = true;
            // seen is set by plain assignment rather than OR because only one bit exists, and a
            // repeated url key leaves it at 1.
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    // Any index other than 0 or the -1 end marker raises UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The url decoded so far is passed as the previous value.
                    url = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, url);
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new FacebookURL(seen, url);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FacebookURL)obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.FacebookURL", INSTANCE, 1);
            // true marks url optional, which is why the constructor has no required-bit check.
            pluginGeneratedSerialDescriptor.addElement("url", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, FacebookURL value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // A null url is skipped unless shouldEncodeElementDefault says the encoder writes
            // defaults, in which case an explicit null is emitted.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.url != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.url);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
