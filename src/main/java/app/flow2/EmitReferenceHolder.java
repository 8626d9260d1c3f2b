package app.flow2;

public abstract class EmitReferenceHolder {

    /**
     * The same instance as EmitReference.EMIT_REFERENCE, set once in the static initializer.
     */
    public static final EmitReference emitReference;

    static {
        EmitReference reference = EmitReference.EMIT_REFERENCE;
        n9.v_2.c(3, reference);
        emitReference = reference;
    }
}
