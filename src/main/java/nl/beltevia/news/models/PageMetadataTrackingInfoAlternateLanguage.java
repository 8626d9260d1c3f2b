/*
 * Holds an alternate-language reference made of an optional name and code, both nullable strings.
 * Its $serializer reads either key in any order and marks each seen key in a two-bit mask. It then
 * builds the instance through the mask-taking constructor. Writing omits null properties unless
 * the format asks for defaults. PageMetadataTrackingInfo nests this type and hands it to this
 * serializer in both directions.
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
public final class PageMetadataTrackingInfoAlternateLanguage {
    public static final Companion Companion = new Companion();

    public final String code;

    public final String name;

    // Each bit of seenFields marks a property supplied by the decoder; unset properties stay null.
    public PageMetadataTrackingInfoAlternateLanguage(int seenFields, String name, String code) {
        // Bit 1 is name and bit 2 is code. A mask of 2 keeps code and nulls name even if a name
        // argument is passed, and a mask of 0 yields an instance with both properties null.
        if ((seenFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 2) == 0) {
            this.code = null;
        } else {
            this.code = code;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageMetadataTrackingInfoAlternateLanguage)) {
            return false;
        }
        PageMetadataTrackingInfoAlternateLanguage pageMetadataTrackingInfoAlternateLanguage = (PageMetadataTrackingInfoAlternateLanguage) obj;
        // Two instances match when both name and code are equal, with null matching null.
        return Intrinsics.areEqual(this.name, pageMetadataTrackingInfoAlternateLanguage.name) && Intrinsics.areEqual(this.code, pageMetadataTrackingInfoAlternateLanguage.code);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Computes name·31 + code, with nulls counting as 0. Name null with code "a" gives 97,
        // while name "a" with code null gives 97·31 = 3007, so swapping the two values changes the
        // hash.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String code = this.code;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PageMetadataTrackingInfoAlternateLanguage(name=" + this.name + ", code=" + this.code + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Two optional elements: name is index 0 and code is index 1. These indices match the
            // bits 1 and 2 used when decoding, and either key may be missing from the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageMetadataTrackingInfoAlternateLanguage", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("code", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both slots are nullable string serializers, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of any other
            // type fails the cast with ClassCastException.
            serialize(encoder, (PageMetadataTrackingInfoAlternateLanguage) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final PageMetadataTrackingInfoAlternateLanguage deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String name = null;
            boolean decoding = true;
            int seenFields = 0;
            String code = null;
            // Loops until decodeElementIndex returns -1. A key that never appears leaves its bit
            // clear, so that property comes out null.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The current local is passed back as the previous value. A repeated key
                        // decodes again, and OR-ing in the same bit again is harmless.
                        name = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                        seenFields |= 1;
                        break;
                    case 1:
                        code = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, code);
                        seenFields |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Passes the mask so the constructor keeps only the keys that were read.
            return new PageMetadataTrackingInfoAlternateLanguage(seenFields, name, code);
        }

        public final void serialize(Encoder encoder, PageMetadataTrackingInfoAlternateLanguage value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Null properties are skipped unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.code != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.code);
            }
            // Closes the structure opened by beginStructure; the encoder expects the two calls as
            // a pair.
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the shared singleton serializer, the same instance PageMetadataTrackingInfo
            // uses for its nested alternateLanguage.
            return $serializer.INSTANCE;
        }
    }
}
