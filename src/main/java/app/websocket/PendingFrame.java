/*
 * An immutable pairing of an int code with a ByteString payload, both set at construction.
 */
package app.websocket;

public final class PendingFrame
{
    public final int code;
    public final okio.ByteString data;
    
    public PendingFrame(final int code, final okio.ByteString data) {
        this.code = code;
        this.data = data;
    }
}
