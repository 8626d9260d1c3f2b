/*
 * Holds audio settings with one optional flag, showMiniPlayer, and a kotlinx.serialization
 * serializer for it. Deserialize reads the single element if present and marks it in a one-bit
 * mask; the constructor keeps the value only when that bit is set. No element is required, so an
 * empty structure decodes to an instance whose flag is null. Serialize writes the flag only when
 * it is non-null or defaults are requested.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import lang2.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class AudioSettings {

    public static final Companion Companion = new Companion();

    public final Boolean showMiniPlayer;

    /**
     * There is no missing-field check: a mask of 0 is valid and yields showMiniPlayer = null.
     */
    public AudioSettings(int seen, Boolean showMiniPlayer) {
        if ((seen & 1) == 0) {
            this.showMiniPlayer = null;
        } else {
            this.showMiniPlayer = showMiniPlayer;
        }
    }

    /**
     * Equality and the hash both depend on showMiniPlayer alone, and a null flag hashes to 0.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioSettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(showMiniPlayer, ((AudioSettings) other).showMiniPlayer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return showMiniPlayer == null ? 0 : showMiniPlayer.hashCode();
    }

    @Override
    public final String toString() {
        return "AudioSettings(showMiniPlayer=" + showMiniPlayer + ")";
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;

        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }


        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.KSerializer
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AudioSettings) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final AudioSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder decoder1 = decoder.beginStructure(descriptor);
            int seen = 0;
            Boolean showMiniPlayer = null;
            boolean decoding = true;
            while (decoding) {
                int index = decoder1.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        showMiniPlayer = (Boolean) decoder1.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, showMiniPlayer);
                        // Assigns rather than ORs because element 0 is the only bit; a repeated
                        // element simply sets seen to 1 again.
                        seen = 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            decoder1.endStructure(descriptor);
            // If the input has no showMiniPlayer, seen stays 0 and the constructor discards the
            // local value.
            return new AudioSettings(seen, showMiniPlayer);
        }

        public final void serialize(Encoder encoder, AudioSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder encoder1 = encoder.beginStructure(descriptor);
            AudioSettings this$0 = value;

            boolean defaultTest = encoder1.shouldEncodeElementDefault(descriptor, 0);
            // When shouldEncodeElementDefault returns false, a null flag writes nothing and the
            // encoded structure is empty.
            if (defaultTest || this$0.showMiniPlayer != null) {
                encoder1.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, this$0.showMiniPlayer);
            }
            encoder1.endStructure(descriptor);
        }

        static {
            $serializer serialDescriptor = new $serializer();
            INSTANCE = serialDescriptor;
            PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AudioSettings", serialDescriptor, 1);
            // The flag true marks the only element optional, which matches the constructor having
            // no required-field mask.
            serializer.addElement("showMiniPlayer", true);
            descriptor = (SerialDescriptor) serializer;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
