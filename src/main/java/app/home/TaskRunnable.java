package app.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Ref;

import nl.beltevia.news.databinding.FragmentHomeBinding;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.models.SpecialMenuSettings;
import nl.beltevia.news.page.PageWithSectionsFragment;

/**
 * Runnable shared by several deferred tasks; {@code kind} selects which one runs. The merged
 * library tasks (a media event dispatch, a host call, a transport event, a work reschedule, the
 * crash reporter's session data) have no caller in the app and are left out.
 */
public final class TaskRunnable implements Runnable {
	/**
	 * Selects the branch run() takes: 0 syncs the pager with a tab, 2 shows or hides the
	 * sub-category scroller. What each slot holds depends on the kind.
	 */
	public final int kind;
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final Object quaternary;

	/**
	 * Argument order is primary, secondary, tertiary, quaternary, then kind. Each slot must hold
	 * the type that the chosen branch casts it to, or run() throws ClassCastException.
	 */
	public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i10) {
		this.kind = i10;
		this.primary = obj;
		this.secondary = obj2;
		this.tertiary = obj3;
		this.quaternary = obj4;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				TabLayout.Tab tab = (TabLayout.Tab) this.primary;
				TabLayout tabLayout = tab.parent;
				// A tab without a layout fails here instead of being skipped.
				if (tabLayout == null) {
					throw new IllegalArgumentException("Tab not attached to a TabLayout");
				}
				// -1 means no tab is selected. Nothing is synced unless this tab is still the
				// selected one when the delayed post runs.
				int selectedTabPosition = tabLayout.getSelectedTabPosition();
				// Sync the pager only if this tab is still the selected one
				if (selectedTabPosition != -1 && selectedTabPosition == tab.getPosition() && tab.parent != null) {
					HomeFragment homeFragment = (HomeFragment) this.secondary;
					// Skips setCurrentItem when the pager already shows this position, as happens
					// when a swipe selected the tab.
					if (((FragmentHomeBinding) homeFragment.getBinding()).fragmentPager.getCurrentItem() != tab.getPosition()) {
						((FragmentHomeBinding) homeFragment.getBinding()).fragmentPager.setCurrentItem(tab.getPosition());
					}
					LinearLayout subCategoryContainer = ((FragmentHomeBinding) homeFragment.getBinding()).subCategoryContainer;
					HorizontalScrollView subCategoryScroller = ((FragmentHomeBinding) homeFragment.getBinding()).subCategoryScroller;
					List sections = (List) this.quaternary;
					homeFragment.showSubCategories((Section) this.tertiary, sections, subCategoryContainer, subCategoryScroller);
				}
				return;
			}

			case 2:
				if (((PageWithSectionsFragment) this.primary).binding != null) {
					Section section = (Section) this.tertiary;
					// Special menu settings always hide the scroller, even when there are
					// sub-sections.
					SpecialMenuSettings settings = section != null ? section.specialMenuSettings : null;
					View horizontalScrollView = (HorizontalScrollView) this.quaternary;
					if (settings == null) {
						// The ref is read when the task runs, not when it is built, so a value set
						// after posting is still seen.
						Collection subSections = (Collection) ((Ref.ObjectRef) this.secondary).element;
						if (subSections != null && !subSections.isEmpty()) {
							horizontalScrollView.setVisibility(View.VISIBLE);
							// Showing fades in over 300 ms after a 350 ms delay. A null or empty
							// sub-section list falls through to the 80 ms fade-out with no delay.
							horizontalScrollView.animate().alpha(1.0f).setDuration(300L).setStartDelay(350L).start();
							return;
						}
					}
					horizontalScrollView.setVisibility(View.GONE);
					horizontalScrollView.animate().alpha(0.0f).setDuration(80L).setStartDelay(0L).start();
				}
				return;

			default:
				return;
		}
	}

	/**
	 * Builds kind 2. The section goes in tertiary and the sub-section ref in secondary, not in
	 * argument order.
	 */
	public TaskRunnable(PageWithSectionsFragment fragment, Section section, Ref.ObjectRef subSections, HorizontalScrollView scrollView) {
		this.kind = 2;
		this.primary = fragment;
		this.tertiary = section;
		this.secondary = subSections;
		this.quaternary = scrollView;
	}
}
