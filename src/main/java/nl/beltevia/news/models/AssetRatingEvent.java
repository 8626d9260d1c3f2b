/*
 * Pairs a required float rating with an optional, nullable Double minTime and serializes them with
 * kotlinx.serialization. The nested serializer reads the two elements into locals, marks each one
 * it sees in a two-bit mask, and passes everything to the mask constructor. That constructor
 * rejects a missing rating and sets an absent minTime to null. Encoding always writes rating, and
 * writes minTime only when it is non-null or the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public final class AssetRatingEvent {
    public static final Companion Companion = new Companion();
    public final float rating;
    /**
     * null both when the element was absent and when it was explicitly null; after decoding, the
     * two cases cannot be told apart.
     */
    public final Double minTime;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AssetRatingEvent", $serializer, 2);
            serialDescriptor.addElement("rating", false);
            // true marks minTime optional, so only rating's bit is required by the constructor.
            serialDescriptor.addElement("minTime", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // minTime's serializer is wrapped as nullable, so null is an accepted value for it.
            return new KSerializer[]{FloatSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssetRatingEvent) value);
        }

        @Override
        public final AssetRatingEvent deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            float rating = 0.0f;
            Double minTime = null;
            int mask = 0;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; indices other than 0 and 1 raise UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    rating = composite.decodeFloatElement(serialDescriptor, 0);
                    // Bit 1 stands for rating and bit 2 for minTime. A body with both yields mask
                    // 3. A body with only minTime yields 2, which the constructor rejects.
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    minTime = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, minTime);
                    mask |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AssetRatingEvent(mask, rating, minTime);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssetRatingEvent assetRatingEvent) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeFloatElement(serialDescriptor, 0, assetRatingEvent.rating);
            boolean encodeMinTime = composite.shouldEncodeElementDefault(serialDescriptor, 1);
            Double minTime = assetRatingEvent.minTime;
            // Skipped when null unless shouldEncodeElementDefault requests default values.
            if (encodeMinTime || minTime != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, minTime);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Only bit 0 is required. A mask of 1 or 3 passes. A mask of 0 or 2 goes to b0_2.l followed by
     * throw null, which raises a NullPointerException if that call returns.
     */
    public AssetRatingEvent(int seen, float rating, Double minTime) {
        // rating is required
        if (1 != (seen & 1)) {
            b0_2.l(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rating = rating;
        // An absent minTime is forced to null whatever argument was passed.
        if ((seen & 2) == 0) {
            this.minTime = null;
        } else {
            this.minTime = minTime;
        }
    }

    @Override
    public final int hashCode() {
        // rating's bits times 31, plus minTime's hash or 0 for null; for example, rating 0.0f with
        // a null minTime hashes to 0.
        int ratingHash = Float.floatToIntBits(this.rating) * 31;
        Double minTime = this.minTime;
        return ratingHash + (minTime == null ? 0 : minTime.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetRatingEvent)) {
            return false;
        }
        AssetRatingEvent assetRatingEvent = (AssetRatingEvent) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as unlike -0.0f, matching
        // floatToIntBits in hashCode; areEqual compares minTime null-safely.
        return Float.compare(this.rating, assetRatingEvent.rating) == 0 && Intrinsics.areEqual(this.minTime, assetRatingEvent.minTime);
    }

    @Override
    public final String toString() {
        return "AssetRatingEvent(rating=" + this.rating + ", minTime=" + this.minTime + ")";
    }
}
