/*
 * Holds the search action of a search bar, an optional text and an optional Href endpoint, with
 * kotlinx.serialization support. The $serializer decodes the two elements into locals and records
 * which were present in a bit mask, then passes both to the masked constructor. Both elements are
 * optional, so any combination, including an empty object, decodes, with absent fields left null.
 * Encoding writes each element only when it is non-null or the encoder asks for defaults.
 */
package nl.beltevia.news.models;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SearchBarAllOfSearchAction {
    public static final Companion Companion = new Companion();
    /**
     * Element 0; null when absent.
     */
    public final String text;
    /**
     * Element 1; null when absent.
     */
    public final Href endpoint;

    /**
     * Bit 1 marks text as present and bit 2 marks endpoint. With no required-bit check, a mask of
     * 0 yields an instance with both fields null.
     */
    public SearchBarAllOfSearchAction(int i, String str, Href href) {
        if ((i & 1) == 0) {
            this.text = null;
        } else {
            this.text = str;
        }
        if ((i & 2) == 0) {
            this.endpoint = null;
        } else {
            this.endpoint = href;
        }
    }

    /**
     * Combines text with the endpoint's href value using the 31 multiplier, and null fields add 0.
     * With both fields null the result is 0.
     */
    public final int hashCode() {
        String str = this.text;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Href href = this.endpoint;
        return hashCode + (href != null ? href.href.hashCode() : 0);
    }

    /**
     * Two actions are equal when both text and endpoint match under null-tolerant equality;
     * endpoint uses Href's own equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarAllOfSearchAction)) {
            return false;
        }
        SearchBarAllOfSearchAction searchBarAllOfSearchAction = (SearchBarAllOfSearchAction) obj;
        if (Intrinsics.areEqual(this.text, searchBarAllOfSearchAction.text)) {
            return Intrinsics.areEqual(this.endpoint, searchBarAllOfSearchAction.endpoint);
        }
        return false;
    }

    /**
     * Null fields print as the text null.
     */
    public final String toString() {
        return "SearchBarAllOfSearchAction(text=" + this.text + ", endpoint=" + this.endpoint + ")";
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // Declares two optional elements; their order sets the indices 0 (text) and 1
            // (endpoint).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SearchBarAllOfSearchAction", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("endpoint", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both serializers are nullable wrappers, matching the two optional elements.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(Href.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Loops until the decoder returns -1, storing each element in a local and OR-ing its bit
         * into i2.
         */
        @Override
        public final SearchBarAllOfSearchAction deserialize(Decoder decoder) {
            int i;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            String str = null;
            Href href = null;
            int i2 = 0;
            while (z) {
                int iK = compositeDecoderA.decodeElementIndex(serialDescriptor);
                if (iK == -1) {
                    z = false;
                } else if (iK == 0) {
                    // The previous text is passed in, so a repeated key is decoded against the
                    // value already read.
                    str = (String) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i = i2 | 1;
                    i2 = i;
                } else {
                    // Indices other than 0 and 1 are rejected with an exception.
                    if (iK != 1) {
                        throw new UnknownFieldException(iK);
                    }
                    href = (Href) compositeDecoderA.decodeNullableSerializableElement(serialDescriptor, 1, Href.$serializer.INSTANCE, href);
                    i2 |= 2;
                }
            }
            compositeDecoderA.endStructure(serialDescriptor);
            // For input with only endpoint, i2 is 2, so text is set to null.
            return new SearchBarAllOfSearchAction(i2, str, href);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SearchBarAllOfSearchAction) obj);
        }

        /**
         * Each element is written only when non-null, unless the encoder is set to write default
         * values.
         */
        public final void serialize(Encoder encoder, SearchBarAllOfSearchAction searchBarAllOfSearchAction) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 0) || searchBarAllOfSearchAction.text != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, searchBarAllOfSearchAction.text);
            }
            if (compositeEncoderA.shouldEncodeElementDefault(serialDescriptor, 1) || searchBarAllOfSearchAction.endpoint != null) {
                compositeEncoderA.encodeNullableSerializableElement(serialDescriptor, 1, Href.$serializer.INSTANCE, searchBarAllOfSearchAction.endpoint);
            }
            // Closes the structure opened above, after both element writes.
            compositeEncoderA.endStructure(serialDescriptor);
        }

        /**
         * Private, so INSTANCE stays the only serializer object.
         */
        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block.
            return descriptor;
        }
    }
}
