/*
 * A FormState that carries one boolean flag and compares by value, so two instances with the same
 * flag are equal and hash alike.
 */
package app.form;

public final class PayloadTooLargeError extends FormState {
    public final boolean payloadTooLarge;

    public PayloadTooLargeError(boolean payloadTooLarge) {
        this.payloadTooLarge = payloadTooLarge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadTooLargeError)) {
            return false;
        }
        return this.payloadTooLarge == ((PayloadTooLargeError) obj).payloadTooLarge;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, which keeps
        // this hash consistent with equals.
        return (this.payloadTooLarge ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "FormSubmitError(payloadTooLarge=" + this.payloadTooLarge + ")";
    }
}
