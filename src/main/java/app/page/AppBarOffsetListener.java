/*
 * Moves the special-tabs background by half of each app bar offset, so the background scrolls
 * slower than the bar.
 */
package app.page;

import com.google.android.material.appbar.AppBarLayout;
import nl.beltevia.news.databinding.FragmentHomeBinding;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final FragmentHomeBinding binding;

    public AppBarOffsetListener(FragmentHomeBinding fragmentHomeBinding) {
        this.binding = fragmentHomeBinding;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // background moves at half the scroll offset
        this.binding.appBarLayoutSpecialTabs.background.setTop(-offset / 2);
    }
}
