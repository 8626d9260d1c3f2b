/*
 * Describes one cookie-wall vendor through three optional values, an Integer id, a name and a
 * vendor string, and converts it with kotlinx.serialization. $serializer decodes the elements in
 * any order and sets bit 1, 2 or 4 of a mask for each one it sees. The int-first constructor keeps
 * the decoded value for set bits and null for the rest; no element is required, so even an empty
 * structure decodes. On output each field is written only when it is non-null or the format asks
 * for defaults. equals and hashCode both cover the same three fields and accept nulls.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CookieWallVendor {
    public static final Companion Companion = new Companion();
    public final Integer id;
    public final String name;
    public final String vendor;

    /**
     * Input with only name gives mask 2, so name takes str while id and vendor become null. Mask 0
     * gives all three as null, and no check fails.
     */
    public CookieWallVendor(int i, Integer num, String str, String str2) {
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = num;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.vendor = null;
        } else {
            this.vendor = str2;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CookieWallVendor(id=");
        sb2.append(this.id);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", vendor=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb2, this.vendor, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CookieWallVendor)) {
            return false;
        }
        CookieWallVendor cookieWallVendor = (CookieWallVendor) other;
        // All three fields go through Intrinsics.areEqual, so two nulls in the same field count as
        // equal.
        return Intrinsics.areEqual(this.id, cookieWallVendor.id) && Intrinsics.areEqual(this.name, cookieWallVendor.name) && Intrinsics.areEqual(this.vendor, cookieWallVendor.vendor);
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with a multiplier of 31, using 0 for each null. For example, id 7
        // with name and vendor null gives 7 * 31 = 217, then 217 * 31 = 6727, plus 0 for vendor;
        // all fields null gives 0.
        Integer num = this.id;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.name;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.vendor;
        return iHashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // All three elements are marked optional with true, which is why the constructor has
            // no required-field guard.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("nl.beltevia.news.models.CookieWallVendor", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("vendor", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element gets a nullable serializer; name and vendor share the same
            // StringSerializer instance.
            KSerializer kSerializerNullableSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{kSerializerNullableSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
            serialize(encoder, (CookieWallVendor) obj);
        }

        @Override
        public final CookieWallVendor deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecodeBeginStructure = decoder.beginStructure(serialDescriptor);
            Integer num = null;
            String str = null;
            String str2 = null;
            boolean z2 = true;
            int i = 0;
            while (z2) {
                // Runs until index -1; a repeated key reruns its branch and reassigns the local,
                // and the mask bit stays set.
                int iDecodeElementIndex = compositeDecodeBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex == -1) {
                    z2 = false;
                } else if (iDecodeElementIndex == 0) {
                    num = (Integer) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    str = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    str2 = (String) compositeDecodeBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                }
            }
            compositeDecodeBeginStructure.endStructure(serialDescriptor);
            // Fields whose bit is clear in i end up null in the constructor, whatever the locals
            // hold.
            return new CookieWallVendor(i, num, str, str2);
        }

        public final void serialize(Encoder encoder, CookieWallVendor value) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // q tells whether default values are written as well
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.id != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.id);
            }
            // name and vendor follow the same check as id, so a vendor whose fields are all null
            // encodes as an empty structure unless defaults are requested.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.name != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.name);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.vendor != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.vendor);
            }
            composite.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Gives callers the single $serializer instance for this model.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
