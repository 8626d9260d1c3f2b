/*
 * Implements the Protobuf annotation type as a plain object so a field's config can carry a tag
 * number, which ProtobufDataEncoder shifts left three bits to build each field key.
 */
package proto.encoding;

public final class ProtobufAnnotation implements Protobuf {
    public final int tag;

    public ProtobufAnnotation(int i) {
        this.tag = i;
    }

    public final Class annotationType() {
        return Protobuf.class;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Protobuf)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) ((Protobuf) obj);
        return this.tag == protobufAnnotation.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
    }

    /**
     * Mixes the tag with the IntEncoding.DEFAULT hash, so objects that equals accepts, which need
     * matching tags, hash alike.
     */
    public final int hashCode() {
        return (this.tag ^ 14552422) + (IntEncoding.DEFAULT.hashCode() ^ 2041407134);
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
