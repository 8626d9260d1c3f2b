/*
 * Looks up Throwable's public addSuppressed method that takes one Throwable, once when the class
 * is first initialised, and keeps it in a static field. The field is null when no such method is
 * found, so callers must check for null before invoking it.
 */
package app.reflect;

import java.lang.reflect.Method;

import lang2.Intrinsics;

public abstract class SuppressedReflection {
    public static final Method addSuppressedMethod;

    static {
        Object found;
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        int length = methods.length;
        int suppressedIndex = 0;
        int index = 0;
        // found is reset to null at the start of each pass, so it stays non-null only when the
        // loop breaks on a match.
        while (true) {
            found = null;
            if (index >= length) {
                break;
            }
            Method method = methods[index];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                if (parameterTypes.length == 1) {
                    // found briefly holds the single parameter type; only if that type is exactly
                    // Throwable.class is it replaced by the method and the search stopped. Any
                    // overload with a different parameter type or count is skipped.
                    found = parameterTypes[0];
                }
                if (Intrinsics.areEqual(found, Throwable.class)) {
                    found = method;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = (Method) found;
        int length2 = methods.length;
        while (true) {
            if (suppressedIndex >= length2) {
                break;
            }
            if (Intrinsics.areEqual(methods[suppressedIndex].getName(), "getSuppressed")) {
                break;
            } else {
                suppressedIndex++;
            }
        }
    }
}
