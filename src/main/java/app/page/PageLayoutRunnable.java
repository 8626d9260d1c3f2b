package app.page;

import com.google.android.material.appbar.AppBarLayout;
import kotlin.jvm.internal.Intrinsics;
import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.page.PageFragment;

public final class PageLayoutRunnable implements Runnable {
    
    public final int index;
    public final PageFragment fragment;

    public PageLayoutRunnable(PageFragment pageFragment, int i) {
        
        this.index = i;
        this.fragment = pageFragment;
    }

    @Override
    public final void run() {
        // Index 0 sets the app bar to View.GONE. Every other index scrolls the list to the top; the
        // page observer posts that case with a 300 ms delay.
        switch (index) {
            case 0:
                AppBarLayout appBarLayout = ((FragmentPageBinding) fragment.getBinding()).appBar;
                Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBar");
                appBarLayout.setVisibility(8);
                break;
            default:
                ((FragmentPageBinding) fragment.getBinding()).recyclerView.scrollToPosition(0);
                break;
        }
    }
}
