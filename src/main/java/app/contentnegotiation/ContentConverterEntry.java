/*
 * Holds one content negotiation registration: the converter, the content type it sends, and the
 * matcher for the content types it accepts.
 */
package app.contentnegotiation;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;
import io.ktor.serialization.ContentConverter;

import kotlin.jvm.internal.Intrinsics;

public final class ContentConverterEntry {
    public final ContentConverter converter;
    /**
     * Holds the ContentTypeMatcher despite its name; only contentTypeToSend is null-checked, so
     * converter and this matcher are stored as given.
     */
    public final ContentTypeMatcher contentConverter;
    public final ContentType contentTypeToSend;

    public ContentConverterEntry(ContentConverter converter, ContentType contentTypeToSend, ContentTypeMatcher contentTypeMatcher) {
        Intrinsics.checkNotNullParameter(contentTypeToSend, "contentTypeToSend");
        this.converter = converter;
        this.contentTypeToSend = contentTypeToSend;
        this.contentConverter = contentTypeMatcher;
    }
}
