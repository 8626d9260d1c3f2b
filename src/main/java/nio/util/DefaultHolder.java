/*
 * Stateless class with one shared instance exposed as INSTANCE.
 */
package nio.util;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
