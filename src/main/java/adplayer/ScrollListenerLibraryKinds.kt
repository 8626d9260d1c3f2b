/*
 * Reacts to each RecyclerView scroll step with work chosen by mode and casts target to the type
 * that mode needs; both are fixed at construction. Mode 0 adds up scroll on a PlayerContainer and,
 * once past its threshold, hands the new edge item to the container's controller. Mode 1 shows or
 * hides a PageFragment's jump-to-now indicator based on the middle grid model. Mode 2 keeps a tab
 * selected on the first visible carousel item, mode 3 recomputes a FastScroller's values, and
 * other modes set a news article's app bar, pager and sticky container. All state lives in the
 * targets.
 */
package adplayer

import androidx.recyclerview.widget.FastScroller
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.DisplayUtils
import com.selnorix.bbnativeshared.model.MediaClip
import com.selnorix.bbnativeshared.model.MediaClipList
import com.selnorix.bbnativeshared.model.Project
import com.google.android.material.tabs.TabLayout
import nl.beltevia.news.base.sticky_video.BaseRenleVikFragment
import nl.beltevia.news.databinding.ActivityNewsArticleBinding
import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding
import nl.beltevia.news.databinding.FragmentPageBinding
import nl.beltevia.news.news.NewsArticleActivity
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.views.epoxy.models.EpgEpisodeModel
import epg.LiveIndicatorState
import kotlin.math.min

/**
 * Behaviour depends on mode: 0 expects a PlayerContainer, 1 a PageFragment, 2 an
 * AppBarLayoutSpecialTabsBinding, 3 a FastScroller, and any other value a BaseRenleVikFragment.
 * A mismatched target fails the cast on the first scroll.
 */
/**
 * Not in the build (build-excludes.txt): ScrollListener as it stood in the first commit, with mode 0
 * (the video player SDK's shorts list, not rebuilt: its PlayerContainer and clip lists are the SDK's)
 * and mode 3 (RecyclerView's FastScroller, which runs its own copy). ScrollListener keeps the
 * project's modes.
 */
