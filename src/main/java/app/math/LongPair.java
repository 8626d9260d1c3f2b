/*
 * Immutable holder for the quotient and remainder returned by LongMath.multiplyDivide.
 */
package app.math;

public final class LongPair {
    public final long quotient;
    public final long remainder;

    public LongPair(long quotient, long remainder) {
        this.quotient = quotient;
        this.remainder = remainder;
    }
}
