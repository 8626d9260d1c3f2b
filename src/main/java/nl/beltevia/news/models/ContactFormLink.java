/*
 * Models a content item that links to a contact form, with a required type and description plus an
 * optional id, alternate items, subjects, show flag, size and title. It serializes with
 * kotlinx.serialization as an eight-element structure. Decoding reads elements in any order and
 * marks each one in a seen bit mask; the constructor checks the required bits, then uses the mask
 * to pick either the given value or a default: null for most optional fields and LinkSize.UNKNOWN
 * for size. Encoding mirrors this by skipping an optional element whose value equals that default,
 * unless the format asks for defaults. The getters expose shared fields through the ContentItem2
 * contract.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import app.imagery.LinkSize;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ContactFormLink extends ContentItem2 {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by element position; the null slots are elements whose serializer is used directly
     * (string or boolean), and the filled slots 1, 2, 3 and 6 hold the type, list and size
     * serializers shared by childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] serializers = {null, ComponentType.Companion.serializer(), new ArrayListSerializer(ContentItem2.Companion.serializer()), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, LinkSize.Companion.serializer(), null};
    public final List<ContentItem2> alternate;
    public final String description;
    public final String id;
    public final Boolean showAnyway;
    /**
     * An absent size decodes to LinkSize.UNKNOWN instead of null, and serialize treats that same
     * value as the default to leave out.
     */
    public final LinkSize size;
    public final List<String> subjects;
    public final String title;
    public final ComponentType type;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements; true marks an element as optional (it has a default), and false
            // marks type and description as required, matching the constructor's mask.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ContactFormLink", INSTANCE, 8);
            desc.addElement("id", true);
            desc.addElement("type", false);
            desc.addElement("alternate", true);
            desc.addElement("subjects", true);
            desc.addElement("showAnyway", true);
            desc.addElement("description", false);
            desc.addElement("size", true);
            desc.addElement("title", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] childSerializers = ContactFormLink.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The optional elements other than size are wrapped with getNullable so that null can
            // be written and read; size stays non-nullable because its default is
            // LinkSize.UNKNOWN, and description is a plain required string.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), childSerializers[1], BuiltinSerializersKt.getNullable(childSerializers[2]), BuiltinSerializersKt.getNullable(childSerializers[3]), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), stringSerializer, childSerializers[6], BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final ContactFormLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            KSerializer[] childSerializers = ContactFormLink.serializers;
            String id = null;
            ComponentType type = null;
            List alternate = null;
            List subjects = null;
            Boolean showAnyway = null;
            String description = null;
            LinkSize size = null;
            String title = null;
            int seen = 0;
            boolean reading = true;
            // Each case reads one element and ORs in the bit 1 << index, so the final seen value
            // records which elements the input contained; a repeated element is read again and its
            // last value is kept.
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                switch (index) {
                    // -1 signals that the decoder has no more elements.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
                        seen |= 1;
                        break;
                    case 1:
                        type = (ComponentType) beginStructure.decodeSerializableElement(desc, 1, childSerializers[1], type);
                        seen |= 2;
                        break;
                    case 2:
                        alternate = (List) beginStructure.decodeNullableSerializableElement(desc, 2, childSerializers[2], alternate);
                        seen |= 4;
                        break;
                    case 3:
                        subjects = (List) beginStructure.decodeNullableSerializableElement(desc, 3, childSerializers[3], subjects);
                        seen |= 8;
                        break;
                    case 4:
                        showAnyway = (Boolean) beginStructure.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, showAnyway);
                        seen |= 16;
                        break;
                    case 5:
                        description = beginStructure.decodeStringElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        size = (LinkSize) beginStructure.decodeSerializableElement(desc, 6, childSerializers[6], size);
                        seen |= 64;
                        break;
                    case 7:
                        title = (String) beginStructure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, title);
                        seen |= 128;
                        break;
                    default:
                        // Indexes outside 0..7 abort decoding instead of being ignored.
                        throw new UnknownFieldException(index);
                }
            }
            beginStructure.endStructure(desc);
            // For example, input with only type and description gives seen = 2 | 32 = 34, which
            // passes the required check and leaves every other field at its default.
            return new ContactFormLink(seen, id, type, alternate, subjects, showAnyway, description, size, title);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContactFormLink) value);
        }

        public final void serialize(Encoder encoder, ContactFormLink value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            // An optional element is written only when the format wants defaults or the value
            // differs from its default of null; with defaults off, a null id is left out of the
            // output entirely.
            if (beginStructure.shouldEncodeElementDefault(desc, 0) || value.id != null) {
                beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.id);
            }
            KSerializer[] childSerializers = ContactFormLink.serializers;
            CompositeEncoder output = (CompositeEncoder) beginStructure;
            // type and, below, description are always written, since they are required and have no
            // default to omit.
            output.encodeSerializableElement(desc, 1, childSerializers[1], value.type);
            if (beginStructure.shouldEncodeElementDefault(desc, 2) || value.alternate != null) {
                beginStructure.encodeNullableSerializableElement(desc, 2, childSerializers[2], value.alternate);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 3) || value.subjects != null) {
                beginStructure.encodeNullableSerializableElement(desc, 3, childSerializers[3], value.subjects);
            }
            if (beginStructure.shouldEncodeElementDefault(desc, 4) || value.showAnyway != null) {
                beginStructure.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, value.showAnyway);
            }
            output.encodeStringElement(desc, 5, value.description);
            // The default for size is LinkSize.UNKNOWN, so UNKNOWN is left out unless defaults are
            // requested; on decoding, the constructor's bit 64 check restores it.
            if (beginStructure.shouldEncodeElementDefault(desc, 6) || value.size != LinkSize.UNKNOWN) {
                output.encodeSerializableElement(desc, 6, childSerializers[6], value.size);
            }
            boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(desc, 7);
            String title = value.title;
            if (encodeDefaults || title != null) {
                beginStructure.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, title);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public ContactFormLink(int seen1, String id, ComponentType type, List alternate, List subjects, Boolean showAnyway, String description, LinkSize size, String title) {
        super();
        // type and description are required
        if (34 != (seen1 & 34)) {
            // Reached when bit 2 (type) or bit 32 (description) is missing from seen1: for
            // example, seen1 = 2 gives 2 & 34 = 2, not 34. The call always throws, so the throw
            // null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen1, 34, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field checks its own bit, so a value passed for an element the input never
        // contained is replaced by the default.
        if ((seen1 & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.type = type;
        if ((seen1 & 4) == 0) {
            this.alternate = null;
        } else {
            this.alternate = alternate;
        }
        if ((seen1 & 8) == 0) {
            this.subjects = null;
        } else {
            this.subjects = subjects;
        }
        if ((seen1 & 16) == 0) {
            this.showAnyway = null;
        } else {
            this.showAnyway = showAnyway;
        }
        this.description = description;
        if ((seen1 & 64) == 0) {
            this.size = LinkSize.UNKNOWN;
        } else {
            this.size = size;
        }
        if ((seen1 & 128) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    /**
     * These override ContentItem2's accessors, letting code that holds a ContentItem2 read the
     * shared fields id, type, alternate, subjects and showAnyway.
     */
    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ComponentType getType() {
        return this.type;
    }

    @Override
    public final List<ContentItem2> getAlternate() {
        return this.alternate;
    }

    @Override
    public final List<String> getSubjects() {
        return this.subjects;
    }

    @Override
    public final Boolean getShowAnyway() {
        return this.showAnyway;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int titleHash = 0;
        // Combines the first seven fields with the 31 multiplier, counting a null id, alternate,
        // subjects or showAnyway as 0. It ends with a final * 31 so that the title hash, also 0
        // when null, is simply added.
        int hashCode = (((((((((((((id == null ? 0 : id.hashCode()) * 31) + this.type.hashCode()) * 31) + (this.alternate == null ? 0 : this.alternate.hashCode())) * 31) + (this.subjects == null ? 0 : this.subjects.hashCode())) * 31) + (this.showAnyway == null ? 0 : this.showAnyway.hashCode())) * 31) + this.description.hashCode()) * 31) + this.size.hashCode()) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return hashCode + titleHash;
    }

    @Override
    public final String toString() {
        String id = this.id;
        ComponentType type = this.type;
        List<ContentItem2> alternate = this.alternate;
        List<String> subjects = this.subjects;
        Boolean showAnyway = this.showAnyway;
        String description = this.description;
        LinkSize size = this.size;
        return "ContactFormLink(id=" + id + ", type=" + type + ", alternate=" + alternate + ", subjects=" + subjects + ", showAnyway=" + showAnyway + ", description=" + description + ", size=" + size + ", title=" + this.title + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormLink)) {
            return false;
        }
        ContactFormLink other = (ContactFormLink) obj;
        // type and size are compared by reference with ==, and the other fields through areEqual,
        // which also treats two nulls as equal.
        return Intrinsics.areEqual((Object) this.id, (Object) other.id) && this.type == other.type && Intrinsics.areEqual((Object) this.alternate, (Object) other.alternate) && Intrinsics.areEqual((Object) this.subjects, (Object) other.subjects) && Intrinsics.areEqual((Object) this.showAnyway, (Object) other.showAnyway) && Intrinsics.areEqual((Object) this.description, (Object) other.description) && this.size == other.size && Intrinsics.areEqual((Object) this.title, (Object) other.title);
    }
}
