package app.contentnegotiation;

import app.imagery.ContentType;
import io.ktor.http.ContentTypeMatcher;

import kotlin.jvm.internal.Intrinsics;

public final class ContentConverterEntry {
    public final F8.i_2 converter;
    public final ContentTypeMatcher contentConverter;
    public final ContentType contentTypeToSend;

    public ContentConverterEntry(F8.i_2 converter, ContentType contentTypeToSend, ContentTypeMatcher contentTypeMatcher) {
        Intrinsics.checkNotNullParameter(contentTypeToSend, "contentTypeToSend");
        this.converter = converter;
        this.contentTypeToSend = contentTypeToSend;
        this.contentConverter = contentTypeMatcher;
    }
}
