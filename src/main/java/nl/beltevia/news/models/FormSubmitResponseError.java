/*
 * Holds a form-submission error reply: an integer total and a nested
 * FormSubmitResponseErrorEmbedded, read from and written to the serial keys "total" and
 * "_embedded". The nested $serializer handles both directions. deserialize reads the elements in
 * any order and records each one in a bit mask. It passes that mask to the constructor, which
 * rejects the object unless both bits are set. serialize writes both elements in descriptor order
 * and hands the nested object to FormSubmitResponseErrorEmbedded's own serializer, while
 * Companion.serializer() returns that single serializer instance.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class FormSubmitResponseError {
    public static final Companion Companion = new Companion();

    public final int total;
    public final FormSubmitResponseErrorEmbedded embedded;

    /**
     * In the seen mask, bit 1 stands for total and bit 2 for embedded, so 3 means both arrived.
     * For example, seen = 2 gives 2 & 3 = 2, and the missing-field exception is raised with the
     * descriptor naming the absent element.
     */
    public FormSubmitResponseError(int seen, int total, FormSubmitResponseErrorEmbedded embedded) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Gives Java an explicit end to this branch, so the final fields need no assignment on
            // it; the call above is the one meant to throw.
            throw null;
        }
        this.total = total;
        this.embedded = embedded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormSubmitResponseError)) return false;
        FormSubmitResponseError that = (FormSubmitResponseError) other;
        return total == that.total && Objects.equals(embedded, that.embedded);
    }

    @Override
    public final int hashCode() {
        // Equal embedded objects compare equal errors lists, so hashing that list directly stays
        // consistent with equals; total = 2 adds 62 to the list's hash.
        return embedded.errors.hashCode() + (total * 31);
    }

    @Override
    public final String toString() {
        return "FormSubmitResponseError(total=" + total + ", embedded=" + embedded + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Declares two required elements. The position of each addElement call is the index
            // that decode and encode use, and the names are the serial keys, so the field embedded
            // travels as "_embedded".
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "nl.beltevia.news.models.FormSubmitResponseError", INSTANCE, 2);
            desc.addElement("total", false);
            desc.addElement("_embedded", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] {
                IntSerializer.INSTANCE,
                FormSubmitResponseErrorEmbedded.$serializer.INSTANCE
            };
        }

        @Override
        public final FormSubmitResponseError deserialize(Decoder decoder) {
            int totalVal = 0;
            FormSubmitResponseErrorEmbedded embeddedVal = null;
            boolean readAll = true;
            int mask = 0;
            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);

            // Loops until decodeElementIndex returns -1, meaning this object has no more elements;
            // the elements may arrive in any order.
            while (readAll) {
                int index = dec.decodeElementIndex(desc);
                if (index == -1) {
                    readAll = false;
                } else if (index == 0) {
                    totalVal = dec.decodeIntElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The current embeddedVal is passed as the previous value, so a repeated key
                    // is decoded with the earlier result available to the nested serializer.
                    embeddedVal = (FormSubmitResponseErrorEmbedded)dec.decodeSerializableElement(
                            desc, 1, FormSubmitResponseErrorEmbedded.$serializer.INSTANCE, embeddedVal);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The missing-field check happens in the constructor, not here, so an input holding
            // only total reaches it with mask 1 and fails there.
            return new FormSubmitResponseError(mask, totalVal, embeddedVal);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FormSubmitResponseError) value);
        }

        public final void serialize(Encoder encoder, FormSubmitResponseError value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            enc.encodeIntElement(desc, 0, value.total);
            enc.encodeSerializableElement(desc, 1,
                    FormSubmitResponseErrorEmbedded.$serializer.INSTANCE, value.embedded);
            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
