package api;

import app.network.serialization.JsonContentConverter;
import content.OutgoingBody;
import http.MediaType;
import kotlin.jvm.internal.Intrinsics;
import loader.Loader;

public final class RequestBodyConverter implements Loader {
    public final JsonContentConverter delegate;

    public RequestBodyConverter(JsonContentConverter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final OutgoingBody load(MediaType contentType, Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        return delegate.convert(contentType, data);
    }
}
