/*
 * Holds the video and audio playback settings and carries a kotlinx.serialization serializer for
 * them. The fields are four required strings, three optional strings, an optional Integer
 * requiresConsentFrom and an optional PlayIconLocation. deserialize reads elements in any order
 * and collects a bitmask for the synthetic constructor, which demands the first four elements and
 * nulls each absent optional one. serialize always writes the four required strings, and writes an
 * optional element only when it is non-null or the format encodes defaults. Indices, bits,
 * constructor parameters and $childSerializers slots all follow one nine-element serial order,
 * which differs from the field order.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.imagery.PlayIconLocation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SettingsVideo {
    public static final Companion Companion = new Companion();
    /**
     * Nine slots in serial order. Only slot 8 holds a serializer, for PlayIconLocation. The other
     * slots stay null because the strings and the Integer are handled by StringSerializer and
     * IntSerializer directly.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, PlayIconLocation.Companion.serializer()};
    public final String selnoRixPlayoutnameAudio;
    public final String selnoRixPlayoutnameAudioNoConsent;
    public final String selnoRixPlayoutnameVideo;
    public final String selnoRixPlayoutnameVideoNoConsent;
    public final String selnoRixPlayoutnameVideoVertical;
    public final String selnoRixPublication;
    public final String selnoRixVHost;
    public final PlayIconLocation playIconLocation;
    /**
     * Boxed, so an absent value can be represented as null; it is read and written with
     * IntSerializer.
     */
    public final Integer requiresConsentFrom;

    /**
     * Called by deserialize. seen0 carries bit n for each decoded element n, and the parameters
     * follow serial order, not field order.
     */
    public SettingsVideo(int seen0, String selnoRixPublication, String selnoRixVHost, String selnoRixPlayoutnameAudio, String selnoRixPlayoutnameVideo, String selnoRixPlayoutnameVideoNoConsent, String selnoRixPlayoutnameVideoVertical, String selnoRixPlayoutnameAudioNoConsent, Integer requiresConsentFrom, PlayIconLocation playIconLocation) {
        // 15 is binary 1111, covering the four required strings at bits 0 to 3. Example: seen0 =
        // 143 (128 + 15) passes, keeping requiresConsentFrom and nulling elements 4, 5, 6 and 8.
        // seen0 = 7 fails because bit 3, selnoRixPlayoutnameVideo, is unset, and the missing-field
        // exception is thrown.
        if (15 != (seen0 & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, $serializer.INSTANCE.getDescriptor());
        }
        this.selnoRixPublication = selnoRixPublication;
        this.selnoRixVHost = selnoRixVHost;
        this.selnoRixPlayoutnameAudio = selnoRixPlayoutnameAudio;
        this.selnoRixPlayoutnameVideo = selnoRixPlayoutnameVideo;
        // Each optional element keeps its argument only when its bit (16, 32, 64, 128 or 256) is
        // set; otherwise the field is null whatever was passed.
        if ((seen0 & 16) == 0) {
            this.selnoRixPlayoutnameVideoNoConsent = null;
        } else {
            this.selnoRixPlayoutnameVideoNoConsent = selnoRixPlayoutnameVideoNoConsent;
        }
        if ((seen0 & 32) == 0) {
            this.selnoRixPlayoutnameVideoVertical = null;
        } else {
            this.selnoRixPlayoutnameVideoVertical = selnoRixPlayoutnameVideoVertical;
        }
        if ((seen0 & 64) == 0) {
            this.selnoRixPlayoutnameAudioNoConsent = null;
        } else {
            this.selnoRixPlayoutnameAudioNoConsent = selnoRixPlayoutnameAudioNoConsent;
        }
        if ((seen0 & 128) == 0) {
            this.requiresConsentFrom = null;
        } else {
            this.requiresConsentFrom = requiresConsentFrom;
        }
        if ((seen0 & 256) == 0) {
            this.playIconLocation = null;
        } else {
            this.playIconLocation = playIconLocation;
        }
    }

    public int hashCode() {
        // The four required strings are hashed directly and combined with multiplier 31 in serial
        // order. The optional fields that follow each add 0 when null.
        int hashCodeHashCombine = ((((((this.selnoRixPublication.hashCode() * 31 + this.selnoRixVHost.hashCode()) * 31) + this.selnoRixPlayoutnameAudio.hashCode()) * 31) + this.selnoRixPlayoutnameVideo.hashCode()) * 31);
        String videoNoConsent = this.selnoRixPlayoutnameVideoNoConsent;
        int videoNoConsentHash = (hashCodeHashCombine + (videoNoConsent == null ? 0 : videoNoConsent.hashCode())) * 31;
        String videoVertical = this.selnoRixPlayoutnameVideoVertical;
        int videoVerticalHash = (videoNoConsentHash + (videoVertical == null ? 0 : videoVertical.hashCode())) * 31;
        String audioNoConsent = this.selnoRixPlayoutnameAudioNoConsent;
        int audioNoConsentHash = (videoVerticalHash + (audioNoConsent == null ? 0 : audioNoConsent.hashCode())) * 31;
        Integer num = this.requiresConsentFrom;
        int iHashCode = (audioNoConsentHash + (num == null ? 0 : num.hashCode())) * 31;
        PlayIconLocation playIconLocation = this.playIconLocation;
        return iHashCode + (playIconLocation != null ? playIconLocation.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsVideo)) {
            return false;
        }
        SettingsVideo settingsVideo = (SettingsVideo) other;
        // Strings and the Integer are compared with Intrinsics.areEqual, which accepts nulls.
        // playIconLocation is compared with ==, so it matches only when both refer to the same
        // instance or both are null.
        return Intrinsics.areEqual(this.selnoRixPublication, settingsVideo.selnoRixPublication) && Intrinsics.areEqual(this.selnoRixVHost, settingsVideo.selnoRixVHost) && Intrinsics.areEqual(this.selnoRixPlayoutnameAudio, settingsVideo.selnoRixPlayoutnameAudio) && Intrinsics.areEqual(this.selnoRixPlayoutnameVideo, settingsVideo.selnoRixPlayoutnameVideo) && Intrinsics.areEqual(this.selnoRixPlayoutnameVideoNoConsent, settingsVideo.selnoRixPlayoutnameVideoNoConsent) && Intrinsics.areEqual(this.selnoRixPlayoutnameVideoVertical, settingsVideo.selnoRixPlayoutnameVideoVertical) && Intrinsics.areEqual(this.selnoRixPlayoutnameAudioNoConsent, settingsVideo.selnoRixPlayoutnameAudioNoConsent) && Intrinsics.areEqual(this.requiresConsentFrom, settingsVideo.requiresConsentFrom) && this.playIconLocation == settingsVideo.playIconLocation;
    }

    public String toString() {
        return "SettingsVideo(selnoRixPublication=" + this.selnoRixPublication + ", selnoRixVHost=" + this.selnoRixVHost + ", selnoRixPlayoutnameAudio=" + this.selnoRixPlayoutnameAudio + ", selnoRixPlayoutnameVideo=" + this.selnoRixPlayoutnameVideo + ", selnoRixPlayoutnameVideoNoConsent=" + this.selnoRixPlayoutnameVideoNoConsent + ", selnoRixPlayoutnameVideoVertical=" + this.selnoRixPlayoutnameVideoVertical + ", selnoRixPlayoutnameAudioNoConsent=" + this.selnoRixPlayoutnameAudioNoConsent + ", requiresConsentFrom=" + this.requiresConsentFrom + ", playIconLocation=" + this.playIconLocation + ')';
    }

    public static final class $serializer implements GeneratedSerializer<SettingsVideo> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Nine elements: the first four are added with optional false and the last five with
            // optional true, matching the 15 mask in the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsVideo", $serializer, 9);
            pluginGeneratedSerialDescriptor.addElement("selnoRixPublication", false);
            pluginGeneratedSerialDescriptor.addElement("selnoRixVHost", false);
            pluginGeneratedSerialDescriptor.addElement("selnoRixPlayoutnameAudio", false);
            pluginGeneratedSerialDescriptor.addElement("selnoRixPlayoutnameVideo", false);
            pluginGeneratedSerialDescriptor.addElement("selnoRixPlayoutnameVideoNoConsent", true);
            pluginGeneratedSerialDescriptor.addElement("selnoRixPlayoutnameVideoVertical", true);
            pluginGeneratedSerialDescriptor.addElement("selnoRixPlayoutnameAudioNoConsent", true);
            pluginGeneratedSerialDescriptor.addElement("requiresConsentFrom", true);
            pluginGeneratedSerialDescriptor.addElement("playIconLocation", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in serial order. The five optional elements, including the
            // slot-8 PlayIconLocation serializer, are wrapped with getNullable so the descriptor
            // reports them as nullable.
            KSerializer kSerializer = SettingsVideo.$childSerializers[8];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializer)};
        }

        @Override
        public SettingsVideo deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] kSerializerArr = SettingsVideo.$childSerializers;
            PlayIconLocation playIconLocation = null;
            String publication = null;
            String vHost = null;
            String playoutnameAudio = null;
            String playoutnameVideo = null;
            String playoutnameVideoNoConsent = null;
            String playoutnameVideoVertical = null;
            String playoutnameAudioNoConsent = null;
            Integer requiresConsentFrom = null;
            boolean decoding = true;
            int seen = 0;
            // Reads element indices until -1 ends the structure. Each case stores its value and
            // sets that element's bit, so elements may arrive in any order.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Required strings use decodeStringElement, which has no null path.
                        // Indices 4 to 8 go through decodeNullableSerializableElement, together
                        // with the value decoded so far.
                        publication = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        vHost = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        playoutnameAudio = beginStructure.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        playoutnameVideo = beginStructure.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        playoutnameVideoNoConsent = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, playoutnameVideoNoConsent);
                        seen |= 16;
                        break;
                    case 5:
                        playoutnameVideoVertical = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, playoutnameVideoVertical);
                        seen |= 32;
                        break;
                    case 6:
                        playoutnameAudioNoConsent = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, playoutnameAudioNoConsent);
                        seen |= 64;
                        break;
                    case 7:
                        requiresConsentFrom = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, requiresConsentFrom);
                        seen |= 128;
                        break;
                    case 8:
                        // Slot 8 of $childSerializers is passed unwrapped, because the nullable
                        // decode call itself handles a null in the input.
                        playIconLocation = (PlayIconLocation) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, kSerializerArr[8], playIconLocation);
                        seen |= 256;
                        break;
                    default:
                        // Indices beyond 8 stop decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            // The structure is closed before construction. The constructor then throws if any of
            // bits 0 to 3 is missing from seen.
            beginStructure.endStructure(serialDescriptor);
            return new SettingsVideo(seen, publication, vHost, playoutnameAudio, playoutnameVideo, playoutnameVideoNoConsent, playoutnameVideoVertical, playoutnameAudioNoConsent, requiresConsentFrom, playIconLocation);
        }

        @Override
        public void serialize(Encoder encoder, SettingsVideo value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // The required strings are written unconditionally at indices 0 to 3.
            beginStructure.encodeStringElement(serialDescriptor, 0, value.selnoRixPublication);
            beginStructure.encodeStringElement(serialDescriptor, 1, value.selnoRixVHost);
            beginStructure.encodeStringElement(serialDescriptor, 2, value.selnoRixPlayoutnameAudio);
            beginStructure.encodeStringElement(serialDescriptor, 3, value.selnoRixPlayoutnameVideo);
            // Each optional element is written only if it is non-null or if
            // shouldEncodeElementDefault says the format encodes defaults for that index. With
            // defaults off, a null is left out and reads back as null through the constructor's
            // unset-bit branch.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.selnoRixPlayoutnameVideoNoConsent != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.selnoRixPlayoutnameVideoNoConsent);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.selnoRixPlayoutnameVideoVertical != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.selnoRixPlayoutnameVideoVertical);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.selnoRixPlayoutnameAudioNoConsent != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.selnoRixPlayoutnameAudioNoConsent);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.requiresConsentFrom != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, value.requiresConsentFrom);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || value.playIconLocation != null) {
                // PlayIconLocation is written with the unwrapped slot-8 serializer, the same one
                // deserialize uses.
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, SettingsVideo.$childSerializers[8], value.playIconLocation);
            }
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<SettingsVideo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
