/*
 * Drives the outgoing side of a RealWebSocket on an okhttp task queue, where the value returned by
 * runOnce decides whether the queue runs the task again.
 */
package app.websocket;

import java.io.IOException;

/**
 * Kind 0 writes queued frames and is named after the socket plus " writer". Kind 1 only cancels
 * the sink, once.
 */
public final class WriterTask extends okhttp3.internal.concurrent.Task
{
    public final int kind;
    public final RealWebSocket writer;
    
    public WriterTask(final RealWebSocket writer) {
        super(com.google.ads.interactivemedia.v3.internal.a.m(new StringBuilder(), writer.name, " writer"), true);
        this.kind = 0;
        this.writer = writer;
    }
    
    public WriterTask(final String s, final RealWebSocket writer) {
        super(s, true);
        this.kind = 1;
        this.writer = writer;
    }
    
    @Override
    public final long runOnce() {
        switch (this.kind) {
            default: {
                final okhttp3.Call sink = this.writer.sink;
                sink.cancel();
                // Returning -1 drops the task from the queue after this run.
                return -1L;
            }
            case 0: {
                final RealWebSocket writer = this.writer;
                try {
                    // Keeps IOException declared for the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    // true means writeOneFrame has more to write, so 0 asks for an immediate
                    // rerun; false ends the task.
                    if (writer.writeOneFrame()) {
                        return 0L;
                    }
                    return -1L;
                }
                catch (IOException ex) {
                    // An I/O failure fails the whole socket and stops the task instead of
                    // retrying.
                    writer.failWebSocket(ex);
                    return -1L;
                }
            }
        }
    }
}
