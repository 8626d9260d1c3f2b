/*
 * Represents one selectable option of a filter chip, holding a label, a value and an active flag,
 * with kotlinx.serialization support. All three elements are required. The $serializer reads them
 * into locals and marks each one seen in a bit mask. The constructor throws a missing-field
 * exception unless all three bits are set. Encoding writes the three elements unconditionally in
 * index order.
 */
package nl.beltevia.news.models;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class SearchBarFilterChipOption {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, a required non-null string.
     */
    public final String label;
    /**
     * Element 1, a required non-null string.
     */
    public final String value;
    /**
     * Element 2, a required flag held as a primitive, so it cannot be null.
     */
    public final boolean active;

    /**
     * The presence mask is the second argument, after label and before value and active. 7 covers
     * bits 0 to 2. A mask of 3 (no active) gives 3 & 7 = 3, not 7, and the constructor throws.
     */
    public SearchBarFilterChipOption(String str, int i, String str2, boolean z) {
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the library call above always throws; it only ends the branch
            // before any field is assigned.
            throw null;
        }
        this.label = str;
        this.value = str2;
        this.active = z;
    }

    public final int hashCode() {
        // Folds label and value with the 31 multiplier, then adds 1231 for true or 1237 for false,
        // the values Boolean.hashCode uses.
        return ((this.label.hashCode() * 31 + this.value.hashCode()) * 31) + (this.active ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchBarFilterChipOption(label=");
        sb.append(this.label);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", active=");
        return com.google.ads.interactivemedia.v3.internal.a.n(sb, this.active, ")");
    }

    /**
     * Options are equal only when label, value and active all match, checked in that order.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchBarFilterChipOption)) {
            return false;
        }
        SearchBarFilterChipOption searchBarFilterChipOption = (SearchBarFilterChipOption) obj;
        if (Intrinsics.areEqual(this.label, searchBarFilterChipOption.label) && Intrinsics.areEqual(this.value, searchBarFilterChipOption.value)) {
            return this.active == searchBarFilterChipOption.active;
        }
        return false;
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
            // None of the three elements is optional, so each must appear in the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.SearchBarFilterChipOption", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            pluginGeneratedSerialDescriptor.addElement("active", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Uses plain serializers with no nullable wrappers, because every element is required
            // and non-null.
            return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Decodes elements in any order until -1, setting bit 1 << index in i for each one read.
         * The local zE starts as false, but the mask check stops any input without active from
         * producing an instance.
         */
        @Override
        public final SearchBarFilterChipOption deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoderA = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            boolean zE = false;
            int i = 0;
            String str = null;
            String str2 = null;
            while (z) {
                int iK = compositeDecoderA.decodeElementIndex(serialDescriptor);
                if (iK == -1) {
                    z = false;
                } else if (iK == 0) {
                    str = compositeDecoderA.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (iK == 1) {
                    str2 = compositeDecoderA.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    // Indices above 2 are rejected with an exception.
                    if (iK != 2) {
                        throw new UnknownFieldException(iK);
                    }
                    zE = compositeDecoderA.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                }
            }
            compositeDecoderA.endStructure(serialDescriptor);
            // The mask goes in as the second argument to match the constructor's parameter order.
            return new SearchBarFilterChipOption(str, i, str2, zE);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (SearchBarFilterChipOption) obj);
        }

        /**
         * Writes label, value and active unconditionally in index order, since none has a default
         * to skip.
         */
        public final void serialize(Encoder encoder, SearchBarFilterChipOption searchBarFilterChipOption) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoderA = encoder.beginStructure(serialDescriptor);
            ((CompositeEncoder) compositeEncoderA).encodeStringElement(serialDescriptor, 0, searchBarFilterChipOption.label);
            ((CompositeEncoder) compositeEncoderA).encodeStringElement(serialDescriptor, 1, searchBarFilterChipOption.value);
            ((CompositeEncoder) compositeEncoderA).encodeBooleanElement(serialDescriptor, 2, searchBarFilterChipOption.active);
            // Closes the structure after the three element writes.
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
