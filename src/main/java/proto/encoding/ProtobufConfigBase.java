/*
 * Abstract base for L6.a implementers that share one M6.a built with 2.
 */
package proto.encoding;

public abstract class ProtobufConfigBase implements L6.a {
    public static final M6.a DEFAULT_NESTED = new M6.a(2);
}
