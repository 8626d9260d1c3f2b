package Y8;

/**
 * Stand-in for the image-blur library's blur settings (its BlurFactor), merged under the shrunk
 * name Y8.a: the size of the source, the blur radius, the sampling divisor and the tint colour.
 * Only the fields BlurBackgroundListener sets and reads.
 */
public final class a {
    /** Width of the source bitmap. */
    public int a_2;
    /** Height of the source bitmap. */
    public int b;
    /** Blur radius. */
    public int c = 25;
    /** Sampling divisor: the source is drawn at 1/d of its size before the blur. */
    public int d = 1;
    /** Tint laid over the source. */
    public int e;
}
