/*
 * Kotlinx serialization companion for OctetByteArray. serialize writes the bytes as a hex string
 * and deserialize parses it back two characters per byte. Both share the descriptor defined on
 * OctetByteArray.
 */
package nl.beltevia.news.infrastructure;

import api.ByteCodec;
import api.OctetByteArray;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The serializer of OctetByteArray: the bytes travel as one string of two lowercase hex digits per
 * byte (ByteCodec.toHexString), and are read back from the same form.
 */
public final class OctetByteArray$Companion implements KSerializer<OctetByteArray> {
    public final KSerializer serializer() {
        return OctetByteArray.Companion;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return OctetByteArray.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, OctetByteArray value) {
        encoder.encodeString(ByteCodec.toHexString(value.bytes));
    }

    @Override
    public final OctetByteArray deserialize(Decoder decoder) {
        String hex = decoder.decodeString();
        // The byte count is half the string length, rounded down. For example, "0aff" gives 2
        // bytes, and a lone trailing digit is ignored.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed in base 16 and narrowed to a byte: "0a" gives 10, and "ff" gives
            // 255, stored as -1. A pair that is not hex throws NumberFormatException.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return new OctetByteArray(bytes);
    }
}
