/*
 * Wraps the single optional next link that LoadMore carries as _links, plus its serializer. The
 * $serializer decodes at most the one element at index 0 into an Href and sets bit 1 in the mask
 * when that element was present. The constructor keeps next only under that bit, so a missing
 * element yields null. Encoding writes next only when it is non-null or defaults are requested, so
 * a null next is absent from the output and decodes back to null.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import U9.b0_2;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class LoadMoreAllOfLinks {
    public static final Companion Companion = new Companion();
    public final Href next;

    /**
     * No element is required, so unlike LoadMore there is no check: any mask is accepted and only
     * bit 1 is examined.
     */
    public LoadMoreAllOfLinks(int seen, Href next) {
        if ((seen & 1) == 0) {
            this.next = null;
        } else {
            this.next = next;
        }
    }

    @Override
    public final int hashCode() {
        // The hash comes from next's own href field rather than next.hashCode(), and is 0 when no
        // link is present.
        Href href = this.next;
        if (href == null) {
            return 0;
        }
        return href.href.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadMoreAllOfLinks)) {
            return false;
        }
        return n9.i_2.a(this.next, ((LoadMoreAllOfLinks) obj).next);
    }

    @Override
    public final String toString() {
        return "LoadMoreAllOfLinks(next=" + this.next + ")";
    }

    /**
     * Singleton whose descriptor, built in the static block, has one optional element named next.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.LoadMoreAllOfLinks", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("next", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
        public final KSerializer[] childSerializers() {
            // The only child serializer is Href's, passed through Zb.i_2.v as for every optional
            // element in these models.
            return new KSerializer[]{Zb.i_2.v(Href.$serializer.INSTANCE)};
        }

        @Override
        public final LoadMoreAllOfLinks deserialize(Decoder decoder) {
            n9.i_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Href href = null;
            boolean decoding = true;
            int seen = 0;
            // Loops until -1. Any index other than 0 raises UnknownFieldException. seen is
            // assigned 1 rather than or-ed because there is only one bit to track.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else {
                    if (index != 0) {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                    // A repeated next passes the earlier Href back as the previous value.
                    href = (Href) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, Href.$serializer.INSTANCE, href);
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new LoadMoreAllOfLinks(seen, href);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoadMoreAllOfLinks) value);
        }

        public final void serialize(Encoder encoder, LoadMoreAllOfLinks value) {
            n9.i_2.e(encoder, "encoder");
            n9.i_2.e(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // With next null and defaults not requested, nothing is written between beginStructure
            // and endStructure.
            boolean encodeDefaults = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
            Href next = value.next;
            if (encodeDefaults || next != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, Href.$serializer.INSTANCE, next);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
