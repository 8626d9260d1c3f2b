package app.page;

import nl.beltevia.news.databinding.FragmentHomeBinding;

/**
 * Parallax for the special-tabs background. An app bar offset of -80 sets its top to 40.
 */
public final class AppBarOffsetListener implements i5.c_2 {

    public final FragmentHomeBinding binding;

    public AppBarOffsetListener(FragmentHomeBinding fragmentHomeBinding) {
        this.binding = fragmentHomeBinding;
    }

    @Override
    public final void a(int offset) {
        // background moves at half the scroll offset
        this.binding.appBarLayoutSpecialTabs.background.setTop(-offset / 2);
    }
}
