/*
 * Carries a story submission and maps it to and from a kotlinx.serialization format. A submission
 * has four required text fields, an optional phone number and up to three optional binary
 * attachments. The nested $serializer owns one eight-element descriptor whose order fixes element
 * indices 0 to 7. deserialize collects the values plus a bit mask of the elements seen. The
 * mask-taking constructor throws a missing-field exception unless bits 0 to 3 are all set, and
 * sets any optional element that was not seen to null. serialize always writes the four required
 * strings, and writes each optional element when it is non-null or when the format asks for
 * defaults.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import api.OctetByteArray;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;
import lang2.Intrinsics;

import java.util.Arrays;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import nl.beltevia.news.infrastructure.OctetByteArray$Companion;

@Serializable
public final class SubmitStoryFormSubmitRequest {
    public static final Companion Companion = new Companion();

    /**
     * email, message, name and messageType must be present when decoding; phone and the three
     * attachments default to null.
     */
    public final String email;
    public final String message;
    public final String name;
    public final String messageType;
    public final String phone;

    /**
     * Each attachment wraps its content in a bytes array. hashCode hashes that array's content.
     */
    public final OctetByteArray attachment1;
    public final OctetByteArray attachment2;
    public final OctetByteArray attachment3;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The flag false on the first four elements makes them required, and true on the rest
            // lets them be missing. These indices must stay in step with the switch in
            // deserialize, the write order in serialize and the 1 << index bits in the
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SubmitStoryFormSubmitRequest", INSTANCE, 8);
            generatedDescriptor.addElement("email", false);
            generatedDescriptor.addElement("message", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("messageType", false);
            generatedDescriptor.addElement("phone", true);
            generatedDescriptor.addElement("attachment1", true);
            generatedDescriptor.addElement("attachment2", true);
            generatedDescriptor.addElement("attachment3", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only phone and the attachments are wrapped as nullable. The four required strings
            // use the plain string serializer, so a null value for them fails to decode.
            KSerializer phoneSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            // OctetByteArray.Companion serves as the serializer for the attachment type and is
            // wrapped as nullable for each of the three attachments.
            OctetByteArray$Companion companion = OctetByteArray.Companion;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, phoneSerializer, BuiltinSerializersKt.getNullable(companion), BuiltinSerializersKt.getNullable(companion), BuiltinSerializersKt.getNullable(companion)};
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SubmitStoryFormSubmitRequest) o);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SubmitStoryFormSubmitRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // seen collects bit 1 << index for each element decoded, and the constructor checks it
            // for the required bits.
            int seen = 0;
            String email = null;
            String message = null;
            String name = null;
            String messageType = null;
            String phone = null;
            OctetByteArray attachment1 = null;
            OctetByteArray attachment2 = null;
            OctetByteArray attachment3 = null;
            int running = 1;
            while (running != 0) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // Index -1 marks the end of the structure. The continue re-tests running,
                    // which is now 0, so the loop exits.
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        // Required strings are read with decodeStringElement, which has no null
                        // form.
                        email = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        message = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        name = input.decodeStringElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        messageType = input.decodeStringElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        phone = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, phone);
                        // Bit 0x10 marks phone, and bits 0x20, 0x40 and 0x80 mark attachments 1 to
                        // 3, each equal to 1 << index.
                        seen |= 0x10;
                        continue;
                    case 5:
                        attachment1 = (OctetByteArray) input.decodeNullableSerializableElement(descriptor, 5, OctetByteArray.Companion, attachment1);
                        seen |= 0x20;
                        continue;
                    case 6:
                        attachment2 = (OctetByteArray) input.decodeNullableSerializableElement(descriptor, 6, OctetByteArray.Companion, attachment2);
                        seen |= 0x40;
                        continue;
                    case 7:
                        attachment3 = (OctetByteArray) input.decodeNullableSerializableElement(descriptor, 7, OctetByteArray.Companion, attachment3);
                        seen |= 0x80;
                        continue;
                    default:
                        // Any index outside 0..7 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // For example, input with the four required fields and attachment2 gives seen = 0xF |
            // 0x40 = 0x4F. The constructor accepts it and leaves phone, attachment1 and
            // attachment3 null.
            return new SubmitStoryFormSubmitRequest(seen, email, message, name, messageType, phone, attachment1, attachment2, attachment3);
        }

        public final void serialize(Encoder encoder, SubmitStoryFormSubmitRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output;
            CompositeEncoder output1 = output = encoder.beginStructure(descriptor);
            // The required strings are written unconditionally, in index order.
            output.encodeStringElement(descriptor, 0, value.email);
            output.encodeStringElement(descriptor, 1, value.message);
            output.encodeStringElement(descriptor, 2, value.name);
            output.encodeStringElement(descriptor, 3, value.messageType);
            // This cast requires beginStructure to have returned a CompositeEncoder.
            boolean shouldEncodePhone = ((CompositeEncoder) output).shouldEncodeElementDefault(descriptor, 4);
            String phone = value.phone;
            if (shouldEncodePhone || phone != null) {
                // A null phone is written only when the format asks for defaults, since null is
                // its default.
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, phone);
            }
            boolean shouldEncodeAttachment1 = ((CompositeEncoder) output).shouldEncodeElementDefault(descriptor, 5);
            OctetByteArray attachment1 = value.attachment1;
            if (shouldEncodeAttachment1 || attachment1 != null) {
                output.encodeNullableSerializableElement(descriptor, 5, OctetByteArray.Companion, attachment1);
            }
            boolean shouldEncodeAttachment2 = ((CompositeEncoder) output).shouldEncodeElementDefault(descriptor, 6);
            OctetByteArray attachment2 = value.attachment2;
            if (shouldEncodeAttachment2 || attachment2 != null) {
                output.encodeNullableSerializableElement(descriptor, 6, OctetByteArray.Companion, attachment2);
            }
            boolean shouldEncodeAttachment3 = ((CompositeEncoder) output).shouldEncodeElementDefault(descriptor, 7);
            OctetByteArray attachment3 = value.attachment3;
            if (shouldEncodeAttachment3 || attachment3 != null) {
                output.encodeNullableSerializableElement(descriptor, 7, OctetByteArray.Companion, attachment3);
            }
            // output1 and output hold the same encoder, so this closes the structure opened above.
            output1.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Bit n of seen is set when element n was present; the first four elements are required.
    public SubmitStoryFormSubmitRequest(int seen, String email, String message, String name, String messageType, String phone, OctetByteArray attachment1, OctetByteArray attachment2, OctetByteArray attachment3) {
        // Mask 15 (0xF) covers bits 0 to 3, the required elements. For example, seen = 0x1B lacks
        // bit 2 (name), so 0x1B & 0xF = 0xB, which is not 15, and the library reports the missing
        // element names using the descriptor.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Marks the branch as ending for the compiler; it runs only if the call above returns
            // normally, and then raises a NullPointerException.
            throw null;
        }
        // Required fields are assigned directly once the mask check has passed.
        this.email = email;
        this.message = message;
        this.name = name;
        this.messageType = messageType;
        // An optional field keeps its argument only when its bit is set, and is null otherwise.
        if ((seen & 0x10) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen & 0x20) == 0) {
            this.attachment1 = null;
        } else {
            this.attachment1 = attachment1;
        }
        if ((seen & 0x40) == 0) {
            this.attachment2 = null;
        } else {
            this.attachment2 = attachment2;
        }
        if ((seen & 0x80) == 0) {
            this.attachment3 = null;
        } else {
            this.attachment3 = attachment3;
        }
    }

    @Override
    public final int hashCode() {
        // The four required fields are hashed without null checks, so they must be non-null here.
        // Each step multiplies the running value by 31 before adding the next field.
        int hash = ((((((this.email.hashCode() * 31 + this.message.hashCode()) * 31) + this.name.hashCode()) * 31) + this.messageType.hashCode()) * 31);
        String phone = this.phone;
        int withPhone = (hash + (phone == null ? 0 : phone.hashCode())) * 31;
        OctetByteArray attachment1 = this.attachment1;
        // An attachment is hashed by the content of its byte array through Arrays.hashCode, and a
        // null attachment counts as 0.
        int withAttachment1 = (withPhone + (attachment1 == null ? 0 : Arrays.hashCode(attachment1.bytes))) * 31;
        OctetByteArray attachment2 = this.attachment2;
        int withAttachment2 = (withAttachment1 + (attachment2 == null ? 0 : Arrays.hashCode(attachment2.bytes))) * 31;
        OctetByteArray attachment3 = this.attachment3;
        return withAttachment2 + (attachment3 != null ? Arrays.hashCode(attachment3.bytes) : 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also returns false for null.
        if (!(o instanceof SubmitStoryFormSubmitRequest)) {
            return false;
        }
        SubmitStoryFormSubmitRequest request = (SubmitStoryFormSubmitRequest) o;
        String email = request.email;
        if (!Intrinsics.areEqual(this.email, email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, request.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, request.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageType, request.messageType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, request.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment1, request.attachment1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment2, request.attachment2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment3, request.attachment3)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String email = this.email;
        String message = this.message;
        String name = this.name;
        String messageType = this.messageType;
        String phone = this.phone;
        OctetByteArray attachment1 = this.attachment1;
        OctetByteArray attachment2 = this.attachment2;
        OctetByteArray attachment3 = this.attachment3;
        StringBuilder builder = new StringBuilder();
        // Fields are appended in declaration order; null values print as null, and attachments
        // print through their own toString.
        builder.append("SubmitStoryFormSubmitRequest(email=").append(email).append(", message=").append(message).append(", name=");
        builder.append(name).append(", messageType=").append(messageType).append(", phone=").append(phone);
        builder.append(", attachment1=").append(attachment1).append(", attachment2=").append(attachment2);
        builder.append(", attachment3=").append(attachment3).append(")");
        return builder.toString();
    }
}
