/*
 * Reacts to RecyclerView scrolling by updating the screen that owns the list, depending on the
 * mode. For a page, it shows or hides a jump-to-now indicator depending on whether the model at
 * the middle of the visible range is an EPG episode. For special tabs, it selects the tab whose
 * index matches the first visible carousel item. Otherwise it updates a sticky-video fragment's
 * accumulated offset and its news article activity's app bar, pager swiping and sticky container.
 * The page mode keeps its state in the PageFragment's hasRestoredState and initialJumpState, which
 * must persist between scroll callbacks.
 */
package adplayer

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment
import nl.beltevia.news.databinding.ActivityNewsArticleBinding
import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding
import nl.beltevia.news.databinding.FragmentPageBinding
import nl.beltevia.news.news.NewsArticleActivity
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel
import epg.LiveIndicatorState
import viewcompat.dpToPx

/**
 * Behaviour depends on mode: 1 expects a PageFragment, 2 an AppBarLayoutSpecialTabsBinding, and
 * any other value a BaseRenleVikFragment (mode 0, the video SDK's shorts list, stands in
 * ScrollListenerLibraryKinds).
 * A mismatched target fails the cast on the first scroll.
 */
class ScrollListener(
	val target: Any,
	val mode: Int
) : RecyclerView.OnScrollListener() {

	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		super.onScrollStateChanged(recyclerView, newState)
	}

	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

		when (mode) {
			1 -> {
				val ref = target as PageFragment
				// A safe cast, so a list without a GridLayoutManager is skipped instead of
				// throwing.
				val gridLayoutManager: GridLayoutManager? = ((ref.getBinding() as FragmentPageBinding).recyclerView.layoutManager as? GridLayoutManager)
				if (gridLayoutManager == null) {
					return
				}

				var visibleItems = 0
				val firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()
				// The last completely visible child's position; -1 when there is none.
				visibleItems = gridLayoutManager.findLastCompletelyVisibleItemPosition()
				// Look at the model in the middle of the visible range
				val resultingPos = (firstVisibleItem + visibleItems).toFloat()
				// Example: first visible position 4 and last completely visible position 10 give
				// 14 / 2 = 7. If no child is completely visible, first position 3 with -1 gives 2
				// / 2 = 1.
				val item = ref.getController().adapter.getModelAtPosition(((resultingPos / 2.0f).toInt()))
				if (item != null) {
					val hasEpisode = item is EpgEpisodeModel
					// hasRestoredState remembers whether the previous middle model was an episode,
					// so the indicator changes only when that answer flips.
					if (hasEpisode != ref.hasRestoredState) {
						if (hasEpisode) {
							ref.showJumpToNow(ref.initialJumpState, ref.getController(), false)
						} else {
							// Saves the current state before hiding the indicator, so the episode
							// branch can show it again with that state.
							ref.initialJumpState = ref.jumpToNowState
							ref.showJumpToNow(LiveIndicatorState.Hidden, ref.getController(), true)
						}
						ref.hasRestoredState = hasEpisode
					}
				}
			}
			2 -> {
				val specialBinding = target as AppBarLayoutSpecialTabsBinding
				val firstVisibleItem = (specialBinding.carousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
				val tabLayout: TabLayout = specialBinding.tabLayout
				// Assumes the tab at index n matches carousel item n.
				tabLayout.selectTab(tabLayout.getTabAt(firstVisibleItem), true)
			}
			else -> {
				val natFrag = target as BaseRenleVikFragment<*>

				// Accumulates the raw dy deltas, while the checks below use the offset the
				// RecyclerView computes.
				natFrag.scrollOffset += dy

				val scrollOffset = recyclerView.computeVerticalScrollOffset()

				val isShowingPiP = natFrag.getStickyContainer().isPipActive;

				var activity = natFrag.activity

				// A null activity also fails this check and throws.
				if (activity !is NewsArticleActivity) {
					throw RuntimeException("NewsArticleFragment should only be shown in a NewsArticleActivity!");
				}
				val isScrolledToTop = scrollOffset == 0
				if (activity.usesPager == true) {
					// The app bar keeps a 1 dp elevation unless picture-in-picture is showing.
					activity.getAppBar().translationZ = if (!isShowingPiP) dpToPx(1).toFloat() else 0f
					val activityB = activity.getBinding() as ActivityNewsArticleBinding
					// Swiping between pages is turned off only while picture-in-picture is showing
					// and the list is scrolled away from the top.
					activityB.fragmentPager.setSwipeEnabled(!(isShowingPiP && !isScrolledToTop));
				}
				// The app bar is activated whenever the list is not at offset 0.
				activity.getAppBar().isActivated = !isScrolledToTop

				val bindingA = natFrag.getStickyContainer()
				bindingA.setExpanded(scrollOffset != 0)
			}
		}


	}
}
