/*
 * Returns, on each invoke, a value tied to the fragment, chosen by kind: 0 gives the host
 * activity's ViewModelStore, 1 its default creation extras, 2 its default view model factory, and
 * any other kind the fragment itself. Kinds 0 to 2 go through requireActivity, which throws when
 * the fragment is not attached to an activity at that moment.
 */
package app.article;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.news.NewsArticleFragment;

public final class ArticleDependencyProvider extends Lambda implements Function0 {

    public final NewsArticleFragment fragment;
    public final int kind;

    public ArticleDependencyProvider(NewsArticleFragment newsArticleFragment, int kind) {
        // Passing 0 to Lambda declares an arity of zero, which matches Function0.invoke.
        super(0);
        this.kind = kind;
        this.fragment = newsArticleFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
