/*
 * Wraps a byte array as a value whose equality and hash follow its contents; the companion
 * serializer handles it as a primitive string named "OctetByteArray", and toString shows the bytes
 * as hex through ByteCodec.
 */
package api;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import nl.beltevia.news.infrastructure.OctetByteArray$Companion;

import java.util.Arrays;

@Serializable(with = OctetByteArray$Companion.class)
public final class OctetByteArray {

    public static final OctetByteArray$Companion Companion = new OctetByteArray$Companion();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("OctetByteArray", PrimitiveKind.STRING.INSTANCE);

    public final byte[] bytes;

    public OctetByteArray(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match rather than instanceof means only another OctetByteArray can be
        // equal; Arrays.equals then compares length and each byte, and treats two null arrays as
        // equal.
        if (obj == null || OctetByteArray.class != obj.getClass()) {
            return false;
        }
        OctetByteArray other = (OctetByteArray) obj;
        return Arrays.equals(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        // Hashes by content to match equals; a null array hashes to 0.
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "OctetByteArray(" + ByteCodec.toHexString(this.bytes) + ")";
    }
}
