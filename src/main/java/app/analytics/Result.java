package app.analytics;

import kotlin.NoWhenBranchMatchedException;
import app.logging.CrashlyticsLogger;

public abstract class Result {

    public static final CrashlyticsLogger defaultMarker = new CrashlyticsLogger();

    /**
     * @noinspection StringConcatenation
     */
    public String toString() {
        // Success and Failure override this, so this text is produced for Loading. Any other
        // subclass throws NoWhenBranchMatchedException.
        String result;

        if (this instanceof Success) {
            Success success = (Success) this;
            result = "Success[data=" + success.data + "]";
        } else if (this instanceof Failure) {
            Failure failure = (Failure) this;
            result = "Error[exception=" + failure.exception + "]";
        } else if (equals(Loading.instance)) {
            result = "Loading";
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
