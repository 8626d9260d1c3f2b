/*
 * Continuation for the suspending ShareUtils.logResponseBody. It keeps the builder, charset and
 * last result across a suspension, and on resume it sets the top bit of state and calls that
 * function again with itself.
 */
package app.logging;

import java.nio.charset.Charset;

import app.share.internal.ShareUtils;

public final class EncodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StringBuilder builder;
    public Charset charset;
    public Object result;
    public int state;

    public EncodeContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return ShareUtils.logResponseBody(null, null, null, this);
    }
}
