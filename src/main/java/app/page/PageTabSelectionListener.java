/*
 * Handles tab selection on a special-tabs app bar. A tab tagged with a TabItem either scrolls the
 * carousel to the tab's position or, when the owning view model has a navigationCallback, is
 * passed to that callback together with the tab group.
 */
package app.page;

import app.tabgroup.SpecialTabGroup;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding;
import nl.beltevia.news.models.TabItem;

public final class PageTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final AppBarLayoutSpecialTabsBinding binding;
    public final SpecialTabGroup scope;
    public final PageViewModel2 owner;

    public PageTabSelectionListener(PageViewModel2 owner, AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabsBinding, SpecialTabGroup specialTabGroup) {
        this.owner = owner;
        this.binding = appBarLayoutSpecialTabsBinding;
        this.scope = specialTabGroup;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tabHolder) {
        // Reselection and unselection only check the tab for null.
        Intrinsics.checkNotNullParameter(tabHolder, "tab");
    }

    // Without a click handler the carousel scrolls to the tab; otherwise the handler gets the tab item.
    @Override
    public final void onTabSelected(TabLayout.Tab tabHolder) {
        Intrinsics.checkNotNullParameter(tabHolder, "tab");
        // Tabs without a TabItem tag are ignored.
        Object obj = tabHolder.getTag();
        if (obj instanceof TabItem) {
            // The callback is read on each selection, so setting or clearing it on the owner takes
            // effect at the next tab.
            Function2 function2 = owner.navigationCallback;
            if (function2 == null) {
                binding.carousel.smoothScrollToPosition(tabHolder.getPosition());
            } else {
                if (function2 == null) {
                    return;
                }
                function2.invoke(this.scope, obj);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tabHolder) {
        Intrinsics.checkNotNullParameter(tabHolder, "tab");
    }
}
