/*
 * Describes a Facebook social embed, a SocialEmbed subtype with a required url and type plus seven
 * optional fields, and serializes it with kotlinx.serialization through the nested $serializer
 * singleton. The static fieldSerializers table supplies serializers for the type and the three
 * list fields, and childSerializers, deserialize and serialize all read it. Decoding gathers
 * elements in any order into locals and a presence bitmask. The constructor then checks that url
 * and type arrived and sets every absent optional field to null. Encoding always writes url and
 * type, and writes each optional field only when it is non-null or the encoder wants defaults.
 */
package nl.beltevia.news.models;

import U9.b0_2;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class Facebook extends SocialEmbed {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by serial element index. Slots 2, 3, 4 and 6 hold the ComponentType serializer and
     * the ArrayListSerializer wrappers for ContentItem2 and String lists; the null slots belong to
     * elements whose String, Boolean or Int serializer is used directly.
     */
    public static final KSerializer[] fieldSerializers;
    public final String url;
    public final String id;
    public final ComponentType type;
    public final List alternate;
    public final List subjects;
    public final Boolean showAnyway;
    public final List targetedBy;
    public final String title;
    public final Integer requiresConsentFrom;

    static {
        StringSerializer stringSerializer;
        // The StringSerializer instance is captured by assignment inside the expression and reused
        // for both the subjects and targetedBy list serializers.
        fieldSerializers = new KSerializer[]{null, null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(stringSerializer = StringSerializer.INSTANCE), null, new ArrayListSerializer(stringSerializer), null, null};
    }

    /**
     * Parameters arrive in a different order from the serial indices, so seen bits must be read by
     * index, not by position: bit 0 url, 1 id, 2 type, 3 alternate, 4 subjects, 5 showAnyway, 6
     * targetedBy, 7 title, 8 requiresConsentFrom.
     */
    public Facebook(int seen, ComponentType type, Boolean showAnyway, Integer requiresConsentFrom, String url, String id, String title, List alternate, List subjects, List targetedBy) {
        // Mask 5 requires bits 0 and 2, that is, url and type. For example, seen 0x81 (url and
        // title) gives 0x81 & 5 = 1, so the object is not built; seen 0x85 passes, and title is
        // the only optional field kept.
        if (5 != (seen & 5)) {
            b0_2.l(seen, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        // Each optional field takes the argument only if its bit is set; otherwise it becomes null
        // whatever was passed.
        if ((seen & 2) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.type = type;
        if ((seen & 8) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((seen & 0x10) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seen & 0x20) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        if ((seen & 0x40) == 0) {
            this.targetedBy = null;
        } else {
            this.targetedBy = targetedBy;
        }
        if ((seen & 0x80) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 0x100) == 0) {
            this.requiresConsentFrom = null;
        } else {
            this.requiresConsentFrom = requiresConsentFrom;
        }
    }

    /**
     * The overridden accessors expose alternate, id, showAnyway, subjects and type; url,
     * targetedBy, title and requiresConsentFrom are read through the public final fields.
     */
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

    @Override
    public final int hashCode() {
        // Folds the nine fields in declaration order with a multiplier of 31 and adds 0 for each
        // null optional field. url and type are hashed without a null check because both are
        // required.
        int urlHash = this.url.hashCode() * 31;
        String id = this.id;
        int withId = (urlHash + (id == null ? 0 : id.hashCode())) * 31;
        int withType = ((withId + this.type.hashCode()) * 31);
        List alternate = this.alternate;
        int withAlternate = (withType + (alternate == null ? 0 : alternate.hashCode())) * 31;
        List subjects = this.subjects;
        int withSubjects = (withAlternate + (subjects == null ? 0 : subjects.hashCode())) * 31;
        Boolean showAnyway = this.showAnyway;
        int withShowAnyway = (withSubjects + (showAnyway == null ? 0 : showAnyway.hashCode())) * 31;
        List targetedBy = this.targetedBy;
        int withTargetedBy = (withShowAnyway + (targetedBy == null ? 0 : targetedBy.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withTargetedBy + (title == null ? 0 : title.hashCode())) * 31;
        Integer requiresConsentFrom = this.requiresConsentFrom;
        return withTitle + (requiresConsentFrom == null ? 0 : requiresConsentFrom.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Facebook)) {
            return false;
        }
        Facebook facebook = (Facebook)obj;
        if (!Intrinsics.areEqual(this.url, facebook.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, facebook.id)) {
            return false;
        }
        // type is compared with !=, that is by reference, while the other fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.type != facebook.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternate, facebook.alternate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, facebook.subjects)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showAnyway, facebook.showAnyway)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetedBy, facebook.targetedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, facebook.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiresConsentFrom, facebook.requiresConsentFrom)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Facebook(url=" + this.url + ", id=" + this.id + ", type=" + this.type + ", alternate=" + this.alternate + ", subjects=" + this.subjects + ", showAnyway=" + this.showAnyway + ", targetedBy=" + this.targetedBy + ", title=" + this.title + ", requiresConsentFrom=" + this.requiresConsentFrom + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton returned by Companion.serializer; its descriptor is built in the static
     * block and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] childSerializers() {
            // Required url and type use their serializers as they are, while each of the seven
            // optional elements is passed through Zb.i_2.v. The array order must stay aligned with
            // descriptor indices 0 to 8.
            KSerializer[] fieldSerializers = Facebook.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, Zb.i_2.v(stringSerializer), fieldSerializers[2], Zb.i_2.v(fieldSerializers[3]), Zb.i_2.v(fieldSerializers[4]), Zb.i_2.v(BooleanSerializer.INSTANCE), Zb.i_2.v(fieldSerializers[6]), Zb.i_2.v(stringSerializer), Zb.i_2.v(IntSerializer.INSTANCE)};
        }

        @Override
        public final Facebook deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            KSerializer[] fieldSerializers = Facebook.fieldSerializers;
            // All locals start as null and seen as 0, so any element the input omits stays null
            // and its bit stays clear for the constructor to check.
            List targetedBy = null;
            ComponentType type = null;
            Boolean showAnyway = null;
            Integer requiresConsentFrom = null;
            String url = null;
            String id = null;
            String title = null;
            List alternate = null;
            List subjects = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // The switch maps each serial index to its local and sets the matching bit 1 <<
                // index; for example, index 5 sets 32.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Nullable elements pass the value decoded so far as the previous value
                        // that decodeNullableSerializableElement takes.
                        id = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, id);
                        seen |= 2;
                        break;
                    case 2:
                        // type uses the non-nullable decode method with the table's ComponentType
                        // serializer, unlike the optional elements.
                        type = (ComponentType)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], type);
                        seen |= 4;
                        break;
                    case 3:
                        alternate = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, fieldSerializers[3], alternate);
                        seen |= 8;
                        break;
                    case 4:
                        subjects = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, fieldSerializers[4], subjects);
                        seen |= 16;
                        break;
                    case 5:
                        showAnyway = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 32;
                        break;
                    case 6:
                        targetedBy = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, fieldSerializers[6], targetedBy);
                        seen |= 64;
                        break;
                    case 7:
                        title = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, title);
                        seen |= 128;
                        break;
                    case 8:
                        requiresConsentFrom = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, requiresConsentFrom);
                        seen |= 256;
                        break;
                    // Any index beyond 8 raises UnknownFieldException; -1 ends the loop.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required element is detected
            // only after the whole structure has been read.
            compositeDecoder.endStructure(serialDescriptor);
            // Arguments are passed in the constructor's own parameter order, not in serial index
            // order.
            return new Facebook(seen, type, showAnyway, requiresConsentFrom, url, id, title, alternate, subjects, targetedBy);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Facebook)obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        static {
            // Nine elements; only url (index 0) and type (index 2) are marked required with false,
            // which is where the constructor's mask of 5 comes from.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Facebook", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("alternate", true);
            pluginGeneratedSerialDescriptor.addElement("subjects", true);
            pluginGeneratedSerialDescriptor.addElement("showAnyway", true);
            pluginGeneratedSerialDescriptor.addElement("targetedBy", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("requiresConsentFrom", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void serialize(Encoder encoder, Facebook value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            CompositeEncoder elementEncoder = (CompositeEncoder)compositeEncoder;
            // url and type are written unconditionally; every other element is guarded.
            elementEncoder.encodeStringElement(serialDescriptor, 0, value.url);
            // Each optional element is emitted when it is non-null, or when
            // shouldEncodeElementDefault reports that the encoder writes defaults, in which case a
            // null value is encoded as null.
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.id != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.id);
            }
            // The table is read here because type and the list fields must be encoded with the
            // same serializers used for decoding.
            KSerializer[] fieldSerializers = Facebook.fieldSerializers;
            elementEncoder.encodeSerializableElement(serialDescriptor, 2, fieldSerializers[2], value.type);
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || value.alternate != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 3, fieldSerializers[3], value.alternate);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || value.subjects != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 4, fieldSerializers[4], value.subjects);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || value.showAnyway != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || value.targetedBy != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 6, fieldSerializers[6], value.targetedBy);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || value.title != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.title);
            }
            if (elementEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || value.requiresConsentFrom != null) {
                elementEncoder.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, value.requiresConsentFrom);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
