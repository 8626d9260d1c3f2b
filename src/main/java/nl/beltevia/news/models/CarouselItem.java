/*
 * CarouselItem is a serializable entry with a type, a required media asset, an optional title and
 * an optional player configuration. Its $serializer decodes elements in any order and ORs bit n
 * into a seen mask for each element n. It then passes the values and the mask to the constructor,
 * which rejects input without an asset and fills the absent fields. When writing, type is left out
 * while it equals UNKNOWN, and title and player while they are null, unless the format asks for
 * defaults. Either way, the omitted values read back the same.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.CarouselItemType;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One entry of a Carousel. Only asset is required. An absent type falls back to CarouselItemType.UNKNOWN, not
 * null.
 */
@Serializable
public final class CarouselItem {
    public static final Companion Companion = new Companion();
    /**
     * Slots are indexed by element number. Slots 2 and 3 are null because title uses
     * StringSerializer and player uses a serializer fetched from PlayerConfig.Companion at each
     * use.
     */
    public static final KSerializer[] $childSerializers = {CarouselItemType.Companion.serializer(), MediaAsset.Companion.serializer(), null, null};
    public final CarouselItemType type;
    public final MediaAsset asset;
    public final String title;
    public final PlayerConfig player;

    /**
     * The bits are 1 for type, 2 for asset, 4 for title and 8 for player. For seen 0x06 the asset
     * check passes, type becomes UNKNOWN, title is kept and player becomes null.
     */
    public CarouselItem(int seen, CarouselItemType type, MediaAsset asset, String title, PlayerConfig player) {
        // "asset" (bit 1) is required
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The fallback depends on the bit, not the argument: a type passed with bit 1 clear is
        // discarded.
        this.type = (seen & 1) == 0 ? CarouselItemType.UNKNOWN : type;
        this.asset = asset;
        if ((seen & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 8) == 0) {
            this.player = null;
        } else {
            this.player = player;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CarouselItem)) {
            return false;
        }
        CarouselItem item = (CarouselItem) o;
        CarouselItemType type = item.type;
        if (this.type != type) {
            return false;
        }
        if (!Intrinsics.areEqual(asset, item.asset)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(player, item.player)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int typeHash = type.hashCode() * 31;
        int assetHash = (asset.hashCode() + typeHash) * 31;
        String title = this.title;
        int titleHash = (assetHash + (title == null ? 0 : title.hashCode())) * 31;
        PlayerConfig player = this.player;
        return titleHash + (player != null ? player.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CarouselItem(type=" + type + ", asset=" + asset + ", title=" + title + ", player=" + player + ")";
    }

    /**
     * Singleton serializer for CarouselItem. Its descriptor indices 0 to 3 match the seen bits 1,
     * 2, 4 and 8 and the $childSerializers slots.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Four elements, of which only asset is marked non-optional.
            PluginGeneratedSerialDescriptor serialDescriptor =
                    new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.CarouselItem", INSTANCE, 4);
            serialDescriptor.addElement("type", true);
            serialDescriptor.addElement("asset", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("player", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = CarouselItem.$childSerializers;
            return new KSerializer[]{serializers[0], serializers[1], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(PlayerConfig.Companion.serializer())};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (CarouselItem) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final CarouselItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            KSerializer[] serializers = CarouselItem.$childSerializers;
            int seen = 0;
            CarouselItemType type = null;
            MediaAsset asset = null;
            String title = null;
            PlayerConfig config = null;
            int decoding = 1;
            while (decoding != 0) {
                int index = structure.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                config = (PlayerConfig) structure.decodeNullableSerializableElement(descriptor, 3, PlayerConfig.Companion.serializer(), config);
                                seen |= 8;
                                continue;
                            }
                            title = (String) structure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                            seen |= 4;
                            continue;
                        }
                        asset = (MediaAsset) structure.decodeSerializableElement(descriptor, 1, serializers[1], asset);
                        seen |= 2;
                        continue;
                    }
                    type = (CarouselItemType) structure.decodeSerializableElement(descriptor, 0, serializers[0], type);
                    seen |= 1;
                    continue;
                }
                decoding = 0;
            }
            // The structure is closed before construction, so the missing-asset error comes after
            // all input has been read.
            structure.endStructure(descriptor);
            return new CarouselItem(seen, type, asset, title, config);
        }

        /**
         * Writes elements in index order. Each optional element is written only when its value
         * differs from the constructor's fallback, or when shouldEncodeElementDefault asks for
         * defaults.
         */
        public final void serialize(Encoder encoder, CarouselItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder structure = encoder.beginStructure(descriptor);
            Companion companion = CarouselItem.Companion;
            boolean forceType = structure.shouldEncodeElementDefault(descriptor, 0);
            KSerializer[] serializers = CarouselItem.$childSerializers;
            CarouselItemType type = value.type;
            // UNKNOWN is skipped because the constructor restores UNKNOWN when bit 1 is clear, so
            // the round trip keeps the same value.
            if (forceType || type != CarouselItemType.UNKNOWN) {
                KSerializer elementSerializer = serializers[0];
                ((CompositeEncoder) structure).encodeSerializableElement(descriptor, 0, elementSerializer, type);
            }
            // asset is always written, through the CompositeEncoder cast.
            KSerializer elementSerializer = serializers[1];
            MediaAsset asset = value.asset;
            ((CompositeEncoder) structure).encodeSerializableElement(descriptor, 1, elementSerializer, asset);
            boolean forceTitle = structure.shouldEncodeElementDefault(descriptor, 2);
            String title = value.title;
            if (forceTitle || title != null) {
                structure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
            }
            // title and player follow the same rule: they are written when non-null or forced, and
            // otherwise their bits stay clear so they read back as null.
            boolean forcePlayer = structure.shouldEncodeElementDefault(descriptor, 3);
            PlayerConfig player = value.player;
            if (forcePlayer || player != null) {
                structure.encodeNullableSerializableElement(descriptor, 3, PlayerConfig.Companion.serializer(), player);
            }
            structure.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
