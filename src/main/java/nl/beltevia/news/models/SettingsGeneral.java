/*
 * Holds general app settings with two required values, a breaking-news topic id and a sport-extra
 * visibility flag. It also holds six optional ones: an onboarding image URL, a sport topic id, two
 * Advertisement slots, a list of AlternateLanguages and a ContactLinkType. The nested $serializer
 * decodes elements in any order into locals and marks each one seen in an int mask. It passes that
 * mask to the constructor, which rejects input missing either required element and nulls any
 * optional element not seen. Encoding always writes the required pair and writes each optional
 * element only when non-null or when the encoder asks for defaults. Descriptor indices,
 * SERIALIZERS slots, childSerializers entries, constructor parameters and mask bits all line up,
 * with index n using bit 1 << n.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import U9.b0_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.imagery.ContactLinkType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SettingsGeneral {
    public static final Companion Companion = new Companion();
    /**
     * Slots follow descriptor indices; only alternateLanguages (6) and contactLinkType (7) keep a
     * stored serializer, a list serializer over AlternateLanguages and the lazily cached
     * ContactLinkType serializer. The other slots stay null because their string, boolean and
     * Advertisement serializers are fetched where they are used.
     */
    public static final KSerializer[] SERIALIZERS = {null, null, null, null, null, null, new ArrayListSerializer(AlternateLanguages.$serializer.INSTANCE), ContactLinkType.Companion.serializer()};
    public final String breakingNewsTopicId;
    public final List<AlternateLanguages> alternateLanguages;
    public final ContactLinkType contactLinkType;
    public final String onboardingBackgroundImageUrl;
    public final Advertisement leaderboard;
    public final Advertisement articleLeaderboard;
    public final String sportTopicId;
    public final boolean sportExtraVisibility;

    /**
     * Parameters after seen follow descriptor order 0 to 7. Example: seen = 5 sets the bits for
     * indices 0 and 2 only, and 5 & 3 = 1 differs from 3, so the missing sportExtraVisibility
     * stops construction; seen = 3 passes and leaves all six optional fields null.
     */
    public SettingsGeneral(int seen, String breakingNewsTopicId, boolean sportExtraVisibility, String onboardingBackgroundImageUrl, String sportTopicId, Advertisement leaderboard, Advertisement articleLeaderboard, List alternateLanguages, ContactLinkType contactLinkType) {
        // The first two fields are required; the rest default to null
        if (3 != (seen & 3)) {
            b0_2.l(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.breakingNewsTopicId = breakingNewsTopicId;
        this.sportExtraVisibility = sportExtraVisibility;
        // A set bit with a null value, as after an explicit null in the input, still stores null,
        // so an explicit null and an absent key give equal objects.
        if ((seen & 4) == 0) {
            this.onboardingBackgroundImageUrl = null;
        } else {
            this.onboardingBackgroundImageUrl = onboardingBackgroundImageUrl;
        }
        if ((seen & 8) == 0) {
            this.sportTopicId = null;
        } else {
            this.sportTopicId = sportTopicId;
        }
        if ((seen & 16) == 0) {
            this.leaderboard = null;
        } else {
            this.leaderboard = leaderboard;
        }
        if ((seen & 32) == 0) {
            this.articleLeaderboard = null;
        } else {
            this.articleLeaderboard = articleLeaderboard;
        }
        if ((seen & 64) == 0) {
            this.alternateLanguages = null;
        } else {
            this.alternateLanguages = alternateLanguages;
        }
        if ((seen & 128) == 0) {
            this.contactLinkType = null;
        } else {
            this.contactLinkType = contactLinkType;
        }
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 in the same order equals compares them; the boolean adds
        // 1231 for true or 1237 for false, and each null optional adds 0 before the next multiply.
        int base = ((this.breakingNewsTopicId.hashCode() * 31) + (this.sportExtraVisibility ? 1231 : 1237)) * 31;
        String backgroundImageUrl = this.onboardingBackgroundImageUrl;
        int withBackgroundImageUrl = (base + (backgroundImageUrl == null ? 0 : backgroundImageUrl.hashCode())) * 31;
        String topicId = this.sportTopicId;
        int withSportTopicId = (withBackgroundImageUrl + (topicId == null ? 0 : topicId.hashCode())) * 31;
        Advertisement leaderboardAd = this.leaderboard;
        int withLeaderboard = (withSportTopicId + (leaderboardAd == null ? 0 : leaderboardAd.hashCode())) * 31;
        Advertisement articleAd = this.articleLeaderboard;
        int withArticleLeaderboard = (withLeaderboard + (articleAd == null ? 0 : articleAd.hashCode())) * 31;
        List languages = this.alternateLanguages;
        int withAlternateLanguages = (withArticleLeaderboard + (languages == null ? 0 : languages.hashCode())) * 31;
        ContactLinkType contactLinkType = this.contactLinkType;
        return withAlternateLanguages + (contactLinkType != null ? contactLinkType.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsGeneral)) {
            return false;
        }
        SettingsGeneral settingsGeneral = (SettingsGeneral) other;
        // Every reference field except contactLinkType uses null-aware equality, and the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.breakingNewsTopicId, settingsGeneral.breakingNewsTopicId) || this.sportExtraVisibility != settingsGeneral.sportExtraVisibility || !Intrinsics.areEqual(this.onboardingBackgroundImageUrl, settingsGeneral.onboardingBackgroundImageUrl) || !Intrinsics.areEqual(this.sportTopicId, settingsGeneral.sportTopicId) || !Intrinsics.areEqual(this.leaderboard, settingsGeneral.leaderboard) || !Intrinsics.areEqual(this.articleLeaderboard, settingsGeneral.articleLeaderboard) || !Intrinsics.areEqual(this.alternateLanguages, settingsGeneral.alternateLanguages)) {
            return false;
        }
        // contactLinkType is compared by identity, so two nulls also match.
        return this.contactLinkType == settingsGeneral.contactLinkType;
    }

    @Override
    public final String toString() {
        return "SettingsGeneral(breakingNewsTopicId=" + this.breakingNewsTopicId + ", sportExtraVisibility=" + this.sportExtraVisibility + ", onboardingBackgroundImageUrl=" + this.onboardingBackgroundImageUrl + ", sportTopicId=" + this.sportTopicId + ", leaderboard=" + this.leaderboard + ", articleLeaderboard=" + this.articleLeaderboard + ", alternateLanguages=" + this.alternateLanguages + ", contactLinkType=" + this.contactLinkType + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // These names are the keys read and written; false on the first two entries marks them
            // required, which the constructor's mask 3 enforces, and true marks the other six
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SettingsGeneral", serializer, 8);
            serialDescriptor.addElement("breakingNewsTopicId", false);
            serialDescriptor.addElement("sportExtraVisibility", false);
            serialDescriptor.addElement("onboardingBackgroundImageUrl", true);
            serialDescriptor.addElement("sportTopicId", true);
            serialDescriptor.addElement("leaderboard", true);
            serialDescriptor.addElement("articleLeaderboard", true);
            serialDescriptor.addElement("alternateLanguages", true);
            serialDescriptor.addElement("contactLinkType", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = SettingsGeneral.SERIALIZERS;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entry n serves descriptor index n, in the same order as the decode switch and the
            // encode calls.
            return new KSerializer[]{stringSerializer, BooleanSerializer.INSTANCE, Zb.i_2.v(stringSerializer), Zb.i_2.v(stringSerializer), Zb.i_2.v(Advertisement.Companion.serializer()), Zb.i_2.v(Advertisement.Companion.serializer()), Zb.i_2.v(serializers[6]), Zb.i_2.v(serializers[7])};
        }

        @Override
        public final SettingsGeneral deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SettingsGeneral.SERIALIZERS;
            String breakingNewsTopicId = null;
            String onboardingBackgroundImageUrl = null;
            String sportTopicId = null;
            Advertisement leaderboard = null;
            Advertisement articleLeaderboard = null;
            List alternateLanguages = null;
            ContactLinkType contactLinkType = null;
            int seen = 0;
            // This false start never reaches an object, since a missing sportExtraVisibility
            // leaves mask bit 2 clear and the constructor refuses the mask.
            boolean sportExtraVisibility = false;
            boolean decoding = true;
            while (decoding) {
                int index = beginStructure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        breakingNewsTopicId = beginStructure.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        sportExtraVisibility = beginStructure.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The current local is passed as the previous value, and a repeated key
                        // sets the same bit again.
                        onboardingBackgroundImageUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, onboardingBackgroundImageUrl);
                        seen |= 4;
                        break;
                    case 3:
                        sportTopicId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sportTopicId);
                        seen |= 8;
                        break;
                    case 4:
                        leaderboard = (Advertisement) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, Advertisement.Companion.serializer(), leaderboard);
                        seen |= 16;
                        break;
                    case 5:
                        articleLeaderboard = (Advertisement) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, Advertisement.Companion.serializer(), articleLeaderboard);
                        seen |= 32;
                        break;
                    case 6:
                        alternateLanguages = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, serializers[6], alternateLanguages);
                        seen |= 64;
                        break;
                    case 7:
                        contactLinkType = (ContactLinkType) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], contactLinkType);
                        seen |= 128;
                        break;
                    default:
                        // Any index beyond 7, other than the -1 end signal, throws
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Arguments go in descriptor order; the constructor, not this loop, decides which
            // absent elements are errors.
            return new SettingsGeneral(seen, breakingNewsTopicId, sportExtraVisibility, onboardingBackgroundImageUrl, sportTopicId, leaderboard, articleLeaderboard, alternateLanguages, contactLinkType);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SettingsGeneral) o);
        }

        public final void serialize(Encoder encoder, SettingsGeneral value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            CompositeEncoder jsonEncoder = (CompositeEncoder) beginStructure;
            // The two required elements are always written first, in descriptor order.
            jsonEncoder.encodeStringElement(serialDescriptor, 0, value.breakingNewsTopicId);
            jsonEncoder.encodeBooleanElement(serialDescriptor, 1, value.sportExtraVisibility);
            // Optional fields are written only when set or when defaults are requested
            boolean encodeImageUrl = jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
            String onboardingBackgroundImageUrl = value.onboardingBackgroundImageUrl;
            // Example: with onboardingBackgroundImageUrl null and defaults not requested the key
            // is left out, and decoding then leaves mask bit 4 clear, giving null again; if
            // defaults are requested an explicit null is written instead.
            if (encodeImageUrl || onboardingBackgroundImageUrl != null) {
                jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, onboardingBackgroundImageUrl);
            }
            boolean encodeSportTopicId = jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
            String sportTopicId = value.sportTopicId;
            if (encodeSportTopicId || sportTopicId != null) {
                jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sportTopicId);
            }
            boolean encodeLeaderboard = jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
            Advertisement leaderboard = value.leaderboard;
            if (encodeLeaderboard || leaderboard != null) {
                jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 4, Advertisement.Companion.serializer(), leaderboard);
            }
            boolean encodeArticleLeaderboard = jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
            Advertisement articleLeaderboard = value.articleLeaderboard;
            if (encodeArticleLeaderboard || articleLeaderboard != null) {
                jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 5, Advertisement.Companion.serializer(), articleLeaderboard);
            }
            boolean encodeAlternateLanguages = jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
            KSerializer[] serializers = SettingsGeneral.SERIALIZERS;
            List alternateLanguages = value.alternateLanguages;
            if (encodeAlternateLanguages || alternateLanguages != null) {
                // Indices 6 and 7 use the same SERIALIZERS slots as deserialize, so both
                // directions agree on the list and ContactLinkType formats.
                jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 6, serializers[6], alternateLanguages);
            }
            boolean encodeContactLinkType = jsonEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
            ContactLinkType contactLinkType = value.contactLinkType;
            if (encodeContactLinkType || contactLinkType != null) {
                jsonEncoder.encodeNullableSerializableElement(serialDescriptor, 7, serializers[7], contactLinkType);
            }
            // Closes the structure opened above; every element write must come before this call.
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Hands out the one $serializer instance created in its static block, shared by all
            // callers.
            return $serializer.INSTANCE;
        }
    }
}
