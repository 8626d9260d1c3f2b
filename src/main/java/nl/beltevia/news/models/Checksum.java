/*
 * Wraps a single required md5 string and reads and writes it with kotlinx.serialization as a
 * one-element structure. Deserializing sets mask bit 1 when md5 is read, and the constructor
 * throws a missing-field exception if it was not. Equality and hashing depend on md5 alone.
 */
package nl.beltevia.news.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import lang2.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@Serializable
public final class Checksum {

    public static final Companion Companion = new Companion();
    public final String md5;

    public Checksum(int i, String str) {
        // Only one bit in the mask matters. Input with no md5 element gives 0, and 0 & 1 = 0 fails
        // the check.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.md5 = str;
    }

    public final String toString() {
        return com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder("Checksum(md5="), this.md5, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Checksum) && Intrinsics.areEqual(this.md5, ((Checksum) obj).md5);
    }

    public final int hashCode() {
        // Returns md5's own hash, which matches equals because equals also compares only md5.
        return this.md5.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        static {
            // One required element (false) at index 0, the index that deserialize and serialize
            // both use.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.Checksum", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("md5", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            // Only StringSerializer, matching the single element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final Checksum deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            boolean z = true;
            int i = 0;
            String str = null;
            // Runs until decodeElementIndex returns -1. Index 0 stores md5, and any other index
            // raises UnknownFieldException.
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Plain assignment is enough because only one bit exists. A repeated md5 key
                    // replaces the earlier string and leaves the mask at 1.
                    i = 1;
                }
            }
            // Closing the structure before construction means the missing-field check happens only
            // after the whole structure has been consumed.
            beginStructure.endStructure(serialDescriptor);
            return new Checksum(i, str);
        }

        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Checksum) obj);
        }

        public final void serialize(Encoder encoder, Checksum checksum) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(checksum, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            ((CompositeEncoder) beginStructure).encodeStringElement(serialDescriptor, 0, checksum.md5);
            // The only element is required, so it is written unconditionally. The cast above needs
            // a CompositeEncoder.
            beginStructure.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Returns the shared $serializer instance rather than creating a new one on each call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
