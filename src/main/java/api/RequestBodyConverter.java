/*
 * A Loader that turns request data into Ktor OutgoingContent for a given content type by handing
 * both to a JsonContentConverter.
 */
package api;

import app.network.serialization.JsonContentConverter;
import io.ktor.http.ContentType;
import io.ktor.http.content.OutgoingContent;
import kotlin.jvm.internal.Intrinsics;
import loader.Loader;

public final class RequestBodyConverter implements Loader {
    public final JsonContentConverter delegate;

    public RequestBodyConverter(JsonContentConverter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final OutgoingContent load(ContentType contentType, Object data) {
        // Null data or a null contentType throws here, before the delegate is reached.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return delegate.load(contentType, data);
    }
}
