/*
 * Immutable pair of a position and a total, compared, hashed and printed field by field, so two
 * instances holding the same numbers are equal and can stand in for each other as map keys.
 */
package app.accessibility;

public final class AccessibilityIndex {

    public final int position;
    public final int total;

    public AccessibilityIndex(int position, int total) {
        this.position = position;
        this.total = total;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccessibilityIndex)) {
            return false;
        }
        AccessibilityIndex other = (AccessibilityIndex) o;
        if (position != other.position) {
            return false;
        }
        return total == other.total;
    }

    @Override
    public final int hashCode() {
        // Computed as position*31+total, so (1,2) gives 33; (0,33) gives the same hash, which is
        // allowed because equals still tells them apart, and overflow wraps silently.
        return position * 31 + total;
    }

    @Override
    public final String toString() {
        return "AccessibilityIndex(position=" + position + ", total=" + total + ")";
    }
}
