/*
 * Decides whether a content type counts as JSON: plain application/json, or any application
 * subtype ending in +json.
 */
package app.contentnegotiation;

import io.ktor.http.ContentType;
import io.ktor.http.ContentTypeMatcher;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class JsonContentTypeMatcher implements ContentTypeMatcher {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        // application/json matches here with or without parameters such as a charset.
        if (contentType.match(ContentType.Application.INSTANCE.getJson())) {
            return true;
        }
        // parameters are dropped before matching the application/*+json pattern
        if (!((List) contentType.getParameters()).isEmpty()) {
            ContentType.Companion companion = ContentType.Companion;
            String str = contentType.getContentType();
            String str2 = contentType.getContentSubtype();
            EmptyList emptyList = EmptyList.INSTANCE;
            contentType = new ContentType(str, str2, emptyList);
        }
        // Trace: application/vnd.api+json; charset=utf-8 becomes application/vnd.api+json, which
        // starts with application/ and ends with +json, so the result is true; text/x+json fails
        // the prefix. Both checks are case-sensitive.
        String contentType2 = contentType.toString();
        return kotlin.text.StringsKt.startsWith(contentType2, "application/", false) && kotlin.text.StringsKt.endsWith(contentType2, "+json", false);
    }
}
