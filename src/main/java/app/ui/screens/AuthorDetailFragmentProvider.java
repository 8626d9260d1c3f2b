package app.ui.screens;

import nl.beltevia.news.authors.AuthorDetailFragment;

/**
 * Reads from the fragment's activity. Kind 0 gives its view model store, kind 1 its creation
 * extras, and others its view model factory. This order differs from AuthorDetailProvider.
 */
public final class AuthorDetailFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AuthorDetailFragment fragment;
    public final int kind;
    public AuthorDetailFragmentProvider(AuthorDetailFragment fragment, int kind) { super(0); this.kind = kind; this.fragment = fragment; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.fragment.requireActivity().getViewModelStore();
            case 1: return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default: return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
