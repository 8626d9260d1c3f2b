/*
 * Holds a form's title, submit link and contact data, and carries the kotlinx.serialization
 * serializer that reads and writes them as a three-element structure in the order title,
 * submitUrl, contactData. The decoder loop reads elements in whatever order the input gives them
 * and sets bit 1, 2 or 4 of a seen mask for each one. The constructor accepts the result only when
 * all three bits are set. Serialization writes all three elements every time, and equals, hashCode
 * and toString compare, combine or print the same three fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ContactForm {
    public static final Companion Companion = new Companion();
    /**
     * Declared before title and submitUrl, but element indexes come from the descriptor, where
     * contactData is index 2 and bit 4.
     */
    public final SubmitStoryFormContactData contactData;
    public final Href submitUrl;
    public final String title;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Three elements, all flagged required; their order fixes the element indexes, the bit
            // values in the seen mask, the order of childSerializers and the order of encoding.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ContactForm", INSTANCE, 3);
            desc.addElement("title", false);
            desc.addElement("submitUrl", false);
            desc.addElement("contactData", false);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries must follow descriptor order: index 0 is title as a plain string, index 1 is
            // submitUrl and index 2 is contactData.
            return new KSerializer[]{stringSerializer, Href.$serializer.INSTANCE, SubmitStoryFormContactData.Companion.serializer()};
        }

        @Override
        public final ContactForm deserialize(Decoder decoder) {
            Href nextSubmitUrl;
            String nextTitle;
            int nextSeen;
            SubmitStoryFormContactData nextContactData;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            String title = null;
            Href submitUrl = null;
            boolean reading = true;
            int seen = 0;
            SubmitStoryFormContactData contactData = null;
            // Each branch fills the four next* temporaries and carries the unchanged fields
            // across; the shared assignments after the if chain then commit them, so one element
            // read changes only its own field and bit.
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        nextSubmitUrl = submitUrl;
                        nextContactData = contactData;
                        nextTitle = beginStructure.decodeStringElement(desc, 0);
                        // OR-ing keeps the bits of elements already read; after title and
                        // contactData, seen is 1 | 4 = 5.
                        nextSeen = 1 | seen;
                    } else if (index == 1) {
                        nextSubmitUrl = (Href) beginStructure.decodeSerializableElement(desc, 1, Href.$serializer.INSTANCE, submitUrl);
                        nextSeen = seen | 2;
                        nextContactData = contactData;
                        nextTitle = title;
                    } else if (index == 2) {
                        nextContactData = (SubmitStoryFormContactData) beginStructure.decodeSerializableElement(desc, 2, SubmitStoryFormContactData.Companion.serializer(), contactData);
                        nextSeen = seen | 4;
                        nextSubmitUrl = submitUrl;
                        nextTitle = title;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                    seen = nextSeen;
                    submitUrl = nextSubmitUrl;
                    title = nextTitle;
                    contactData = nextContactData;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // seen may lack bits for absent elements; the constructor turns that into a
            // missing-field error rather than a form with null fields.
            return new ContactForm(seen, title, submitUrl, contactData);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContactForm) value);
        }

        public final void serialize(Encoder encoder, ContactForm value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            CompositeEncoder output = (CompositeEncoder) beginStructure;
            // There are no shouldEncodeElementDefault checks here because no element has a
            // default; each element is written in index order.
            output.encodeStringElement(desc, 0, value.title);
            output.encodeSerializableElement(desc, 1, Href.$serializer.INSTANCE, value.submitUrl);
            output.encodeSerializableElement(desc, 2, SubmitStoryFormContactData.Companion.serializer(), value.contactData);
            beginStructure.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public ContactForm(int seen1, String title, Href submitUrl, SubmitStoryFormContactData contactData) {
        // 7 is bits 1, 2 and 4 together, one per element; for instance, seen1 = 3 means
        // contactData never arrived, and 3 & 7 = 3 fails the check.
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, since throwMissingFieldException always throws; it lets Java accept
            // the final fields as assigned on every normal path.
            throw null;
        }
        this.title = title;
        this.submitUrl = submitUrl;
        this.contactData = contactData;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination in field order; with field hashes 1, 2 and 3, the
        // result is (1 * 31 + 2) * 31 + 3 = 1026.
        return (((this.title.hashCode() * 31) + this.submitUrl.hashCode()) * 31) + this.contactData.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactForm)) {
            return false;
        }
        ContactForm other = (ContactForm) obj;
        return Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.submitUrl, other.submitUrl) && Intrinsics.areEqual(this.contactData, other.contactData);
    }

    @Override
    public final String toString() {
        return "ContactForm(title=" + this.title + ", submitUrl=" + this.submitUrl + ", contactData=" + this.contactData + ')';
    }
}
