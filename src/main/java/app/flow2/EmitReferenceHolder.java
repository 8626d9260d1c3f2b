/*
 * Holds the shared emit reference, checked as a three-argument function once during class
 * initialization.
 */
package app.flow2;

public abstract class EmitReferenceHolder {

    public static final EmitReference emitReference;

    static {
        EmitReference reference = EmitReference.EMIT_REFERENCE;
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(reference, 3);
        emitReference = reference;
    }
}
