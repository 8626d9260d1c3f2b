/*
 * Result holding an exception and an optional message; equality and hashing cover both, and its
 * own text form replaces the one Result builds.
 */
package app.analytics;

import lang2.Intrinsics;

public final class Failure extends Result {
    public final String message;

    public final Exception exception;

    public Failure(String msg, Exception exc) {
        this.exception = exc;
        this.message = msg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }

        Failure error = (Failure) obj;
        // Throwable does not override equals, so unless an exception subclass does, only the same
        // exception instance matches here.
        if (!this.exception.equals(error.exception)) {
            return false;
        }

        return Intrinsics.areEqual(this.message, error.message);
    }

    /**
     * A null message adds 0, so the hash is then exception.hashCode() * 31.
     */
    public final int hashCode() {
        int i = this.exception.hashCode() * 31;
        String str = this.message;
        return i + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Failure(exception=");
        sb.append(this.exception);
        sb.append(", message=");
        return com.google.ads.interactivemedia.v3.internal.a.m(sb, this.message, ")");
    }
}
