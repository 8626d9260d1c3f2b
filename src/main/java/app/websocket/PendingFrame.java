package app.websocket;

/**
 * Pairs an integer code with its payload. Both are fixed at construction.
 */
public final class PendingFrame
{
    public final int code;
    public final Wb.j data;
    
    public PendingFrame(final int code, final Wb.j data) {
        this.code = code;
        this.data = data;
    }
}
