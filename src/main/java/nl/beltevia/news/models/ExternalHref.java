/*
 * Holds a link target with an optional follow flag and serializes it with kotlinx.serialization
 * through the nested $serializer singleton. The deserializer collects href and follow in any order
 * and tracks which arrived in a bitmask. The constructor requires href and sets follow to null
 * when it was absent. On encoding, follow is left out when it is null unless the encoder asks for
 * default values.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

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
public final class ExternalHref {
    public static final Companion Companion = new Companion();
    public final String href;
    public final Boolean follow;

    /**
     * Bit 0 of seen means href was decoded and bit 1 means follow was; only bit 0 is required. For
     * example, seen 1 gives follow null, seen 3 keeps the decoded follow, and seen 2 fails the
     * check and reaches b0_2.l.
     */
    public ExternalHref(int seen, String href, Boolean follow) {
        if (1 != (seen & 1)) {
            b0_2.l(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.href = href;
        // Storing null for an absent follow makes an omitted key and an explicit null in the input
        // end up the same after construction.
        if ((seen & 2) == 0) {
            this.follow = null;
        } else {
            this.follow = follow;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalHref)) {
            return false;
        }
        ExternalHref externalHref = (ExternalHref)obj;
        if (!Intrinsics.areEqual(href, externalHref.href)) {
            return false;
        }
        if (!Intrinsics.areEqual(follow, externalHref.follow)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // follow contributes 0 when null, so every instance with a null flag hashes to
        // href.hashCode() * 31.
        int hrefHash = href.hashCode() * 31;
        Boolean follow = this.follow;
        return hrefHash + (follow == null ? 0 : follow.hashCode());
    }

    @Override
    public final String toString() {
        return "ExternalHref(href=" + href + ", follow=" + follow + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches the descriptor indices: href at 0 and follow at 1, with the Boolean
            // serializer passed through Zb.i_2.v.
            return new KSerializer[]{StringSerializer.INSTANCE, Zb.i_2.v(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final ExternalHref deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            boolean decoding = true;
            // follow starts null so an absent key yields null, and the current value is passed as
            // the previous value when index 1 is decoded.
            Boolean follow = null;
            String href = null;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    href = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Indices other than 0 and 1, besides the -1 end marker, raise
                    // UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    follow = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, follow);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new ExternalHref(seen, href, follow);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ExternalHref)obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ExternalHref", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("href", false);
            // true marks follow optional, matching the constructor's mask of 1, which requires
            // only href.
            pluginGeneratedSerialDescriptor.addElement("follow", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, ExternalHref value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder elementEncoder = (CompositeEncoder)compositeEncoder;
            elementEncoder.encodeStringElement(serialDescriptor, 0, value.href);
            // shouldEncodeElementDefault lets an encoder configured to write defaults emit follow
            // even when it is null; otherwise a null follow is skipped entirely.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.follow != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, value.follow);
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
