/*
 * Closed int range whose equality and hash depend only on first and last, with every empty range
 * equal to every other.
 */
package kotlin.ranges.chars;

public final class IntRange extends kotlin.ranges.IntProgression {
    /**
     * First 1 above last 0, so isEmpty is true.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntRange) && ((isEmpty() && ((IntRange) obj).isEmpty()) || (getFirst() == ((IntRange) obj).getFirst() && getLast() == ((IntRange) obj).getLast()));
    }

    @Override
    public final int hashCode() {
        // All empty ranges share -1; for example, 2..5 hashes to 2 * 31 + 5 = 67.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
