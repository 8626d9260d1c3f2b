/*
 * Holds one answer of a poll, as decoded inside Poll.options, with its vote count, its percentage
 * and an optional URL, and converts it with kotlinx.serialization. The nested $serializer decodes
 * the five elements in any order into a bit mask. The constructor checks that mask, so the first
 * four elements are required and voteUrl alone is optional. Encoding writes the elements back in
 * index order and skips a null voteUrl unless the format encodes defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class PollOption {
    /**
     * Returns the single $serializer instance to callers such as Poll's options list serializer.
     */
    public static final Companion Companion = new Companion();
    public final String id;
    public final String description;
    /**
     * Required primitive, so it is 0 only if the input says so.
     */
    public final int voteCount;
    public final double votePercentage;
    /**
     * The one optional field; it is null when the input omits it.
     */
    public final String voteUrl;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            // The instance must exist before the descriptor, which takes it. The count 5 matches
            // the addElement calls and fixes indices 0 to 4.
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PollOption", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("description", false);
            pluginGeneratedSerialDescriptor.addElement("voteCount", false);
            pluginGeneratedSerialDescriptor.addElement("votePercentage", false);
            // Only voteUrl is optional. The other four elements give the required mask 15.
            pluginGeneratedSerialDescriptor.addElement("voteUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        /**
         * Serializers in descriptor order: primitive ones for the four required elements and a
         * nullable String serializer for voteUrl.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Decodes the elements in any order, setting bit 1 << index for each one; for example,
         * votePercentage sets 8. A repeated element overwrites the earlier value. voteCount and
         * votePercentage start at 0 and 0.0, and the constructor rejects those placeholders unless
         * bits 4 and 8 are set.
         */
        @Override
        public final PollOption deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = INSTANCE.descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String id = null;
            String description = null;
            String voteUrl = null;
            double votePercentage = 0.0d;
            int voteCount = 0;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 means the decoder has no more elements and is the only exit from the loop.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    id = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    description = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    voteCount = beginStructure.decodeIntElement(serialDescriptor, 2);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    votePercentage = beginStructure.decodeDoubleElement(serialDescriptor, 3);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    voteUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, voteUrl);
                    seen |= 16;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // seen travels first so the constructor can check the required bits.
            return new PollOption(seen, id, description, voteCount, votePercentage, voteUrl);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a PollOption fails this cast with ClassCastException.
            serialize(encoder, (PollOption) value);
        }

        /**
         * Writes the elements in index order between beginStructure and endStructure. When voteUrl
         * is null and defaults are not encoded, the element is omitted, and decoding the output
         * gives null again.
         */
        public final void serialize(Encoder encoder, PollOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = INSTANCE.descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder model = (CompositeEncoder) beginStructure;
            model.encodeStringElement(serialDescriptor, 0, value.id);
            model.encodeStringElement(serialDescriptor, 1, value.description);
            model.encodeIntElement(serialDescriptor, 2, value.voteCount);
            model.encodeDoubleElement(serialDescriptor, 3, value.votePercentage);
            if (model.shouldEncodeElementDefault(serialDescriptor, 4) || value.voteUrl != null) {
                model.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.voteUrl);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * seen must contain bits 1, 2, 4 and 8. Without votePercentage, input with the other four
     * elements gives seen = 23, and 23 & 15 = 7, which fails the check.
     */
    public PollOption(int seen, String id, String description, int voteCount, double votePercentage, String voteUrl) {
        // Every required element must have been present in the input
        if ((seen & 15) != 15) {
            // The library call throws MissingFieldException. The throw after it only ends the
            // branch so the final fields need not be assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.description = description;
        this.voteCount = voteCount;
        this.votePercentage = votePercentage;
        // voteUrl is null whenever bit 16 is clear, whatever argument was passed.
        if ((seen & 16) == 0) {
            this.voteUrl = null;
        } else {
            this.voteUrl = voteUrl;
        }
    }

    /**
     * Mixes the fields with multiplier 31. id and description are dereferenced directly and must
     * be non-null, and a null voteUrl adds 0.
     */
    @Override
    public final int hashCode() {
        int combineHashString = ((this.id.hashCode() * 31 + this.description.hashCode()) * 31) + this.voteCount;
        // Hashes the double by XOR of the high and low 32 bits of its raw bits; 0.0 has all-zero
        // bits and contributes 0.
        long doubleToLongBits = Double.doubleToLongBits(this.votePercentage);
        int i = (((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) + (combineHashString * 31)) * 31;
        String str = this.voteUrl;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PollOption(id=");
        sb.append(this.id);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(", votePercentage=");
        sb.append(this.votePercentage);
        sb.append(", voteUrl=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.voteUrl, ")");
    }

    /**
     * Compares all five fields and stops at the first difference. Intrinsics.areEqual is null-safe
     * for the String fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PollOption)) {
            return false;
        }
        PollOption option = (PollOption) obj;
        if (!Intrinsics.areEqual(this.id, option.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, option.description)) {
            return false;
        }
        if (this.voteCount != option.voteCount) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, which matches the
        // bit-based hash of votePercentage above.
        if (Double.compare(this.votePercentage, option.votePercentage) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.voteUrl, option.voteUrl);
    }
}
