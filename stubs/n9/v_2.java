package n9;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Stand-in for kotlin.jvm.internal.TypeIntrinsics under the shrunk name n9.v_2: only the
 * members that the app calls, each handing on to the Kotlin standard library.
 */
public final class v_2 {
    private v_2() {
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity) */
    public static Object c(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    /** TypeIntrinsics.isMutableIterable */
    public static boolean e(Object value) {
        return TypeIntrinsics.isMutableIterable(value);
    }
}
