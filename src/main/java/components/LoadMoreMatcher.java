/*
 * Checks whether a content item is the one a LoadMore refers to by comparing their ids, and
 * returns the result as a boxed Boolean. ItemPredicate kinds 0 and 1 cast their function to this
 * type, so a filter built from that pair selects the items whose id equals the LoadMore's id.
 */
package components;

import lang2.Intrinsics;

import nl.beltevia.news.models.ContentItem2;
import nl.beltevia.news.models.LoadMore;

import kotlin.jvm.functions.Function1;

public final class LoadMoreMatcher implements Function1 {
    public final int kind;
    public final LoadMore loadMore;

    public LoadMoreMatcher(LoadMore loadMore, int n) {
        this.kind = n;
        this.loadMore = loadMore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind compares ids the same way. The argument must be a non-null ContentItem2, or
        // the call throws.
        switch (this.kind) {
            case 0: {
                ContentItem2 it = (ContentItem2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Intrinsics.areEqual(it.getId(), this.loadMore.id);
            }
            default:
                ContentItem2 it2 = (ContentItem2) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                return Intrinsics.areEqual(it2.getId(), this.loadMore.id);
        }
    }
}
