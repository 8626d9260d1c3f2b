/*
 * Lists the kinds of asset a reference can point to, each paired with the string used for it in
 * serialized data; toString returns that string. The nested serializer describes the enum with
 * those strings as element names and converts by position: it writes ordinal() and reads back into
 * values(). The companion hands out one lazily created serializer instance.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;

import kotlin.LazyKt;

import kotlin.Lazy;


import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;


public enum AssetReferenceType {
    article("article"),
    selritia("selritia"),
    video("video"),
    /**
     * Constant names spell the dash as Minus, while the serial value keeps the dash:
     * verticalMinusVideo is "vertical-video".
     */
    verticalMinusVideo("vertical-video"),
    tvMinusEpisode("tv-episode"),
    tvMinusProgram("tv-program"),
    radioMinusEpisode("radio-episode"),
    radioMinusProgram("radio-program"),
    page("page"),
    youtubeMinusVideo("youtube-video"),
    podcast("podcast"),
    podcastMinusEpisode("podcast-episode"),
    photoalbumMinusPhoto("photoalbum-photo"),
    UNKNOWN("UNKNOWN");
    
    public static final Companion Companion;
    public static final Lazy $cachedSerializer$delegate;
    public final String value;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final EnumDescriptor descriptor;

        static {
            // Element names and their order must match the constants in declaration order, because
            // deserialize indexes values() with the decoded position and serialize writes
            // ordinal(). For example, "tv-episode" decodes to position 4, and values()[4] is
            // tvMinusEpisode. The count 14 must equal the number of elements added, so a new
            // constant needs its name added here at the same position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("nl.beltevia.news.models.AssetReferenceType", 14);
            enumDescriptor.addElement("article", false);
            enumDescriptor.addElement("selritia", false);
            enumDescriptor.addElement("video", false);
            enumDescriptor.addElement("vertical-video", false);
            enumDescriptor.addElement("tv-episode", false);
            enumDescriptor.addElement("tv-program", false);
            enumDescriptor.addElement("radio-episode", false);
            enumDescriptor.addElement("radio-program", false);
            enumDescriptor.addElement("page", false);
            enumDescriptor.addElement("youtube-video", false);
            enumDescriptor.addElement("podcast", false);
            enumDescriptor.addElement("podcast-episode", false);
            enumDescriptor.addElement("photoalbum-photo", false);
            // UNKNOWN decodes only from the literal name "UNKNOWN"; nothing in this serializer
            // maps other strings onto it.
            enumDescriptor.addElement("UNKNOWN", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AssetReferenceType) o);
        }

        @Override
        public AssetReferenceType deserialize(Decoder decoder) {
            return AssetReferenceType.values()[decoder.decodeEnum(getDescriptor())];
        }

        public void serialize(Encoder encoder, AssetReferenceType assetReferenceType) {
            encoder.encodeEnum(getDescriptor(), assetReferenceType.ordinal());
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    static {
        Companion = new Companion();
        // Lazy, so every Companion.serializer() call returns the same $serializer instance.
        $cachedSerializer$delegate = LazyKt.lazy(() -> $serializer.INSTANCE);
    }

    AssetReferenceType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) AssetReferenceType.$cachedSerializer$delegate.getValue();
        }
    }
}
