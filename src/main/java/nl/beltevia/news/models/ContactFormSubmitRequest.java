/*
 * Carries a contact-form submission, made of a required email and message plus an optional
 * OctetByteArray attachment, and serializes it with kotlinx.serialization as a three-element
 * structure. Decoding reads elements in input order into next* temporaries and marks bits 1, 2 and
 * 4 in a seen mask. The constructor requires both text elements and leaves the attachment null
 * when it is absent. Encoding always writes email and message, and writes the attachment only when
 * it is non-null or the format asks for defaults. Equality and hashing include all three fields.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import api.OctetByteArray;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class ContactFormSubmitRequest {
    public static final Companion Companion = new Companion();
    /**
     * Null when the input had no attachment element; serialize then omits it unless defaults are
     * requested.
     */
    public final OctetByteArray attachment1;
    public final String email;
    public final String message;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // email and message are required and attachment1 is optional; this order sets the
            // indexes 0, 1, 2 and the bits 1, 2, 4 used below.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.ContactFormSubmitRequest", INSTANCE, 3);
            desc.addElement("email", false);
            desc.addElement("message", false);
            desc.addElement("attachment1", true);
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
            // The attachment serializer is OctetByteArray.Companion itself, wrapped by getNullable
            // so that null is a legal value for element 2.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(OctetByteArray.Companion)};
        }

        @Override
        public final ContactFormSubmitRequest deserialize(Decoder decoder) {
            int nextSeen;
            OctetByteArray nextAttachment;
            String nextMessage;
            String nextEmail;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            boolean reading = true;
            String email = null;
            int seen = 0;
            OctetByteArray attachment = null;
            String message = null;
            // Every branch sets all four next* values and the shared assignments below commit
            // them, so reading one element never disturbs the others; the email branch also writes
            // email directly, which the commit then repeats.
            while (reading) {
                int index = beginStructure.decodeElementIndex(desc);
                if (index != -1) {
                    if (index == 0) {
                        email = beginStructure.decodeStringElement(desc, 0);
                        nextSeen = 1 | seen;
                        nextAttachment = attachment;
                        nextMessage = message;
                        nextEmail = email;
                    } else if (index == 1) {
                        nextMessage = beginStructure.decodeStringElement(desc, 1);
                        nextSeen = seen | 2;
                        nextAttachment = attachment;
                        nextEmail = email;
                    } else if (index == 2) {
                        // A nullable read: an explicit null attachment still sets bit 4 and is
                        // stored as null.
                        nextAttachment = (OctetByteArray) beginStructure.decodeNullableSerializableElement(desc, 2, OctetByteArray.Companion, attachment);
                        nextSeen = seen | 4;
                        nextMessage = message;
                        nextEmail = email;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                    seen = nextSeen;
                    email = nextEmail;
                    attachment = nextAttachment;
                    message = nextMessage;
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(desc);
            // The constructor, not this method, decides whether a missing email or message is an
            // error.
            return new ContactFormSubmitRequest(seen, email, message, attachment);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ContactFormSubmitRequest) value);
        }

        public final void serialize(Encoder encoder, ContactFormSubmitRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            CompositeEncoder output = (CompositeEncoder) beginStructure;
            output.encodeStringElement(desc, 0, value.email);
            output.encodeStringElement(desc, 1, value.message);
            // Skips the attachment when it is null and defaults are not requested, so the output
            // for a message with no attachment has only two elements.
            if (output.shouldEncodeElementDefault(desc, 2) || value.attachment1 != null) {
                output.encodeNullableSerializableElement(desc, 2, OctetByteArray.Companion, value.attachment1);
            }
            beginStructure.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public ContactFormSubmitRequest(int seen1, String email, String message, OctetByteArray attachment1) {
        // 3 is bits 1 and 2, for email and message; bit 4 for the attachment is not required. For
        // example, seen1 = 5 (email and attachment only) gives 5 & 3 = 1, which throws.
        if (3 == (seen1 & 3)) {
            this.email = email;
            this.message = message;
            if ((seen1 & 4) == 0) {
                this.attachment1 = null;
            } else {
                this.attachment1 = attachment1;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, because throwMissingFieldException always throws; it only marks the
            // end of this path for Java's checks on the final fields.
            throw null;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = ((this.email.hashCode() * 31) + this.message.hashCode()) * 31;
        OctetByteArray octetByteArray = this.attachment1;
        // The email and message hashes are combined with the 31 multiplier; the attachment is then
        // hashed by the content of its bytes through Arrays.hashCode, and a null attachment adds
        // 0.
        return hashCode + (octetByteArray == null ? 0 : Arrays.hashCode(octetByteArray.bytes));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactFormSubmitRequest)) {
            return false;
        }
        // The attachment is compared through areEqual, which uses OctetByteArray's own equals and
        // treats two null attachments as equal.
        return Intrinsics.areEqual(this.email, ((ContactFormSubmitRequest) obj).email) && Intrinsics.areEqual(this.message, ((ContactFormSubmitRequest) obj).message) && Intrinsics.areEqual(this.attachment1, ((ContactFormSubmitRequest) obj).attachment1);
    }

    @Override
    public final String toString() {
        return "ContactFormSubmitRequest(email=" + this.email + ", message=" + this.message + ", attachment1=" + this.attachment1 + ')';
    }
}
