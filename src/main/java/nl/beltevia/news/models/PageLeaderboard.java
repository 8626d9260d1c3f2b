/*
 * PageLeaderboard is a serializable model with one required element (adSizes) and two optional
 * nullable strings. Its $serializer works like Page's: deserialize records present elements in a
 * three-bit mask and passes it to the mask-checking constructor. That constructor rejects input
 * lacking adSizes and nulls an optional string that was not read. serialize always writes adSizes
 * and writes each string only when it is non-null or when the encoder asks for defaults.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class PageLeaderboard {

    /**
     * Companion gives the $serializer singleton, which Page's childSerializers, deserialize and
     * serialize use for its leaderboard element.
     */
    public static final Companion Companion = new Companion();

    public final AdvertisementAdSizes adSizes;

    public final String adUnitId;

    public final String noConsentAdUnitId;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        private $serializer() {
        }

        static {
            $serializer INSTANCE2 = new $serializer();
            INSTANCE = INSTANCE2;
            // Three elements. Only adSizes is marked required, so the constructor's required mask
            // is 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.PageLeaderboard", INSTANCE2, 3);
            pluginGeneratedSerialDescriptor.addElement("adSizes", false);
            pluginGeneratedSerialDescriptor.addElement("adUnitId", true);
            pluginGeneratedSerialDescriptor.addElement("noConsentAdUnitId", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Order must follow the descriptor: adSizes is not nullable, and the two ad unit ids are
         * nullable strings.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{AdvertisementAdSizes.Companion.serializer(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final PageLeaderboard deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            // Bit 0 is adSizes, bit 1 adUnitId and bit 2 noConsentAdUnitId. Input holding adSizes
            // and noConsentAdUnitId gives i = 1|4 = 5.
            int i = 0;
            AdvertisementAdSizes advertisementAdSizes = null;
            String str = null;
            String str2 = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 ends the loop; indices 0 to 2 are handled in turn, and any other index throws
                // UnknownFieldException.
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex == 0) {
                    // adSizes uses the non-null decode path, so an explicit null for it is not
                    // taken as a value.
                    advertisementAdSizes = (AdvertisementAdSizes) beginStructure.decodeSerializableElement(serialDescriptor, 0, AdvertisementAdSizes.Companion.serializer(), advertisementAdSizes);
                    i |= 1;
                } else if (decodeElementIndex == 1) {
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else {
                    if (decodeElementIndex != 2) {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask goes to the constructor, which enforces that adSizes was read.
            return new PageLeaderboard(i, advertisementAdSizes, str, str2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (PageLeaderboard) o);
        }

        /**
         * adSizes is written every time, and each ad unit id is written only when non-null or when
         * shouldEncodeElementDefault is true for its index.
         */
        public final void serialize(Encoder encoder, PageLeaderboard value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CompositeEncoder structureEncoder = (CompositeEncoder) beginStructure;
            structureEncoder.encodeSerializableElement(descriptor2, 0, AdvertisementAdSizes.Companion.serializer(), value.adSizes);
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 1) || value.adUnitId != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.adUnitId);
            }
            if (structureEncoder.shouldEncodeElementDefault(descriptor2, 2) || value.noConsentAdUnitId != null) {
                structureEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.noConsentAdUnitId);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * With i = 5, bit 0 is set so construction continues, adUnitId is null because bit 1 is clear,
     * and noConsentAdUnitId takes str2. With i = 4, 4 & 1 = 0, so b0_2.l is called and no field is
     * assigned.
     */
    public PageLeaderboard(int i, AdvertisementAdSizes advertisementAdSizes, String str, String str2) {
        if (1 != (i & 1)) {
            b0_2.l(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.adSizes = advertisementAdSizes;
        if ((i & 2) == 0) {
            this.adUnitId = null;
        } else {
            this.adUnitId = str;
        }
        if ((i & 4) == 0) {
            this.noConsentAdUnitId = null;
        } else {
            this.noConsentAdUnitId = str2;
        }
    }

    /**
     * adSizes is dereferenced directly and must be non-null; a null id string contributes 0. For
     * example, both ids null gives adSizes.hashCode() * 31 * 31.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.adSizes.hashCode() * 31;
        String str = this.adUnitId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.noConsentAdUnitId;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Field-by-field comparison via Intrinsics.areEqual, so two leaderboards with null ids in the
     * same slots compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLeaderboard)) {
            return false;
        }
        PageLeaderboard pageLeaderboard = (PageLeaderboard) obj;
        if (!Intrinsics.areEqual(this.adSizes, pageLeaderboard.adSizes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adUnitId, pageLeaderboard.adUnitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noConsentAdUnitId, pageLeaderboard.noConsentAdUnitId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PageLeaderboard(adSizes=");
        sb.append(this.adSizes);
        sb.append(", adUnitId=");
        sb.append(this.adUnitId);
        sb.append(", noConsentAdUnitId=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.noConsentAdUnitId, ")");
    }

}
