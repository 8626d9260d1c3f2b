/*
 * Holds one eagerly created instance with no state or behaviour of its own.
 */
package app.article;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
