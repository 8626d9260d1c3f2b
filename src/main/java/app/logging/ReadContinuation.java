/*
 * Continuation for the suspending DayRangeCounter.readContent. It keeps the channel, content and
 * last result across a suspension, and on resume it sets the top bit of state and calls
 * readContent again with null, null and itself.
 */
package app.logging;

import counters.DayRangeCounter;

import io.ktor.http.content.OutgoingContent;
import io.ktor.utils.io.ByteWriteChannel;

public final class ReadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ByteWriteChannel channel;
    public OutgoingContent content;
    public Object result;
    public int state;

    public ReadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return DayRangeCounter.readContent(null, null, this);
    }
}
