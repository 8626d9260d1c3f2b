package app.href;

import androidx.webkit.WebViewFeature;
import dagger.internal.Preconditions;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Stand-in for library helpers merged under the name app.href.CollectionUtils2:
 * dagger.internal.Preconditions.checkNotNullFromProvides, kotlin.collections.CollectionsKt
 * (throwIndexOverflow, listOf, lastIndex), ArraysKt.asList and androidx.webkit.WebViewFeature.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> T checkNotNullFromProvides(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** A query parameter value as the API takes it: the value's text form. */
    public static String toQueryValue(Object value) {
        return String.valueOf(value);
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> asList(T[] elements) {
        return ArraysKt.asList(elements);
    }

    /** CollectionsKt.listOf(vararg) */
    public static <T> List<T> listOfAll(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static boolean isFeatureSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
