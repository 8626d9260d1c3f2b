package app.websocket;

import Wb.m_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public final class MessageCodec implements Closeable
{
    public final Closeable stream;
    public final int mode;
    public final Object zlib;
    public final Wb.g_2 buffer;
    public final boolean noContextTakeover;
    
    // Mode 1 inflates, every other mode deflates
    public MessageCodec(final int mode, final boolean noContextTakeover) {
        this.mode = mode;
        switch (mode) {
            case 1: {
                this.noContextTakeover = noContextTakeover;
                final Wb.g_2 buffer = this.buffer = new Wb.g_2();
                final Inflater zlib = new Inflater(true);
                this.zlib = zlib;
                this.stream = new m_2(Wb.b_2.c(buffer), zlib);
                return;
            }
            default: {
                this.noContextTakeover = noContextTakeover;
                final Wb.g_2 buffer2 = this.buffer = new Wb.g_2();
                final Deflater zlib2 = new Deflater(-1, true);
                this.zlib = zlib2;
                this.stream = new Nb.f_2(buffer2, zlib2);
                return;
            }
        }
    }
    
    @Override
    public final void close() throws IOException {
        // Mode 0 owns the deflating stream and mode 1 the inflating one. The cast must match the
        // stream the constructor built.
        switch (this.mode) {
            default: {
                ((m_2)this.stream).close();
                return;
            }
            case 0: {
                ((Nb.f_2)this.stream).close();
                return;
            }
        }
    }
}
