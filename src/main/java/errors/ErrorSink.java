/*
 * Holds one object, set at construction and read back through a public final field. The class adds
 * no behaviour.
 */
package errors;

/**
 * Holds the object that a background job runs against: the service whose context BitmapLoader (the
 * player notification's artwork) loads in, or the ad SDK's preferences that MraidBridge keeps the
 * reader's gambling choice in.
 */
public final class ErrorSink {
    public final Object service;

    public ErrorSink(Object service) {
        this.service = service;
    }
}
