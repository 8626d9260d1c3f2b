/*
 * Turns a tab selection on the home screen into two effects: a pager sync posted to the tab's
 * view, and a menu-click tracking event when the user tapped the tab. It shares three flags on the
 * fragment with PagerCallback, which clears trackTabClick before it selects a tab for a swipe, so
 * that selection is not tracked as a click.
 */
package app.home;

import android.widget.TextView;

import java.util.List;

import nl.beltevia.news.databinding.ListComponentStateTextBinding;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.Section;

import app.analytics.BaseTrackingViewModel;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabListener implements TabLayout.OnTabSelectedListener {
	public final HomeFragment fragment;
	/**
	 * Read by tab position, so it needs an entry at every position the tab layout can report; a
	 * shorter list makes get throw.
	 */
	public final List sections;

	public HomeTabListener(HomeFragment fragment, List sections) {
		this.fragment = fragment;
		this.sections = sections;
	}

	@Override
	public final void onTabReselected(TabLayout.Tab tab) {
	}

	@Override
	public final void onTabSelected(TabLayout.Tab tab) {
		HomeFragment homeFragment = this.fragment;
		if (homeFragment.ignoreTabSelection) {
			return;
		}
		if (homeFragment.trackTabClick) {
			// A tap clears trackPageSwipe so the page change it leads to is not also tracked as a
			// swipe.
			homeFragment.trackPageSwipe = false;
		}
		int position = tab.getPosition();
		List sections = this.sections;
		Section section = (Section) sections.get(position);
		// The sync runs 200 ms later and only if this tab is still the selected one then.
		tab.view.postDelayed(new TaskRunnable(tab, homeFragment, section, sections, 0), 200L);
		// A false flag means the selection came from a swipe: it is set again for the next tap and
		// nothing is tracked.
		if (!homeFragment.trackTabClick) {
			homeFragment.trackTabClick = true;
			return;
		}
		Object obj = tab.getTag();
		ListComponentStateTextBinding listComponentStateTextBinding = null;
		// A tag that is not a binding, or a binding whose title or text is null, tracks nothing.
		ListComponentStateTextBinding listComponentStateTextBinding2 = obj instanceof ListComponentStateTextBinding ? (ListComponentStateTextBinding) obj : null;
		if (listComponentStateTextBinding2 != null) {
			listComponentStateTextBinding = listComponentStateTextBinding2;
		}
		if (listComponentStateTextBinding != null) {
			TextView textView = listComponentStateTextBinding.title;
			if (textView != null) {
				CharSequence text = textView.getText();
				if (text != null) {
					BaseTrackingViewModel.trackMenuClick$default(homeFragment.getHomeViewModel(), text, null, null, null, null, 30);
				}
			}
		}
	}

	@Override
	public final void onTabUnselected(TabLayout.Tab tab) {
	}

}
