/*
 * Keeps one shared five-byte ByteString, decoded once from hex in the static initializer.
 */
package app.websocket;

public abstract class DeflateConstants
{
    public static final okio.ByteString trailer;
    
    static {
        final okio.ByteString d = okio.ByteString.EMPTY;
        trailer = okio.ByteString.decodeHex("000000ffff");
    }
}
