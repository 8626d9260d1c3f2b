/*
 * Immutable description of an HTTP request: method, path, header map and query map. Equality and
 * hashing cover all four fields, so configs with the same contents compare and hash alike, and
 * RequestConfigInterceptor works on instances of it.
 */
package api;

import kotlin.jvm.internal.Intrinsics;
import outline.HashCombinerKt;

import java.util.Map;

public final class RequestConfig {

    public final HttpMethod method;

    public final String path;

    public final Map headers;

    public final Map query;

    /**
     * path, headers and query must be non-null; method is not checked, yet hashCode calls
     * method.hashCode(), so it is expected to be non-null too.
     */
    public RequestConfig(HttpMethod method, String path, Map headers, Map query) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(query, "query");
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestConfig)) {
            return false;
        }
        RequestConfig requestConfig = (RequestConfig) obj;
        // method is compared by reference, while the other fields use areEqual.
        if (this.method != requestConfig.method) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, requestConfig.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, requestConfig.headers)) {
            return false;
        }
        return Intrinsics.areEqual(this.query, requestConfig.query);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order method, path, headers, query, multiplying the running
        // value by 31 between steps, with the path step done through HashCombinerKt.hashStep.
        return this.query.hashCode() + ((this.headers.hashCode() + HashCombinerKt.hashStep(this.method.hashCode() * 31, 31, this.path)) * 31);
    }

    @Override
    public final String toString() {
        return "RequestConfig(method=" + this.method + ", path=" + this.path + ", headers=" + this.headers + ", query=" + this.query + ")";
    }
}
