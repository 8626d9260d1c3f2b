/*
 * Mutable pair of floats; the int constructor ignores its argument.
 */
package carousel;

public final class FloatPoint {
    public float horizontal;
    public float vertical;

    public FloatPoint() {
    }

    public FloatPoint(int tag) {
    }
}
