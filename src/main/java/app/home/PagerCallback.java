/*
 * Reacts to page changes of the home pager in modes chosen by kind. With kind 0 the target is the
 * home fragment: a selected page selects the matching tab and, after a swipe, sends a navigation
 * tracking event. With other kinds the target is the screen's binding: a selected page clears the
 * special-tabs background, and kind 1 also fades that background while the pages scroll. Kind 0
 * works with HomeTabListener through the fragment's trackPageSwipe and trackTabClick flags.
 */
package app.home;

import analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import logging.AppLogger;

import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.home.HomeFragment;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class PagerCallback implements ViewPager.OnPageChangeListener {
	public final int kind;
	/**
	 * A HomeFragment when kind is 0, otherwise a FragmentHomeBinding; a mismatch fails the cast on
	 * the first callback that reads it.
	 */
	public final Object target;

	public PagerCallback(Object obj, int i10) {
		this.kind = i10;
		this.target = obj;
	}

	@Override
	public final void onPageScrollStateChanged(int i10) {
	}

	@Override
	public final void onPageSelected(int i10) {
		Object target = this.target;
		switch (this.kind) {
			case 0: {
				HomeFragment homeFragment = (HomeFragment) target;
				TabLayout.Tab tab = ((FragmentHomeBinding) homeFragment.getBinding()).pageCategoryTabs.getTabAt(i10);
				if (homeFragment.trackPageSwipe) {
					// Clearing trackTabClick makes the tab listener skip its click tracking for
					// the selection that follows.
					homeFragment.trackTabClick = false;
				}
				((FragmentHomeBinding) homeFragment.getBinding()).pageCategoryTabs.selectTab(tab, true);
				if (homeFragment.trackPageSwipe) {
					AnalyticsTracker analyticsTracker = homeFragment.getHomeViewModel().analyticsTracker;
					AppLogger.log.debug("Tracking event: click.navigation [swipe]");
					LinkedHashMap properties = analyticsTracker.getBaseProperties();
					properties.put("click", "swipe");
					properties.put("click_chapter1", "between_pages");
					properties.putAll(analyticsTracker.getPageProperties());
					app.prefs.EventBuilder tracker = analyticsTracker.getTracker();
					LinkedHashSet linkedHashSet = new LinkedHashSet();
					// The set passed here is the one sent below; a true result throws instead of
					// sending.
					if (app.mraid.EventValidator.collectProperties(properties, linkedHashSet, "click.navigation")) {
						throw new IllegalStateException("Event name should be filled");
					}
					tracker.send(new events.EventRecord("click.navigation", Collections.unmodifiableSet(linkedHashSet)));
					return;
				}
				// The flag was cleared by a tab tap, so this page change is not tracked; it is set
				// again for the next swipe.
				homeFragment.trackPageSwipe = true;
				return;
			}

			// Reached for every kind except 0, kind 1 included.
			default:
				((FragmentHomeBinding) target).appBarLayoutSpecialTabs.background.setAlpha(0.0f);
				((FragmentHomeBinding) target).appBarLayoutSpecialTabs.background.setImageDrawable(null);
				return;
		}
	}

	@Override
	public void onPageScrolled(int i10, float f10, int pixels) {
		switch (this.kind) {
			case 1:
				if (((FragmentHomeBinding) this.target).appBarLayoutSpecialTabs.background.getDrawable() != null) {
					// The background fades as the pages move. Example: current item 2, position 2,
					// offset 0.25 gives alpha 0.75; current item 3, position 2, offset 0.25 gives
					// alpha 0.25. With no drawable nothing changes.
					if (((FragmentHomeBinding) this.target).fragmentPager.getCurrentItem() <= i10) {
						((FragmentHomeBinding) this.target).appBarLayoutSpecialTabs.background.setAlpha(1 - f10);
					} else {
						((FragmentHomeBinding) this.target).appBarLayoutSpecialTabs.background.setAlpha(f10);
					}
				}
				return;

			default:
				return;
		}
	}
}
