package errors;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * its services as the MRAID bridge reaches them: dispatcher is the SDK's preferences (where the
 * reader's gambling choice is kept).
 */
public final class ErrorSink {
    public final Object dispatcher;

    public ErrorSink(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
