/*
 * Holds the suspended state of LinkRenderer.execute: the state label, the values kept across
 * suspension points and the open connection. On resumption it re-enters execute with itself as the
 * continuation.
 */
package network;

import java.net.HttpURLConnection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectionContinuation extends ContinuationImpl {
    public int label;
    public Object spilledFirst;
    public Object spilledSecond;
    public io.ktor.util.date.GMTDate spilledData;
    public HttpURLConnection connection;
    public Object result;
    public final LinkRenderer linkRenderer;

    public ConnectionContinuation(LinkRenderer linkRenderer, ContinuationImpl continuation) {
        super(continuation);
        this.linkRenderer = linkRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry so that execute can read it from result.
        this.result = obj;
        // the sign bit marks a resumption for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.linkRenderer.execute(null, this);
    }
}
