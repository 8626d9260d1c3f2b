/*
 * Holds one fixed array of integer attribute identifiers as a shared constant.
 */
package app.attributes;

public abstract class StyleableIds {
    public static final int[] ATTRIBUTES = new int[]{
            16843071, 16843072, 2130969157, 2130969158, 2130969535};
}
