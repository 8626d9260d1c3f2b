/*
 * Four callback objects share one EpgFragment and drive its binding and view model. NetCallback
 * handles the page result: it reads the first EpgList component, builds one tab per channel when
 * there is more than one, then selects today's date and the first channel. EpgCallback marks the
 * tab for the chosen channel as selected. It depends on NetCallback having tagged every tab with
 * its EpgChannel. EpgSelectListener forwards a picked date to the view model. EpgErrorCallback
 * switches the state animator to its error child.
 */
package epg

import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.analytics.Result
import app.analytics.Success
import app.fillform.PlayerClickListener
import imageloading.loadImage
import kotlinx.datetime.LocalDate
import logging.AppLogger
import nl.beltevia.news.databinding.ListComponentEpgChannelBinding
import nl.beltevia.news.models.EpgChannel
import nl.beltevia.news.models.EpgList
import nl.beltevia.news.models.Page
import nl.beltevia.news.tv_radio.epg.EpgFragment
import app.href.AppUtils.currentDateTime

class EpgErrorCallback(
    private val fragment: EpgFragment
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Stop the pull-to-refresh spinner so that it does not keep running after a failed load.
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        // child 2 is the error state
        fragment.binding.stateAnimator.displayedChild = 2
    }
}

class EpgCallback(
    private val fragment: EpgFragment
) : (EpgChannel) -> Unit {
    override fun invoke(channel: EpgChannel) {
        val channelTabs = fragment.binding.channelTabs
        for (i in 0..<channelTabs.childCount) {
            val child = channelTabs.getChildAt(i)
            // The cast needs every child of channelTabs to carry an EpgChannel tag, as set when
            // the tabs are built. Any other child throws a ClassCastException. Matching uses id,
            // so a different instance with the same id still counts as selected.
            child.isSelected = (child.tag as EpgChannel).id == channel.id
            // only unselected tabs are clickable
            child.isClickable = !child.isSelected
        }
    }
}

class EpgSelectListener(
    private val fragment: EpgFragment
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        fragment.viewModel.selectDate(date)
    }
}

class NetCallback(
    private val fragment: EpgFragment
) : (Result) -> Unit {
    override fun invoke(nwResult: Result) {
        // Results that are not Success are ignored, and the screen keeps its current state.
        if (nwResult is Success) {
            // The data is cast to Page without a check, so any other payload type throws here.
            fragment.binding.title.text = (nwResult.data as Page).title
            // Find 'EpgList' from 'components' of 'Page'
            val list = (nwResult.data as Page).components.find { it is EpgList } as? EpgList
                ?: run {
                    // No EpgList component is treated like a load error. The return leaves invoke
                    // itself, because run is inline, so no tabs or selection are touched.
                    AppLogger.warn(
                        "No 'EpgList' component found in list of components: ${(nwResult.data as Page).components}"
                    )
                    fragment.binding.stateAnimator.displayedChild = 2
                    return
                }

            // Get 'channels' from 'EpgList'
            val channels: List<EpgChannel>? = list.channels
            val first = channels?.firstOrNull()
            // A null channel list and an empty one both lead to the error state.
            if (channels == null || first == null) {
                AppLogger.warn("EpgList component has no channels!")
                fragment.binding.stateAnimator.displayedChild = 2
                return
            }

            // With exactly one channel, only the scroller is hidden. Tabs from an earlier
            // multi-channel result are not removed.
            if (channels.size > 1) {
                // Add tab for each channel
                fragment.binding.channelTabs.removeAllViews()
                channels.forEach { channel ->
                    val tab = ListComponentEpgChannelBinding.inflate(
                        LayoutInflater.from(fragment.requireContext()),
                        fragment.binding.channelTabs,
                        false
                    )
                    tab.channelTitle.text = channel.title
                    tab.channelIcon.loadImage(channel.logoUrl)
                    tab.parent.setOnClickListener(PlayerClickListener(10, fragment, channel))
                    // The tag is what EpgCallback reads back to match tabs against the selected
                    // channel.
                    tab.root.tag = channel
                    fragment.binding.channelTabs.addView(tab.root)
                }
                fragment.binding.channelScroller.isVisible = true
            } else {
                fragment.binding.channelScroller.isVisible = false
            }

            // The date is reset to the current day before the channel is selected, on every
            // successful load.
            fragment.viewModel.selectDate(currentDateTime())
            fragment.viewModel.selectChannel(first)
        }
    }
}