class ScrollListenerLibraryKinds(
	val target: Any,
	val mode: Int
) : RecyclerView.OnScrollListener() {

	/**
	 * Only calls super, so changes of scroll state do no work here.
	 */
	override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
		super.onScrollStateChanged(recyclerView, newState)
	}

	/**
	 * Called on each scroll step with dx and dy since the previous call; mode picks the work.
	 */
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

		when (mode) {
			0 -> {
				// The layout manager is checked before target is cast, so a non-linear manager
				// returns without touching target.
				if (!(recyclerView.layoutManager is LinearLayoutManager)) return
				val lm = recyclerView.layoutManager as LinearLayoutManager
				val firstVisibleCompletelyItemPosition = lm.g1()
				val lastVisibleCompletelyItemPosition = lm.h1()

				val ref = target as PlayerContainer

				// When both positions are equal, the accumulated scroll is discarded, so the
				// threshold is measured again from this point.
				if (firstVisibleCompletelyItemPosition == lastVisibleCompletelyItemPosition) {
					ref.totalDx = 0
					ref.totalDy = 0
				}

				// Example: totals of 0 and 120 plus a dy of 40 give a sum of 160, which is
				// positive, so the last completely visible position is used.
				ref.totalDx += dx
				ref.totalDy += dy
				val sum = ref.totalDx + ref.totalDy

				// Pick the edge item in the direction of the accumulated scroll
				val value = if (sum < 0) firstVisibleCompletelyItemPosition else lastVisibleCompletelyItemPosition

				// A negative position means no item qualifies. Return before it is used to index
				// items.
				if (value < 0) return

				if (value != ref.currentPos) {
					// Switch only after the accumulated scroll passes the threshold, or when both
					// positions agree, so small drags do not change the playing item.
					if (Math.abs(sum) > ref.threshold || firstVisibleCompletelyItemPosition == lastVisibleCompletelyItemPosition) {
						// currentPos is updated before items is read. With no items, the position
						// still counts as current and is not loaded on later scrolls until it
						// changes.
						ref.currentPos = value
						System.out.println("onScrolled updated _currentPos: ${ref.currentPos} (_previousPos: ${ref.previousPos})");
						val items = ref.items ?: return
						val item = items.get(value)
						// Items whose content is not loaded yet (no assets, items or chapters) and
						// that are not prefetch entries are loaded by id with a per-kind type
						// code. All others are passed whole.
						if (item is MediaClip) {
							if (item.getAssets() == null && !item.isPrefetch()) {
								System.out.println("onScrolled going to load clip content by id: ${item.getId()}")
								// Every load passes "Shorts", ref.source and 0; only the id letter
								// and the method called differ between kinds.
								ref.controller?.updateMediaId(item.getId().toString(), "c", "Shorts", ref.source, 0)
							} else {
								System.out.println("onScrolled going to load content: ${item.getTitle()}")
								ref.controller?.updateMedia(item, "Shorts", ref.source, 0)
							}
						} else if (item is MediaClipList) {
							if (item.getItems() == null && !item.isPrefetch()) {
								System.out.println("onScrolled going to load cliplist content by id: ${item.getId()}")
								ref.controller?.updateMediaId(item.getId().toString(), "l", "Shorts", ref.source, 0)
							} else {
								System.out.println("onScrolled going to load content: ${item.getTitle()}")
								ref.controller?.updateMedia(item, "Shorts", ref.source, 0)
							}
						} else if (item is Project) {
							if (item.getChapters() == null && !item.isPrefetch()) {
								System.out.println("onScrolled going to load project content by id: ${item.getId()}")
								ref.controller?.updateMediaId(item.getId().toString(), "p", "Shorts", ref.source, 0)
							} else {
								System.out.println("onScrolled going to load content: ${item.getTitle()}")
								ref.controller?.updateMedia(item, "Shorts", ref.source, 0)
							}
						} else {
							System.out.println("onScrolled going to load content: ${item.getId()}")
							ref.controller?.updateMedia(item, "Shorts", ref.source, 0)
						}
					}
				}
			}
			1 -> {
				val ref = target as PageFragment
				// Safe cast: a layout manager that is not a GridLayoutManager, or no layout
				// manager at all, ends the call.
				val gridLayoutManager: GridLayoutManager? = ((ref.getBinding() as FragmentPageBinding).recyclerView.layoutManager as? GridLayoutManager)
				if (gridLayoutManager == null) {
					return
				}

				var visibleItems = 0
				val firstVisibleItem = gridLayoutManager.d1()
				// Scans children from the last one backwards for a completely visible child. If
				// none is found, -1 is used as the upper bound.
				val lastCompletelyVisibleItem = gridLayoutManager.findOneVisibleChild(gridLayoutManager.childCount - 1, -1, true, false)
				// Example: a first visible position of 0 and no completely visible child give -1,
				// so the middle is -0.5, which toInt truncates to model 0.
				visibleItems = if (lastCompletelyVisibleItem != null) {
					gridLayoutManager.getPosition(lastCompletelyVisibleItem)
				} else {
					-1
				}
				// Look at the model in the middle of the visible range
				val resultingPos = (firstVisibleItem + visibleItems).toFloat()
				// Example: first visible 4 and last completely visible 10 give model 7.
				val item = ref.getController().getModelAtPosition(((resultingPos / 2.0f).toInt()))
				// A null model leaves the indicator as it is.
				if (item != null) {
					val hasEpisode = item is EpgEpisodeModel
					// Acts only when the middle model changes between episode and non-episode. The
					// current jump state is saved before hiding and restored when an episode
					// returns.
					if (hasEpisode != ref.hasRestoredState) {
						if (hasEpisode) {
							ref.showJumpToNow(ref.initialJumpState, ref.getController(), false)
						} else {
							ref.initialJumpState = ref.jumpToNowState
							ref.showJumpToNow(LiveIndicatorState.Hidden, ref.getController(), true)
						}
						// hasRestoredState holds the kind last acted on, so further scrolls over
						// the same kind change nothing.
						ref.hasRestoredState = hasEpisode
					}
				}
			}
			2 -> {
				val specialBinding = target as AppBarLayoutSpecialTabsBinding
				// Plain cast: a carousel without a LinearLayoutManager throws ClassCastException
				// here. The tab is selected on every step, even when it is already selected.
				val firstVisibleItem = (specialBinding.carousel.layoutManager as LinearLayoutManager).d1()
				val tabLayout: TabLayout = specialBinding.tabLayout
				// The selected tab follows the position of the first visible carousel item.
				tabLayout.selectTab(tabLayout.getTabAt(firstVisibleItem), true)
			}
			3 -> {
				// recyclerView is a non-null parameter, so the !! never throws.
				val offsetX = recyclerView!!.computeHorizontalScrollOffset()
				val offsetY = recyclerView!!.computeVerticalScrollOffset()

				val ref = target as FastScroller
				// Whether a vertical scrollbar is needed.
				ref.t = ref.s!!.computeVerticalScrollRange() - ref.r > 0 && ref.r >= ref.a
				// Whether a horizontal scrollbar is needed.
				ref.u = ref.s!!.computeHorizontalScrollRange() - ref.q > 0 && ref.q >= ref.a
				// When neither bar is needed, the step ends here and no positions or sizes are
				// recomputed.
				if (!ref.t && !ref.u) {
					if (ref.v != 0) {
						ref.g(0)
					}
					return
				}

				if (ref.t) {
					// Float arithmetic. Example: r=1000, offsetY=500 and range 4000 give
					// middleScreenY 1000, l=250, and k=min(1000, 250)=250 by integer division.
					val middleScreenY = ref.r.toFloat() / 2.0f + offsetY
					ref.l = (ref.r * middleScreenY / ref.s!!.computeVerticalScrollRange()).toInt()
					ref.k = min(
						ref.r,
						ref.r * ref.r / ref.s!!.computeVerticalScrollRange())
				}

				if (ref.u) {
					// Mirrors the vertical case. Example: q=500, offsetX=250 and a range of 2000
					// give middleScreenX 500, o=125 and n=min(500, 125)=125.
					val middleScreenX = ref.q.toFloat() / 2.0f + offsetX
					ref.o = (ref.q * middleScreenX / ref.s!!.computeHorizontalScrollRange()).toInt()
					ref.n = min(
						ref.q,
						ref.q * ref.q / ref.s!!.computeHorizontalScrollRange())
				}

				// Only states 0 and 1 are moved to 1. Other states are left unchanged.
				if (ref.v == 0 || ref.v == 1) {
					ref.g(1)
				}
			}
			else -> {
				val natFrag = target as BaseRenleVikFragment

				// The fragment's own running total grows by dy on each step, separately from the
				// view's computed offset read below.
				natFrag.scrollOffset += dy

				val scrollOffset = recyclerView.computeVerticalScrollOffset()

				// Read once and used for both the app bar elevation and the pager swipe rule
				// below.
				val isShowingPiP = natFrag.getStickyContainer().isPipActive;

				var activity = natFrag.U()

				// The fragment's host must be a NewsArticleActivity. Any other host throws on the
				// first scroll.
				if (activity !is NewsArticleActivity) {
					throw RuntimeException("NewsArticleFragment should only be shown in a NewsArticleActivity!");
				}
				val isScrolledToTop = scrollOffset == 0
				if (activity.usesPager == true) {
					// 1dp of elevation without PiP, and none while PiP shows.
					activity.getAppBar().translationZ = if (!isShowingPiP) DisplayUtils.dpToPx(1f) else 0f
					val activityB = activity.getBinding() as ActivityNewsArticleBinding
					// Pager swiping is disabled only while PiP is showing and the list is scrolled
					// away from the top.
					activityB.fragmentPager.setSwipeEnabled(!(isShowingPiP && !isScrolledToTop));
				}
				// The app bar is activated whenever the list is off the top, with or without a
				// pager.
				activity.getAppBar().isActivated = !isScrolledToTop

				val bindingA = natFrag.getStickyContainer()
				// The sticky container is expanded whenever the offset is not 0, so it collapses
				// only at the very top.
				bindingA.setExpanded(scrollOffset != 0)
			}
		}


	}
}
