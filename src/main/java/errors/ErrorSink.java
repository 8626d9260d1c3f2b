package errors;

/**
 * Holds the service whose context a background load (BitmapLoader, the player notification's
 * artwork) runs in.
 */
public final class ErrorSink {
    public final Object service;

    public ErrorSink(Object service) {
        this.service = service;
    }
}
