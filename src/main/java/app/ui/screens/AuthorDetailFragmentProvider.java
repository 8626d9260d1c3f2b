package app.ui.screens;

import nl.beltevia.news.authors.AuthorDetailFragment;

/**
 * Reads from the activity returned by the fragment's U(). Kind 0 gives h(), kind 1 gives f(), and
 * others give e(). This order differs from AuthorDetailProvider.
 */
public final class AuthorDetailFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AuthorDetailFragment fragment;
    public final int kind;
    public AuthorDetailFragmentProvider(AuthorDetailFragment fragment, int kind) { super(0); this.kind = kind; this.fragment = fragment; }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: return this.fragment.U().h();
            case 1: return this.fragment.U().f();
            default: return this.fragment.U().e();
        }
    }
}
