/*
 * Holds the social-media links of the settings as five optional values, typed FacebookURL,
 * TwitterURL, InstagramURL, LinkedInURL and YoutubeURL, and carries a kotlinx.serialization
 * serializer for it. Every element is optional. deserialize records in a bitmask which elements it
 * met, and the synthetic constructor turns each unseen element into null. serialize leaves out
 * null elements unless the format asks for defaults to be written. The serial order is facebook,
 * twitter, instagram, linkedin, youtube, which differs from the field declaration order; bit
 * positions, indices and constructor parameters all follow the serial order.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SettingsSocials {
    /**
     * Static entry point whose serializer() hands out the shared $serializer.
     */
    public static final Companion Companion = new Companion();
    public final FacebookURL facebook;
    public final InstagramURL instagram;
    public final LinkedInURL linkedin;
    public final TwitterURL twitter;
    public final YoutubeURL youtube;

    /**
     * Bit n of seen0 means element n was present in the input. There is no required-field check
     * because every element is declared optional. Example: seen0 = 5 (binary 00101) keeps facebook
     * and instagram and sets twitter, linkedin and youtube to null, whatever was passed for them.
     */
    public SettingsSocials(int seen0, FacebookURL facebookURL, TwitterURL twitterURL, InstagramURL instagramURL, LinkedInURL linkedInURL, YoutubeURL youtubeURL) {
        if ((seen0 & 1) == 0) {
            this.facebook = null;
        } else {
            this.facebook = facebookURL;
        }
        if ((seen0 & 2) == 0) {
            this.twitter = null;
        } else {
            this.twitter = twitterURL;
        }
        if ((seen0 & 4) == 0) {
            this.instagram = null;
        } else {
            this.instagram = instagramURL;
        }
        if ((seen0 & 8) == 0) {
            this.linkedin = null;
        } else {
            this.linkedin = linkedInURL;
        }
        if ((seen0 & 16) == 0) {
            this.youtube = null;
        } else {
            this.youtube = youtubeURL;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSocials)) {
            return false;
        }
        SettingsSocials settingsSocials = (SettingsSocials) other;
        // Each value is compared with Intrinsics.areEqual, so two nulls count as equal and a null
        // never matches a non-null value.
        if (!Intrinsics.areEqual(this.facebook, settingsSocials.facebook) || !Intrinsics.areEqual(this.twitter, settingsSocials.twitter) || !Intrinsics.areEqual(this.instagram, settingsSocials.instagram) || !Intrinsics.areEqual(this.linkedin, settingsSocials.linkedin) || !Intrinsics.areEqual(this.youtube, settingsSocials.youtube)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the five values in serial order with multiplier 31, using 0 for a null, so an
        // instance whose fields are all null hashes to 0.
        FacebookURL facebookURL = this.facebook;
        int i = 0;
        int hashCode = (facebookURL == null ? 0 : facebookURL.hashCode()) * 31;
        TwitterURL twitterURL = this.twitter;
        int hashCode2 = (hashCode + (twitterURL == null ? 0 : twitterURL.hashCode())) * 31;
        InstagramURL instagramURL = this.instagram;
        int hashCode3 = (hashCode2 + (instagramURL == null ? 0 : instagramURL.hashCode())) * 31;
        LinkedInURL linkedInURL = this.linkedin;
        int hashCode4 = (hashCode3 + (linkedInURL == null ? 0 : linkedInURL.hashCode())) * 31;
        YoutubeURL youtubeURL = this.youtube;
        if (youtubeURL != null) {
            i = youtubeURL.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "SettingsSocials(facebook=" + this.facebook + ", twitter=" + this.twitter + ", instagram=" + this.instagram + ", linkedin=" + this.linkedin + ", youtube=" + this.youtube + ')';
    }

    public static final class $serializer implements GeneratedSerializer<SettingsSocials> {
        public static final $serializer INSTANCE;
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements, each added with optional set to true. Absence in the input is
            // therefore accepted, and the constructor supplies null.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsSocials", $serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("facebook", true);
            pluginGeneratedSerialDescriptor.addElement("twitter", true);
            pluginGeneratedSerialDescriptor.addElement("instagram", true);
            pluginGeneratedSerialDescriptor.addElement("linkedin", true);
            pluginGeneratedSerialDescriptor.addElement("youtube", true);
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
            // Every element is nullable, so each serializer is wrapped by
            // BuiltinSerializersKt::getNullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(FacebookURL.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TwitterURL.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(InstagramURL.Companion.serializer()), BuiltinSerializersKt.getNullable(LinkedInURL.Companion.serializer()), BuiltinSerializersKt.getNullable(YoutubeURL.Companion.serializer())};
        }

        @Override
        public SettingsSocials deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            FacebookURL facebook = null;
            TwitterURL twitter = null;
            InstagramURL instagram = null;
            LinkedInURL linkedin = null;
            YoutubeURL youtube = null;
            boolean decoding = true;
            // Reads indices until -1 and decodes each element through its nullable element call,
            // setting its bit. An explicit null in the input still sets the bit, so the field ends
            // up null either way.
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // FacebookURL and TwitterURL are decoded through their $serializer singletons,
                    // the other three through their Companion.serializer() methods. Each call also
                    // receives the value decoded so far for that element.
                    facebook = (FacebookURL) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, FacebookURL.$serializer.INSTANCE, facebook);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    twitter = (TwitterURL) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, TwitterURL.$serializer.INSTANCE, twitter);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    instagram = (InstagramURL) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, InstagramURL.Companion.serializer(), instagram);
                    seen |= 4;
                } else if (decodeElementIndex == 3) {
                    linkedin = (LinkedInURL) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LinkedInURL.Companion.serializer(), linkedin);
                    seen |= 8;
                } else if (decodeElementIndex == 4) {
                    youtube = (YoutubeURL) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, YoutubeURL.Companion.serializer(), youtube);
                    seen |= 16;
                } else {
                    // Any index outside 0 to 4 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new SettingsSocials(seen, facebook, twitter, instagram, linkedin, youtube);
        }

        @Override
        public void serialize(Encoder encoder, SettingsSocials value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // A null element is skipped unless shouldEncodeElementDefault reports that the format
            // writes default values for this index; a non-null value is always written. The same
            // rule is repeated for indices 1 to 4.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || value.facebook != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, FacebookURL.$serializer.INSTANCE, value.facebook);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.twitter != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, TwitterURL.$serializer.INSTANCE, value.twitter);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || value.instagram != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, InstagramURL.Companion.serializer(), value.instagram);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || value.linkedin != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LinkedInURL.Companion.serializer(), value.linkedin);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || value.youtube != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, YoutubeURL.Companion.serializer(), value.youtube);
            }
            // Closing here after the optional writes means an instance with all five fields null
            // can produce an empty structure when defaults are not encoded.
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton.
         */
        public final KSerializer<SettingsSocials> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
