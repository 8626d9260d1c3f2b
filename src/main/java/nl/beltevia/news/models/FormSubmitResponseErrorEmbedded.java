/*
 * Wraps a list of FormSubmitResponseErrorEmbeddedErrors entries under a single required "errors"
 * element. The shared serializers array holds one list serializer built around the entry type's
 * serializer. $serializer uses that same instance for childSerializers, deserialize and serialize.
 * deserialize records in a one-bit mask whether "errors" arrived, and the constructor refuses to
 * build the object when it did not. serialize writes the list unconditionally.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class FormSubmitResponseErrorEmbedded {

    public static final Companion Companion = new Companion();
    /**
     * Index 0 lines up with the descriptor index of "errors". The ArrayListSerializer decodes each
     * entry with the entry class's serializer and yields a list.
     */
    public static final KSerializer[] serializers = {
            new ArrayListSerializer(FormSubmitResponseErrorEmbeddedErrors.$serializer.INSTANCE)
    };

    public final List<FormSubmitResponseErrorEmbeddedErrors> errors;

    /**
     * Only bit 1 counts. With seen = 0, "errors" never appeared and the call below throws with the
     * descriptor; with seen = 1, the list is stored as decoded, even when it is empty.
     */
    public FormSubmitResponseErrorEmbedded(int seen, List<FormSubmitResponseErrorEmbeddedErrors> errors) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.errors = errors;
    }

    @Override
    public final String toString() {
        return "FormSubmitResponseErrorEmbedded(errors=" + errors + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormSubmitResponseErrorEmbedded)) return false;
        FormSubmitResponseErrorEmbedded o = (FormSubmitResponseErrorEmbedded) other;
        return Objects.equals(errors, o.errors);
    }

    @Override
    public final int hashCode() {
        // Hashes the list itself, which matches equals comparing the two lists element by element.
        return errors.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "nl.beltevia.news.models.FormSubmitResponseErrorEmbedded", INSTANCE, 1);
            desc.addElement("errors", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[] { serializers[0] };
        }

        @Override
        public final FormSubmitResponseErrorEmbedded deserialize(Decoder decoder) {
            List<FormSubmitResponseErrorEmbeddedErrors> errorsList = null;
            boolean readAll = true;
            int mask = 0;

            SerialDescriptor desc = descriptor;
            CompositeDecoder dec = decoder.beginStructure(desc);

            // Reads the static array once, so every element decode below uses the same list
            // serializer.
            KSerializer[] tws = serializers;

            while (readAll) {
                int i = dec.decodeElementIndex(desc);
                if (i == -1) {
                    readAll = false;
                } else if (i == 0){
                    // Passing errorsList as the previous value lets the list serializer see what
                    // an earlier "errors" key produced if that key appears twice.
                    errorsList = (List<FormSubmitResponseErrorEmbeddedErrors>) dec.decodeSerializableElement(desc, 0, tws[0], errorsList);
                    // A plain assignment is enough because there is only one element, so the mask
                    // can only be 0 or 1.
                    mask = 1;
                }  else {
                    throw new UnknownFieldException(i);
                }
            }
            dec.endStructure(desc);
            return new FormSubmitResponseErrorEmbedded(mask, errorsList);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FormSubmitResponseErrorEmbedded) value);
        }

        public final void serialize(Encoder encoder, FormSubmitResponseErrorEmbedded value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder enc = encoder.beginStructure(desc);
            // The list is always written, even when empty, because the descriptor marks "errors"
            // as required.
            enc.encodeSerializableElement(desc, 0, serializers[0], value.errors);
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
