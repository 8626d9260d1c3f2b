/*
 * Result carrying a data value that may be null; equality compares the data, a null value hashes
 * to 0, and toString prints Success(data=...) in place of the bracket form Result builds.
 */
package app.analytics;

import lang2.Intrinsics;

public final class Success extends Result {
    public final Object data;

    public Success(Object file) {
        this.data = file;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((Success) obj).data);
    }

    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ")";
    }
}
