/*
 * Sends periodic ping frames on a RealWebSocket as a repeating okhttp task, and fails the socket
 * when the previous ping went unanswered. Under the connection lock it checks closed and
 * frameWriter, then claims the next ping by bumping pongCount and setting awaitingPong. The
 * network write happens outside the lock. Every path returns interval, so the queue schedules
 * another run.
 */
package app.websocket;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PingTask extends okhttp3.internal.concurrent.Task
{
    public final RealWebSocket connection;
    public final long interval;
    
    public PingTask(final String s, final RealWebSocket connection, final long interval) {
        super(s, true);
        this.connection = connection;
        this.interval = interval;
    }
    
    @Override
    public final long runOnce() {
        final RealWebSocket connection = this.connection;
        ping: {
            FrameWriter frameWriter;
            int awaitingPong;
            synchronized (connection) {
                if (connection.closed) {
                    break ping;
                }
                frameWriter = connection.frameWriter;
                if (frameWriter == null) {
                    break ping;
                }
                // An unanswered previous ping keeps its count for the error message; -1 means the
                // last ping was answered.
                if (connection.awaitingPong) {
                    awaitingPong = connection.pongCount;
                }
                else {
                    awaitingPong = -1;
                }
                connection.pongCount++;
                connection.awaitingPong = true;
            }
            if (awaitingPong != -1) {
                final StringBuilder sb = new StringBuilder("sent ping but didn't receive pong within ");
                sb.append(connection.pongTimeoutMillis);
                sb.append("ms (after ");
                // For example, pongCount 3 with a pong outstanding gives "after 2 successful
                // ping/pongs".
                connection.failWebSocket(new SocketTimeoutException(T6.c_2.r(sb, awaitingPong - 1, " successful ping/pongs)")));
            }
            else {
                try {
                    // Keeps IOException declared for the catch below
                    if (false) {
                        throw (IOException) null;
                    }
                    final okio.ByteString payload = okio.ByteString.EMPTY;
                    // Opcode 9 is a ping under RFC 6455, sent here with an empty payload.
                    frameWriter.writeFrame(9, payload);
                }
                catch (IOException ex) {
                    connection.failWebSocket(ex);
                }
            }
        }
        return this.interval;
    }
}
