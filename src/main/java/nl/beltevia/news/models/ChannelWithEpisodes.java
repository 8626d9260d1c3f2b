/*
 * Holds a channel together with its accent colour and episode list, and reads and writes it with
 * kotlinx.serialization as a structure of three required elements. The nested $serializer decodes
 * elements in any order and records each one it sees as a bit in an int mask. It then passes the
 * mask to the constructor, which refuses to build the object unless all three bits are set.
 * Encoding writes the same three elements in descriptor order. The shared serializers array
 * supplies the episode list serializer in both directions, and Companion exposes the single
 * $serializer instance.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;


import lang2.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ChannelWithEpisodes {

    public static final Companion Companion = new Companion();
    public final String accentColor;
    public final EpgChannel channel;
    public final List episodes;

    /**
     * Indexed by element position, but only slot 2 (episodes) is filled, because the String and
     * EpgChannel elements get their serializers directly where they are used. childSerializers,
     * deserialize and serialize all read slot 2 from here.
     */
    public static final KSerializer[] serializers = {null, null, new ArrayListSerializer(EpgEpisode.Companion.serializer())};

    /**
     * Called from deserialize, where bit 1 marks accentColor, bit 2 marks channel and bit 4 marks
     * episodes. With all three the mask is 7. If episodes is absent the mask is 3, and 3 & 7 = 3,
     * so a missing-field exception naming the absent element is raised instead of a partial object
     * being built.
     */
    public ChannelWithEpisodes(int i, String str, EpgChannel epgChannel, List list) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accentColor = str;
        this.channel = epgChannel;
        this.episodes = list;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelWithEpisodes(accentColor=");
        sb.append(this.accentColor);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", episodes=");
        return sb.append(this.episodes).append(")").toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelWithEpisodes)) {
            return false;
        }
        ChannelWithEpisodes channelWithEpisodes = (ChannelWithEpisodes) obj;
        return Intrinsics.areEqual(this.accentColor, channelWithEpisodes.accentColor) && Intrinsics.areEqual(this.channel, channelWithEpisodes.channel) && Intrinsics.areEqual(this.episodes, channelWithEpisodes.episodes);
    }

    public final int hashCode() {
        // Combines the three field hashes with multiplier 31. With hashes a, c and e the result is
        // (a*31 + c)*31 + e, built from the same fields equals compares, so equal objects hash
        // alike.
        return this.episodes.hashCode() + ((this.channel.hashCode() + (this.accentColor.hashCode() * 31)) * 31);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // The element names and indices here must match the case numbers in deserialize and
            // the index arguments in serialize, and false marks every element as required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ChannelWithEpisodes", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("accentColor", false);
            pluginGeneratedSerialDescriptor.addElement("channel", false);
            pluginGeneratedSerialDescriptor.addElement("episodes", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = ChannelWithEpisodes.serializers;
            // Listed in element order 0 to 2, matching the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE, EpgChannel.Companion.serializer(), kSerializerArr[2]};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final ChannelWithEpisodes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = ChannelWithEpisodes.serializers;
            String str = null;
            boolean z = true;
            int i = 0;
            EpgChannel epgChannel = null;
            List list = null;
            // Loops until decodeElementIndex returns -1, the end-of-structure marker, so elements
            // may arrive in any order. A repeated key overwrites the earlier value while its bit
            // stays set, and an index outside 0 to 2 raises UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    // The value already decoded, if any, is passed in so the decoder has the
                    // earlier value when the key repeats.
                    epgChannel = (EpgChannel) beginStructure.decodeSerializableElement(serialDescriptor, 1, EpgChannel.Companion.serializer(), epgChannel);
                    i |= 2;
                } else if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, kSerializerArr[2], list);
                    i |= 4;
                }
            }
            // The structure is closed before construction, so the missing-field check runs only
            // after all input for this object has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new ChannelWithEpisodes(i, str, epgChannel, list);
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ChannelWithEpisodes) obj);
        }

        public final void serialize(Encoder encoder, ChannelWithEpisodes channelWithEpisodes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(channelWithEpisodes, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The cast requires beginStructure to return a CompositeEncoder; any other encoder
            // fails with ClassCastException.
            CompositeEncoder compositeEncoderImpl = (CompositeEncoder) beginStructure;
            // All three elements are required, so each is written without any default check.
            compositeEncoderImpl.encodeStringElement(serialDescriptor, 0, channelWithEpisodes.accentColor);
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 1, EpgChannel.Companion.serializer(), channelWithEpisodes.channel);
            compositeEncoderImpl.encodeSerializableElement(serialDescriptor, 2, ChannelWithEpisodes.serializers[2], channelWithEpisodes.episodes);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
