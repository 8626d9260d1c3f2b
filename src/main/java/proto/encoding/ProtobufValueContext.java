/*
 * Lets a value encoder emit one string or boolean under the field and default rule the parent
 * encoder set; done blocks a second write until encodeObject resets it.
 */
package proto.encoding;

import java.io.IOException;

public final class ProtobufValueContext implements K6.g_2 {
    public final ProtobufDataEncoder parent;
    public boolean done = false;
    public K6.c_2 currentField;
    public boolean skipDefault = false;

    public ProtobufValueContext(ProtobufDataEncoder protobufDataEncoder) {
        this.parent = protobufDataEncoder;
    }

    @Override // K6.g_2
    public final K6.g_2 e(String str) throws IOException {
        if (!this.done) {
            this.done = true;
            this.parent.encodeObject(this.currentField, str, this.skipDefault);
            return this;
        }

        throw new K6.b_2("Cannot encode a second value in the ValueEncoderContext");
    }

    /**
     * Both methods share done, so a string followed by a boolean also throws.
     */
    @Override // K6.g_2
    public final K6.g_2 f(boolean z) throws IOException {
        if (this.done) {
            throw new K6.b_2("Cannot encode a second value in the ValueEncoderContext");
        }

        this.done = true;
        this.parent.encodeInt(this.currentField, z ? 1 : 0, this.skipDefault);
        return this;
    }
}
