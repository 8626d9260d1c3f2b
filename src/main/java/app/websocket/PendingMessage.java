package app.websocket;

/**
 * Holds an int code and ByteString data, both final once constructed.
 */
public final class PendingMessage
{
    public final int code;
    public final okio.ByteString data;
    
    public PendingMessage(final int code, final okio.ByteString data) {
        this.code = code;
        this.data = data;
    }
}
