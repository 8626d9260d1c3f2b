/*
 * Models one error entry with a single required "message" string; it is the element type inside
 * FormSubmitResponseErrorEmbedded's errors list. Its $serializer decodes the string into a local
 * variable and sets bit 1 when the element appears. It then passes the mask to the constructor,
 * which throws a missing-field exception if the message never arrived. Serializing writes the
 * message as a plain string element, and Companion.serializer() returns the one shared serializer
 * instance.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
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
public final class FormSubmitResponseErrorEmbeddedErrors {

    public static final Companion Companion = new Companion();

    public final String message;

    /**
     * seen must have bit 1 set. An input with no message key leaves seen = 0, so 0 & 1 = 0 and the
     * constructor throws instead of storing a null message.
     */
    public FormSubmitResponseErrorEmbeddedErrors(int seen, String message) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Gives Java an explicit end to this branch, so message needs no assignment here; the
            // call above is the one meant to throw.
            throw null;
        }
        this.message = message;
    }

    @Override
    public final String toString() {
        return "FormSubmitResponseErrorEmbeddedErrors(message=" + message + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormSubmitResponseErrorEmbeddedErrors)) return false;
        FormSubmitResponseErrorEmbeddedErrors o = (FormSubmitResponseErrorEmbeddedErrors) other;
        return Objects.equals(message, o.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the message directly, because the constructor only goes on once the element was
        // read as a string; equals compares the same string.
        return message.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "nl.beltevia.news.models.FormSubmitResponseErrorEmbeddedErrors", INSTANCE, 1);
            // false marks message as required, which is the rule the mask check in the constructor
            // enforces.
            desc.addElement("message", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { StringSerializer.INSTANCE };
        }

        @Override
        public final FormSubmitResponseErrorEmbeddedErrors deserialize(Decoder decoder) {
            String strVal = null;
            boolean readAll = true;
            int mask = 0;

            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);

            // Reads elements until decodeElementIndex returns -1; any index other than 0 is
            // rejected with an UnknownFieldException carrying that index.
            while (readAll) {
                int i = dec.decodeElementIndex(desc);
                if (i == -1) {
                    readAll = false;
                } else if (i == 0){
                    // The value is read as a plain string rather than a nullable element, which
                    // matches the non-optional descriptor entry.
                    strVal = dec.decodeStringElement(desc, 0);
                    mask = 1;
                }  else {
                    throw new UnknownFieldException(i);
                }
            }
            dec.endStructure(desc);
            return new FormSubmitResponseErrorEmbeddedErrors(mask, strVal);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FormSubmitResponseErrorEmbeddedErrors) value);
        }

        public final void serialize(Encoder encoder, FormSubmitResponseErrorEmbeddedErrors value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            enc.encodeStringElement(desc, 0, value.message);
            enc.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
