/*
 * Data-free UI error event: every ShowError equals every other, and hashCode returns the same
 * constant that toString prints.
 */
package app.analytics;

public final class ShowError extends UiEvent {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return true;
    }


    public final int hashCode() {
        return 2132017311;
    }

    public final String toString() {
        return "ShowError(errorStringRes=2132017311)";
    }
}
