/*
 * Represents a text-to-speech audio asset as a MediaAsset subtype and converts it to and from a
 * kotlinx.serialization format. The static serializers array holds the enum serializer for the
 * type element at index 1, which childSerializers, deserialize and serialize all read. deserialize
 * records a bit mask of the elements seen, and the mask-taking constructor enforces the required
 * bits and supplies the fallback type. serialize leaves out type when it equals that fallback,
 * unless the format asks for defaults, so decoding the output restores the same value. getId and
 * getType expose the fields to MediaAsset callers.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import lang2.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Text-to-speech audio asset in which id and url are required and type falls back to
 * MediaAsset.Type.UNKNOWN.
 */
@Serializable
public final class TTSAudioAsset extends MediaAsset {
    public static final Companion Companion = new Companion();

    /**
     * There is one slot per element, and only index 1 (type) holds a serializer. The string
     * elements at 0 and 2 are null here and use the string serializer wherever they are handled.
     */
    public static final KSerializer[] serializers = {null, MediaAsset.Type.Companion.serializer(), null};

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final MediaAsset.Type getType() {
        return this.type;
    }

    public final String id;
    public final MediaAsset.Type type;
    public final String url;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.TTSAudioAsset", INSTANCE, 3);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("type", true);
            generatedDescriptor.addElement("url", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reuses the shared enum serializer so that encoding and decoding use the same
            // instance for type.
            KSerializer typeSerializer = TTSAudioAsset.serializers[1];
            KSerializer[] serializers = new KSerializer[3];
            // The chained assignment stores the string serializer in slot 0, then reuses it for
            // slot 2 (url).
            StringSerializer stringSerializer = (StringSerializer) (serializers[0] = StringSerializer.INSTANCE);
            serializers[1] = typeSerializer;
            serializers[2] = stringSerializer;
            return serializers;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (TTSAudioAsset) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TTSAudioAsset deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = TTSAudioAsset.serializers;
            String id = null;
            int running = 1;
            int seen = 0;
            MediaAsset.Type type = null;
            String url = null;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            url = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        // type is decoded with the non-nullable enum serializer, unlike the string
                        // elements, so a null type in the input fails to decode.
                        type = (MediaAsset.Type) input.decodeSerializableElement(descriptor, 1, serializers[1], type);
                        seen |= 2;
                        continue;
                    }
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                running = 0;
            }
            input.endStructure(descriptor);
            // The constructor takes its arguments in the order seen, type, id, url, not in the
            // descriptor order id, type, url.
            return new TTSAudioAsset(seen, type, id, url);
        }

        public final void serialize(Encoder encoder, TTSAudioAsset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output;
            CompositeEncoder output1 = output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.id);
            boolean shouldEncodeType = ((CompositeEncoder) output).shouldEncodeElementDefault(descriptor, 1);
            MediaAsset.Type type = value.type;
            // UNKNOWN is the default, so type is omitted when it equals UNKNOWN unless the format
            // wants defaults; decoding then restores UNKNOWN through the constructor.
            if (shouldEncodeType || type != MediaAsset.Type.UNKNOWN) {
                output.encodeSerializableElement(descriptor, 1, TTSAudioAsset.serializers[1], type);
            }
            output.encodeStringElement(descriptor, 2, value.url);
            output1.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seen is set when element n was present; id and url are required.
    public TTSAudioAsset(int seen, MediaAsset.Type type, String id, String url) {
        // Mask 5 holds bits 0 and 2, for id and url. For example, seen = 3 (id and type only)
        // gives 3 & 5 = 1, which is not 5, so url is reported as missing.
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns normally, in which case it raises a
            // NullPointerException.
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.type = MediaAsset.Type.UNKNOWN;
        } else {
            this.type = type;
        }
        this.url = url;
    }

    @Override
    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("TTSAudioAsset(id=").append(this.id).append(", type=").append(this.type).append(", url="), this.url, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TTSAudioAsset)) {
            return false;
        }
        TTSAudioAsset asset = (TTSAudioAsset) o;
        String otherId = asset.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        // Enum constants are compared by identity.
        if (this.type != asset.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, asset.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, type and url in order with multiplier 31; all three must be non-null, since
        // their hashCode is called without checks.
        int hash = this.id.hashCode() * 31;
        int hashWithType = (this.type.hashCode() + hash) * 31;
        return this.url.hashCode() + hashWithType;
    }
}
