/*
 * Attribute ids read by GifAttributes; their order fixes the TypedArray indexes 0 and 1.
 */
package gifview;

public abstract class StyleableAttrs {
    public static final int[] STYLEABLE_IDS = {2130969228, 2130969467};
}
