/*
 * Pairs one java.util.zip engine with an okio buffer. In mode 1, a raw Inflater reads through an
 * InflaterSource over the buffer. In any other mode, a raw Deflater writes compressed bytes into
 * the buffer through a DeflaterSink. The engine is held untyped in zlib, so callers choose the
 * cast by mode.
 */
package app.websocket;

import okio.InflaterSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class MessageCodec implements Closeable
{
    public final Closeable stream;
    public final int mode;
    public final Object zlib;
    public final okio.Buffer buffer;
    public final boolean noContextTakeover;
    
    // Mode 1 inflates, every other mode deflates
    public MessageCodec(final int mode, final boolean noContextTakeover) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.noContextTakeover = noContextTakeover;
                final okio.Buffer buffer = this.buffer = new okio.Buffer();
                // true means no zlib header or checksum, so only raw deflate data is accepted.
                final Inflater zlib = new Inflater(true);
                this.zlib = zlib;
                this.stream = new InflaterSource(okio.Okio.buffer((okio.Source) buffer), zlib);
                return;
            }
            default: {
                this.noContextTakeover = noContextTakeover;
                final okio.Buffer buffer2 = this.buffer = new okio.Buffer();
                // -1 is Deflater.DEFAULT_COMPRESSION, and true again selects raw output without a
                // zlib wrapper.
                final Deflater zlib2 = new Deflater(-1, true);
                this.zlib = zlib2;
                this.stream = new okio.DeflaterSink(buffer2, zlib2);
                return;
            }
        }
    }
    
    @Override
    public final void close() throws IOException {
        // Closing the okio wrapper also ends the wrapped Inflater or Deflater, which frees its
        // native memory.
        switch (this.mode) {
            default: {
                ((InflaterSource)this.stream).close();
                return;
            }
            case 0: {
                ((okio.DeflaterSink)this.stream).close();
                return;
            }
        }
    }
}
