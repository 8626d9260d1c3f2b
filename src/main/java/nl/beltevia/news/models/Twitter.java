/*
 * Holds nine serialized properties of a SocialEmbed subtype as an immutable value and supplies the
 * kotlinx.serialization serializer for it. $serializer.deserialize reads elements by index and
 * records each one found as a bit in a seen mask. It hands the mask and the values to the
 * constructor, which rejects input lacking url or type and sets any optional field to null when
 * its bit is unset. serialize writes the same indexes back, always emitting url and type and
 * skipping null optional fields unless the encoder asks for defaults. The serializers table, the
 * descriptor built in the static block and both directions share one element numbering, from 0
 * (url) to 8 (requiresConsentFrom).
 */
package nl.beltevia.news.models;

import kotlinx.serialization.encoding.CompositeDecoder;

import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Twitter extends SocialEmbed {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element number. Entries are non-null only for type and the three
     * lists, which need a composed serializer. Indexes 0, 1, 5, 7 and 8 stay null because those
     * elements use the String, Boolean and Int serializers directly.
     */
    public static final KSerializer[] serializers = {
            null,
            null,
            ComponentType.Companion.serializer(),
            new ArrayListSerializer(ContentItem2.Companion.serializer()),
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            new ArrayListSerializer(StringSerializer.INSTANCE),
            null,
            null
    };
    /**
     * Each field is set only in the constructor. url and type back the required elements; every
     * other field is null when its element was absent from the input.
     */
    public final String url;
    public final String id;
    public final ComponentType type;
    /**
     * Raw lists: alternate holds elements read by the ContentItem2 serializer, while subjects and
     * targetedBy hold strings, as the serializers table shows.
     */
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List targetedBy;
    public final String title;
    public final Integer requiresConsentFrom;

    /**
     * deserialize calls this with seen as a bitmask in which bit n (value 1 << n) means element n
     * was present. A value whose bit is clear is discarded and its field set to null, even when a
     * non-null argument was passed.
     */
    public Twitter(int seen, ComponentType type, Boolean showAnyway, Integer requiresConsentFrom, String url, String id, String title, List alternate, List subjects, List targetedBy) {
        // Bits 0 (url) and 2 (type) are required
        if (5 != (seen & 5)) {
            // Mask 5 covers bits 0 and 2. With seen 7 (url, id, type) the check passes, but with
            // seen 3 (url, id), 3 & 5 = 1, so this branch runs. If b0_2.l returns, the throw null
            // raises a NullPointerException, so no instance is built either way.
            b0_2.l(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // url and type are assigned without a bit test because the check above has already
        // confirmed that both bits are set.
        this.url = url;
        if ((seen & 2) == 0) this.id = null;
        else this.id = id;
        this.type = type;
        if ((seen & 8) == 0) this.alternate = null;
        else this.alternate = alternate;
        if ((seen & 16) == 0) this.subjects = null;
        else this.subjects = subjects;
        if ((seen & 32) == 0) this.showAnyway = null;
        else this.showAnyway = showAnyway;
        if ((seen & 64) == 0) this.targetedBy = null;
        else this.targetedBy = targetedBy;
        if ((seen & 128) == 0) this.title = null;
        else this.title = title;
        if ((seen & 256) == 0) this.requiresConsentFrom = null;
        else this.requiresConsentFrom = requiresConsentFrom;
    }

    @Override
    public final List getAlternate() {
        return this.alternate;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final List getSubjects() {
        return this.subjects;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    /**
     * Combines the fields in declaration order as h = h * 31 + fieldHash. A null optional field
     * contributes 0, url and type are hashed without a null check, and int overflow simply wraps.
     */
    @Override
    public final int hashCode() {
        int hash = url.hashCode() * 31;
        // Stays 0 when requiresConsentFrom is null, because it is only overwritten in the branch
        // below.
        int nullHash = 0;
        int nullHash2 = this.id == null ? 0 : this.id.hashCode();
        int hash2 = hash + nullHash2;
        int hash3 = hash2 * 31;
        int hash4 = ((hash3 + this.type.hashCode()) * 31);
        List list = this.alternate;
        int nullHash3 = list == null ? 0 : list.hashCode();
        int hash5 = hash4 + nullHash3;
        int hash6 = hash5 * 31;
        List list2 = this.subjects;
        int nullHash4 = list2 == null ? 0 : list2.hashCode();
        int hash7 = hash6 + nullHash4;
        int hash8 = hash7 * 31;
        int nullHash5 = this.showAnyway == null ? 0 : this.showAnyway.hashCode();
        int hash9 = hash8 + nullHash5;
        int hash10 = hash9 * 31;
        List list3 = this.targetedBy;
        int nullHash6 = list3 == null ? 0 : list3.hashCode();
        int hash11 = hash10 + nullHash6;
        int hash12 = hash11 * 31;
        int nullHash7 = this.title == null ? 0 : this.title.hashCode();
        int hash13 = hash12 + nullHash7;
        int hash14 = hash13 * 31;
        Integer num = this.requiresConsentFrom;
        if (num != null) {
            nullHash = num.hashCode();
        }
        return hash14 + nullHash;
    }

    /**
     * Compares all nine fields. Intrinsics.areEqual treats two nulls as equal and otherwise calls
     * equals, so lists compare by content; type alone is compared by reference.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (!(object instanceof Twitter)) {
                return false;
            } else {
                Twitter twitter = (Twitter) object;
                if (!Intrinsics.areEqual(this.url, twitter.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.id, twitter.id)) {
                    return false;
                } else if (this.type != twitter.type) {
                    return false;
                } else if (!Intrinsics.areEqual(this.alternate, twitter.alternate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subjects, twitter.subjects)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.showAnyway, twitter.showAnyway)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.targetedBy, twitter.targetedBy)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, twitter.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.requiresConsentFrom, twitter.requiresConsentFrom)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Prints every field in declaration order, for example Twitter(url=u, id=null, type=..., ...),
     * with null shown for absent fields.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Twitter(url=");
        builder.append(this.url);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", alternate=");
        builder.append(this.alternate);
        builder.append(", subjects=");
        builder.append(this.subjects);
        builder.append(", showAnyway=");
        builder.append(this.showAnyway);
        builder.append(", targetedBy=");
        builder.append(this.targetedBy);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", requiresConsentFrom=");
        builder.append(this.requiresConsentFrom);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Callers get the serializer through this method, which always returns the one shared
     * $serializer instance.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return Twitter.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; INSTANCE and descriptor are assigned once in the static block below.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        /**
         * Returns one serializer per element, in descriptor order. Only the required elements 0
         * and 2 are passed as they are; every optional element goes through Zb.i_2.v.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Twitter.serializers;

            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{string, Zb.i_2.v(string), serializers[2], Zb.i_2.v(serializers[3]), Zb.i_2.v(serializers[4]), Zb.i_2.v(BooleanSerializer.INSTANCE), Zb.i_2.v(serializers[6]), Zb.i_2.v(StringSerializer.INSTANCE), Zb.i_2.v(IntSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        /**
         * Reads elements in whatever order the decoder reports them until decodeElementIndex
         * returns -1, the end-of-structure marker. Each case stores its value and ORs in 1 <<
         * index, so reading only url and type leaves seen at 5. A repeated element overwrites the
         * earlier value, and nullable decodes receive the previous value as their old-value
         * argument.
         */
        @Override
        public final Twitter deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            KSerializer[] serializers = Twitter.serializers;
            ComponentType type = null;
            Boolean showAnyway = null;
            Integer requiresConsentFrom = null;
            String url = null;
            String id = null;
            String title = null;
            List targetedBy = null;
            List alternate = null;
            List subjects = null;
            boolean reading = true;
            int seen = 0;

            while (reading) {
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // url uses the non-nullable decodeStringElement because it is a required
                        // element.
                        url = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        id = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
                        seen |= 2;
                        break;
                    case 2:
                        // type is also required, so it goes through the non-nullable
                        // decodeSerializableElement with serializers[2].
                        type = (ComponentType) composite.decodeSerializableElement(descriptor, 2, serializers[2], type);
                        seen |= 4;
                        break;
                    case 3:
                        alternate = (List) composite.decodeNullableSerializableElement(descriptor, 3, serializers[3], alternate);
                        seen |= 8;
                        break;
                    case 4:
                        subjects = (List) composite.decodeNullableSerializableElement(descriptor, 4, serializers[4], subjects);
                        seen |= 16;
                        break;
                    case 5:
                        showAnyway = (Boolean) composite.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 32;
                        break;
                    case 6:
                        targetedBy = (List) composite.decodeNullableSerializableElement(descriptor, 6, serializers[6], targetedBy);
                        seen |= 64;
                        break;
                    case 7:
                        title = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
                        seen |= 128;
                        break;
                    case 8:
                        requiresConsentFrom = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, requiresConsentFrom);
                        seen |= 256;
                        break;
                    default:
                        // Any index other than -1 and 0 to 8 stops decoding here.
                        throw new UnknownFieldException(index);
                }
            }

            // Closes the structure opened by beginStructure. The required-field check then runs in
            // the constructor, so input without url or type fails only after all of it has been
            // read.
            composite.endStructure(descriptor);
            return new Twitter(seen, type, showAnyway, requiresConsentFrom, url, id, title, alternate, subjects, targetedBy);
        }

        /**
         * Untyped bridge that casts and delegates; a value that is not a Twitter throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Twitter) value);
        }

        /**
         * Writes url and type unconditionally, and each optional element only when it is non-null
         * or shouldEncodeElementDefault asks for defaults. An omitted element later decodes with
         * its seen bit clear, which the constructor turns back into null, so nulls survive a round
         * trip.
         */
        public final void serialize(Encoder encoder, Twitter value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            CompositeEncoder jsonEncoder = (CompositeEncoder) composite;
            jsonEncoder.encodeStringElement(descriptor, 0, value.url);
            if (jsonEncoder.shouldEncodeElementDefault(descriptor, 1) || value.id != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.id);
            }

            KSerializer[] serializers = Twitter.serializers;
            jsonEncoder.encodeSerializableElement(descriptor, 2, serializers[2], value.type);
            // encodeDefaults is recomputed for each later optional element before it is tested.
            boolean encodeDefaults = jsonEncoder.shouldEncodeElementDefault(descriptor, 3);
            List list = value.alternate;
            if (encodeDefaults || list != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 3, serializers[3], list);
            }

            encodeDefaults = jsonEncoder.shouldEncodeElementDefault(descriptor, 4);
            list = value.subjects;
            if (encodeDefaults || list != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 4, serializers[4], list);
            }

            encodeDefaults = jsonEncoder.shouldEncodeElementDefault(descriptor, 5);
            Boolean showAnyway = value.showAnyway;
            if (encodeDefaults || showAnyway != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, showAnyway);
            }

            encodeDefaults = jsonEncoder.shouldEncodeElementDefault(descriptor, 6);
            list = value.targetedBy;
            if (encodeDefaults || list != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 6, serializers[6], list);
            }

            encodeDefaults = jsonEncoder.shouldEncodeElementDefault(descriptor, 7);
            String title = value.title;
            if (encodeDefaults || title != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, title);
            }

            encodeDefaults = jsonEncoder.shouldEncodeElementDefault(descriptor, 8);
            Integer requiresConsentFrom = value.requiresConsentFrom;
            if (encodeDefaults || requiresConsentFrom != null) {
                jsonEncoder.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, requiresConsentFrom);
            }

            composite.endStructure(descriptor);
        }

        static {
            // Builds the descriptor with the class's serial name and 9 elements. The addElement
            // order fixes the indexes used by every encode and decode call above. The boolean
            // marks an element optional and is true for all but url and type.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Twitter", serializer, 9);
            generated.addElement("url", false);
            generated.addElement("id", true);
            generated.addElement("type", false);
            generated.addElement("alternate", true);
            generated.addElement("subjects", true);
            generated.addElement("showAnyway", true);
            generated.addElement("targetedBy", true);
            generated.addElement("title", true);
            generated.addElement("requiresConsentFrom", true);
            descriptor = (SerialDescriptor) generated;
        }

        private $serializer() {
        }
    }
}
