/*
 * Maps a ContentConverterEntry to its converter's toString text, shared as one single-argument
 * function instance.
 */
package app.contentnegotiation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTypeToStringLambda extends Lambda implements Function1 {
    public static final ContentTypeToStringLambda INSTANCE = new ContentTypeToStringLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ContentConverterEntry it = (ContentConverterEntry) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null converter makes this throw, because the entry constructor doesn't check
        // converter.
        return it.converter.toString();
    }

    public ContentTypeToStringLambda(int arity) {
        super(arity);
    }
}
