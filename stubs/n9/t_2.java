package n9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

/**
 * Stand-in for kotlin.jvm.internal.Reflection under the shrunk name n9.t_2: only the members
 * that the app calls, each handing on to the Kotlin standard library.
 */
public final class t_2 {
    private t_2() {
    }

    /** Reflection.typeOf */
    public static KType b(Class javaClass) {
        return Reflection.typeOf(javaClass);
    }
}
