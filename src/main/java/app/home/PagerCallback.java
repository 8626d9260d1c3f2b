package app.home;

import analytics.AnalyticsTracker;

import eventmodel.EventRecord;
import eventsink.EventSink;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import logging.AppLogger;

import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.home.HomeFragment;

import pager.PageChangeListener;
import tabs.TabHolder;
import app.mraid.EventValidator;

/**
 * For kind 0 the target is a HomeFragment; for every other kind it is a FragmentHomeBinding.
 */
public final class PagerCallback implements PageChangeListener {
	public final int kind;
	public final Object target;

	public PagerCallback(Object obj, int i10) {
		this.kind = i10;
		this.target = obj;
	}

	@Override
	public final void onScrollStateChanged(int i10) {
	}

	@Override
	public final void onPageSelected(int i10) {
		Object target = this.target;
		switch (this.kind) {
			case 0: {
				HomeFragment homeFragment = (HomeFragment) target;
				TabHolder tab = ((FragmentHomeBinding) homeFragment.getBinding()).pageCategoryTabs.g(i10);
				// A swipe clears trackTabClick before selecting the tab, so the tab listener skips
				// menu-click tracking for this selection.
				if (homeFragment.trackPageSwipe) {
					homeFragment.trackTabClick = false;
				}
				((FragmentHomeBinding) homeFragment.getBinding()).pageCategoryTabs.k(tab, true);
				if (homeFragment.trackPageSwipe) {
					AnalyticsTracker analyticsTracker = homeFragment.getViewModel().analyticsTracker;
					AppLogger.log.debug("Tracking event: click.navigation [swipe]");
					LinkedHashMap properties = analyticsTracker.baseProperties();
					properties.put("click", "swipe");
					properties.put("click_chapter1", "between_pages");
					properties.putAll(analyticsTracker.sharedProperties());
					EventSink eventSink = analyticsTracker.eventSink();
					LinkedHashSet linkedHashSet = new LinkedHashSet();
					// A true result aborts with IllegalStateException before anything is sent.
					if (EventValidator.fillProperties(properties, linkedHashSet, "click.navigation")) {
						throw new IllegalStateException("Event name should be filled");
					}
					eventSink.send(new EventRecord("click.navigation", Collections.unmodifiableSet(linkedHashSet)));
					return;
				}
				// A page change that came from a tab click is not tracked, and swipe tracking is
				// re-armed.
				homeFragment.trackPageSwipe = true;
				return;
			}

			// On any page selection, non-zero kinds hide and clear the special-tabs background.
			default:
				((FragmentHomeBinding) target).appBarLayoutSpecialTabs.background.setAlpha(0.0f);
				((FragmentHomeBinding) target).appBarLayoutSpecialTabs.background.setImageDrawable(null);
				return;
		}
	}

	public final void onPageScrolled(int i10, float f10) {
	}

	@Override
	public void onPageScrollProgress(int i10, float f10) {
		switch (this.kind) {
			case 1:
				// Alpha follows the scroll offset only while a drawable is set. Scrolling forward
				// from the current item uses 1 - f10, so an offset of 0.25 gives 0.75; scrolling
				// back uses f10 as it is.
				if (((FragmentHomeBinding) this.target).appBarLayoutSpecialTabs.background.getDrawable() != null) {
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
