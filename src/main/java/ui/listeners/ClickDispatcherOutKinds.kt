// ClickDispatcherOutKinds: the kinds of ui/listeners/ClickDispatcher that nothing in the tree creates
// (the click handlers of list models that no longer stand). They stand here, as they stood, out of the
// build (build-excludes.txt); ClickDispatcher keeps the kinds its callers create (kind 3, the programme
// guide's live button, went back to it once EpgFragment and EpgController stood again).
package ui.listeners

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import app.analytics.BaseTrackingViewModel
import app.analytics.FragmentType
import app.fillform.FormCheckedListener
import app.home.HomeViewModel
import app.home.HomeViewState
import app.imagery.ContactLinkType
import logging.AppLogger
import app.onboarding.OnboardingTopic
import app.util.NewsUtils
import epg.EpgWeekAdapter
import epg.LiveIndicatorState
import feedback.FragmentIntents
import time.currentDateTime
import util2.toPx
import web.createWebIntent
import widgets.ChannelRadioButton

import nl.beltevia.news.R
import nl.beltevia.news.databinding.FragmentEpgBinding
import nl.beltevia.news.databinding.FragmentPageBinding
import nl.beltevia.news.databinding.ListComponentParallaxImageBinding
import nl.beltevia.news.databinding.ListComponentPollVoteOptionBinding
import nl.beltevia.news.databinding.ListComponentSmallArticleBinding
import nl.beltevia.news.databinding.ListComponentSmallVerticalGridArticleBinding
import nl.beltevia.news.databinding.ListComponentTextBinding
import nl.beltevia.news.databinding.UiItemHomeToolbarBinding
import nl.beltevia.news.databinding.UiItemInterestTagBinding
import nl.beltevia.news.databinding.UiItemSearchFilterBinding
import nl.beltevia.news.databinding.UiItemTopicToggleBinding
import nl.beltevia.news.home.HomeFragment
import nl.beltevia.news.models.Asset
import nl.beltevia.news.models.PollOption
import nl.beltevia.news.models.SearchBarFilterChipOption
import nl.beltevia.news.models.Subject
import nl.beltevia.news.onboarding.fragments.OnboardingInterestsFragment
import nl.beltevia.news.page.PageController
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.tv_radio.epg.EpgController
import nl.beltevia.news.tv_radio.epg.EpgFragment
import nl.beltevia.news.views.epoxy.models.NewsSubjectsModel
import nl.beltevia.news.views.epoxy.models.ParallaxImageModel
import nl.beltevia.news.views.epoxy.models.PollModel
import nl.beltevia.news.views.epoxy.models.SmallArticleModel
import nl.beltevia.news.views.epoxy.models.SmallVerticalGridArticleModel
import nl.beltevia.news.views.epoxy.models.TextModel

/**
 * One click listener class for several list items: kind picks the branch, and target, extra and
 * data are untyped slots whose types depend on kind. The casts run on each click, not at
 * construction, so a mismatched slot shows up as a ClassCastException when the view is tapped. A
 * kind outside 3 to 9 does nothing.
 */
class ClickDispatcherOutKinds(
    val target: Any,
    val extra: Any,
    val data: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> {
                // Kind 3 slots: target is the live indicator's state, extra the EpgController and
                // data the EpgFragment. The state is the one captured when the listener was made
                // and is not read again on click.
                val self = target as LiveIndicatorState
                val fragment = data as EpgFragment
                val epgController = extra as EpgController
                when (self) {
                    LiveIndicatorState.Live, LiveIndicatorState.Past -> {
                        // Unlike the page list, this scrolls straight to the live program with no
                        // items kept above it.
                        val index = epgController.getLiveProgramPosition()
                        index?.let {
                            val binding: FragmentEpgBinding = fragment.binding
                            binding.programsList.scrollToPosition(it)
                        }
                    }

                    LiveIndicatorState.Now -> {
                        // If the adapter is not an EpgWeekAdapter, or has no position for today,
                        // the click does nothing.
                        val adapter = fragment.binding.dateSelector.adapter as? EpgWeekAdapter
                        // The date is taken at the moment of the click, not when the listener was
                        // made.
                        val targetDayIndex = adapter?.positionForDate(currentDateTime())
                        targetDayIndex?.let {
                            fragment.binding.dateSelector.c(it, true)
                        }
                    }

                    // This only logs; the list and the date selector stay as they are.
                    LiveIndicatorState.Hidden -> AppLogger.info("How did you click on this button if it is hidden?!?")
                }
            }

            4 -> {
                // Kind 4: target is the NewsSubjectsModel, extra the tapped Subject and data the
                // row's topic-toggle binding; all three go with the view to the static
                // onSubjectClick.
                val self = target as NewsSubjectsModel
                val subject = extra as Subject
                val isName = data as UiItemTopicToggleBinding
                NewsSubjectsModel.onSubjectClick(self, subject, isName, v)
            }

            5 -> {
                // Kind 5 puts the binding in target, the ParallaxImageModel in extra and a String
                // in data, unlike the model-first order of kind 4.
                val self = target as ListComponentParallaxImageBinding
                val epoxyModel = extra as ParallaxImageModel
                val isName = data as String
                ParallaxImageModel.onImageClick(self, epoxyModel, isName, v)
            }

            6 -> {
                val self = target as ListComponentPollVoteOptionBinding
                @Suppress("UNCHECKED_CAST")
                val listener = extra as (PollOption) -> Unit
                val isName = data as PollOption
                PollModel.onPollOptionClick(self, listener, isName, v)
            }

            7 -> {
                // Kinds 7 and 8 share one shape: the Asset in target, the article model in extra
                // and its binding in the slot named resources. Only the model and binding classes
                // differ.
                val self = target as Asset
                val nullableHolder = extra as SmallArticleModel
                val resources = data as ListComponentSmallArticleBinding
                SmallArticleModel.onArticleClick(self, nullableHolder, resources, v)
            }

            8 -> {
                val self = target as Asset
                val actualHolder = extra as SmallVerticalGridArticleModel
                val resources = data as ListComponentSmallVerticalGridArticleBinding
                SmallVerticalGridArticleModel.onArticleClick(self, actualHolder, resources, v)
            }

            9 -> {
                // Kind 9: target is the TextModel, extra its binding and the slot named resources
                // a String, all passed with the view to onReadMoreClick.
                val self = target as TextModel
                val nullableHolder = extra as ListComponentTextBinding
                val resources = data as String
                TextModel.onReadMoreClick(self, nullableHolder, resources, v)
            }
        }
    }
}
