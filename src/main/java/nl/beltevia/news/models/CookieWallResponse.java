/*
 * Wraps one optional CookieWallVendors value, vendors, and maps it to and from
 * kotlinx.serialization formats. The nested $serializer describes a single optional element.
 * Decoding loops until the decoder reports the end, sets a presence flag when vendors appears, and
 * hands that flag to the int-first constructor, which stores null when the key was absent.
 * Encoding writes vendors only when it is non-null or the format asks for defaults, so a null
 * value and a missing key decode to equal objects.
 */
package nl.beltevia.news.models;

import U9.b0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class CookieWallResponse {
    public static final Companion Companion = new Companion();
    public final CookieWallVendors vendors;

    /**
     * Bit 1 of i says vendors was present. No element is required, so there is no guard, and mask
     * 0, for example from an empty object, yields an instance with null vendors.
     */
    public CookieWallResponse(int i, CookieWallVendors cookieWallVendors) {
        if ((i & 1) == 0) {
            this.vendors = null;
        } else {
            this.vendors = cookieWallVendors;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two responses are equal when their vendors are equal or both null.
        return (other instanceof CookieWallResponse) && Intrinsics.areEqual(this.vendors, ((CookieWallResponse) other).vendors);
    }

    @Override
    public final int hashCode() {
        CookieWallVendors cookieWallVendors = this.vendors;
        if (cookieWallVendors == null) {
            return 0;
        }
        return cookieWallVendors.hashCode();
    }

    @Override
    public final String toString() {
        return "CookieWallResponse(vendors=" + this.vendors + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.CookieWallResponse", serializer, 1);
            // true marks vendors as optional, so decoding succeeds on a structure without that
            // key.
            pluginGeneratedSerialDescriptor.addElement("vendors", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The nullable wrapper lets an explicit null for vendors decode as null instead of
            // failing.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(CookieWallVendors.Companion.serializer())};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return b0_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (CookieWallResponse) obj);
        }

        @Override
        public final CookieWallResponse deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecodeBeginStructure = decoder.beginStructure(serialDescriptor);
            CookieWallVendors cookieWallVendors = null;
            boolean z2 = true;
            int i = 0;
            while (z2) {
                int iDecodeElementIndex = compositeDecodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z2 = false;
                } else {
                    if (iDecodeElementIndex != 0) {
                        // Any index other than 0 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    // An explicit null here still counts as present; the flag is set and the
                    // constructor stores that null.
                    cookieWallVendors = (CookieWallVendors) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, CookieWallVendors.Companion.serializer(), cookieWallVendors);
                    // Plain assignment has the same effect as OR-ing bit 1, since vendors is the
                    // only element.
                    i = 1;
                }
            }
            compositeDecodeBeginStructure.endStructure(serialDescriptor);
            return new CookieWallResponse(i, cookieWallVendors);
        }

        public final void serialize(Encoder encoder, CookieWallResponse value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // q tells whether default values are written as well
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.vendors != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, CookieWallVendors.Companion.serializer(), value.vendors);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Gives callers and enclosing models the single $serializer instance.
            return $serializer.INSTANCE;
        }
    }
}
