package app.contentnegotiation;

import app.imagery.ContentType;
import io.ktor.http.ContentTypeMatcher;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class JsonContentTypeMatcher implements ContentTypeMatcher {
    public static final JsonContentTypeMatcher INSTANCE = new JsonContentTypeMatcher();

    @Override
    public final boolean contains(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        if (contentType.match(A8.g_2.a)) {
            return true;
        }
        // parameters are dropped before matching the application/*+json pattern
        if (!((List) contentType.parameters).isEmpty()) {
            ContentType.Companion companion = ContentType.Companion;
            String str = contentType.contentType;
            String str2 = contentType.contentSubtype;
            EmptyList emptyList = EmptyList.INSTANCE;
            contentType = new ContentType(str, str2, emptyList);
        }
        String contentType2 = contentType.toString();
        return v9.s_2.U(contentType2, "application/", false) && v9.s_2.M(contentType2, "+json", false);
    }
}
