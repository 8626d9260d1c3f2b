/*
 * A Function1 callback: each loaded value that is a Page with metadata rewrites the shared
 * BooleanRef, which the fragment reads afterwards to decide on scrolling.
 */
package pages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import nl.beltevia.news.models.Page;
import nl.beltevia.news.page.PageFragment;

/**
 * PageFragment.shouldScrollToTop's handler of a loaded page: sets the flag when the page is an
 * immersive one (its header draws under the status bar, see PageStateObserver), so the list goes
 * back to its top. Kind 0 is the page inside a HomeFragment, kind 1 elsewhere; both read the same.
 */
public final class PageResultHandler implements Function1<Object, Unit> {
    public final Ref.BooleanRef flag;
    public final PageFragment fragment;
    public final int kind;

    public PageResultHandler(Ref.BooleanRef flag, PageFragment fragment, int kind) {
        this.flag = flag;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object data) {
        // Anything else, or a Page without metadata, leaves the flag at its previous value.
        if (data instanceof Page && ((Page) data).metadata != null) {
            // A null immersive counts as false.
            flag.element = Boolean.TRUE.equals(((Page) data).metadata.immersive);
        }
        return Unit.INSTANCE;
    }
}
