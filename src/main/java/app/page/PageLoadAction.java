/*
 * Starts loading a PageFragment's content through its view model, by page id for index 0 or by
 * href for any other index, and passes along the listener given at construction.
 */
package app.page;

import app.analytics.MessageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.page.PageFragment;

public final class PageLoadAction implements Function0 {
    
    public final int index;
    public final PageFragment fragment;
    public final MessageSource listener;

    public PageLoadAction(PageFragment pageFragment, MessageSource loadRequest, int i) {
        
        this.index = i;
        this.fragment = pageFragment;
        this.listener = loadRequest;
    }

    // Loads the page either by its id or by its href, both taken from the fragment arguments.
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                PageFragment pageFragment = fragment;
                // requireArguments throws if the fragment has no arguments bundle, and
                // checkNotNull throws NullPointerException if the key is missing, so the caller
                // must set page_id.
                String string = pageFragment.requireArguments().getString("page_id");
                Intrinsics.checkNotNull(string);
                pageFragment.getViewModel().loadPageById(string, listener);
                return Unit.INSTANCE;
            default:
                PageFragment pageFragment2 = fragment;
                String string2 = pageFragment2.requireArguments().getString("page_href");
                Intrinsics.checkNotNull(string2);
                // The raw string is wrapped in Href, as loadHref expects.
                Href href = new Href(string2);
                pageFragment2.getViewModel().loadHref(href, listener);
                return Unit.INSTANCE;
        }
    }
}
