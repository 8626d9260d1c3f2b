/*
 * Wraps a single required float rating with a kotlinx.serialization serializer, value equality and
 * a readable string. Decoding reads the one element, records it in a mask and passes both to the
 * mask constructor, which refuses a body without rating. The plain float constructor builds an
 * instance directly, without any mask check.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class AssetRating {
    public static final Companion Companion = new Companion();
    public final float rating;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.AssetRating", $serializer, 1);
            // false makes rating required. It has no default, so serialize writes it every time.
            serialDescriptor.addElement("rating", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{FloatSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AssetRating) value);
        }

        @Override
        public final AssetRating deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            float rating = 0.0f;
            int mask = 0;
            boolean reading = true;
            // Index 0 is the only element; -1 ends the loop and any other index raises
            // UnknownFieldException.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    rating = composite.decodeFloatElement(serialDescriptor, 0);
                    // mask is assigned rather than OR-ed because only one bit exists. An empty
                    // body leaves it at 0, and the constructor then fails, since 0 & 1 is not 1.
                    mask = 1;
                }
            }
            composite.endStructure(serialDescriptor);
            return new AssetRating(mask, rating);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AssetRating assetRating) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeFloatElement(serialDescriptor, 0, assetRating.rating);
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
     * Takes the presence mask from deserialize; only bit 0 is checked.
     */
    public AssetRating(int seen, float rating) {
        // rating is required
        if (1 == (seen & 1)) {
            this.rating = rating;
        } else {
            // If b0_2.l returns, throw null raises a NullPointerException, so no AssetRating is
            // built without a rating.
            b0_2.l(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public AssetRating(float rating) {
        this.rating = rating;
    }

    /**
     * Uses the raw float bits so hashing agrees with Float.compare in equals. NaN equals NaN and
     * hashes alike, while 0.0f and -0.0f differ in both.
     */
    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.rating);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssetRating)) {
            return false;
        }
        return Float.compare(this.rating, ((AssetRating) obj).rating) == 0;
    }

    @Override
    public final String toString() {
        return "AssetRating(rating=" + this.rating + ")";
    }
}
