/*
 * Keeps the local state of ContentNegotiation.serializeContent across suspensions: the request
 * builder, body, content type, charsets, the entry being tried and the iterator over the remaining
 * entries.
 */
package app.contentnegotiation;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.ContentType;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializeContinuation extends ContinuationImpl {
    public Object body;
    public ContentType contentType;
    public List charsets;
    public ContentConverterEntry entry;
    public int label;
    public final ContentNegotiation owner;
    public HttpRequestBuilder plugin;
    public Object result;
    public Iterator iterator;

    public SerializeContinuation(ContentNegotiation contentNegotiation, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contentNegotiation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit in label marks a resumption, so serializeContent takes its state from this
        // object instead of the null arguments; result holds the value the suspension produced.
        return this.owner.serializeContent(null, null, this);
    }
}
