/*
 * UI event requesting a smooth scroll to a position; equality compares positions and the hash is
 * the position itself, so SmoothScrollTo(5) hashes to 5.
 */
package app.analytics;

public final class SmoothScrollTo extends UiEvent {
    public final int position;

    public SmoothScrollTo(int i) {
        this.position = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SmoothScrollTo) {
            SmoothScrollTo smoothScrollTo = (SmoothScrollTo) obj;
            if (this.position == smoothScrollTo.position) {
                return true;
            }
        }
        return false;
    }


    public final int hashCode() {
        return this.position;
    }

    public final String toString() {
        return new StringBuilder("SmoothScrollTo(position=").append(this.position).append(")").toString();
    }
}
