/*
 * Saves the suspended state of ContentNegotiation.convertResponseBody so the call can resume
 * later: body receives the resumed value and converter keeps a saved Url.
 */
package app.contentnegotiation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConvertContinuation extends ContinuationImpl {
    public Object body;
    public io.ktor.http.Url converter;
    public int label;
    public final ContentNegotiation owner;

    public ConvertContinuation(ContentNegotiation contentNegotiation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentNegotiation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.body = obj;
        // The sign bit marks this re-entry as a resumption; convertResponseBody then restores its
        // progress from this object, which is why the other arguments can be null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.convertResponseBody(null, null, null, null, null, this);
    }
}
