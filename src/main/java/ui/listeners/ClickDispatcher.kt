/*
 * Routes one shared click listener to one of several screen actions, picked by the integer kind,
 * and casts the untyped target, extra and data fields to the types that branch expects. Kind 0
 * toggles an onboarding topic in the view model's list and rebinds its tag. Kinds 1 and 3 react to
 * a live indicator on a page or a programme guide by scrolling to the live item or jumping to
 * today. Kind 2 adds or removes a search filter and reruns the query, kind 10 opens a content link
 * or a contact form, and any other kind opens a channel picker popup. Each kind must be given
 * matching argument types, or the casts throw at click time.
 */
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
import app.home.HomeViewModel2
import app.href.AppUtils
import app.imagery.ContactLinkType
import logging.AppLogger
import app.onboarding.OnboardingTopic
import app.util.NewsUtils
import epg.LiveIndicatorState
import feedback.FragmentIntents
import nl.beltevia.news.page.web.WebPageActivity
import viewcompat.dpToPx
import widgets.ChannelRadioButton

import nl.beltevia.news.R
import nl.beltevia.news.databinding.FragmentPageBinding
import nl.beltevia.news.databinding.UiItemHomeToolbarBinding
import nl.beltevia.news.databinding.UiItemInterestTagBinding
import nl.beltevia.news.databinding.UiItemSearchFilterBinding
import nl.beltevia.news.home.HomeFragment
import nl.beltevia.news.models.SearchBarFilterChipOption
import nl.beltevia.news.onboarding.fragments.OnboardingInterestsFragment
import nl.beltevia.news.page.PageController
import nl.beltevia.news.page.PageFragment
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.models.SettingsChannel
import nl.beltevia.news.databinding.FragmentEpgBinding
import nl.beltevia.news.tv_radio.epg.EpgController
import nl.beltevia.news.tv_radio.epg.EpgFragment
import epg.EpgWeekAdapter

// A channel's on/off flag for the pickers: the settings carry it as showInEpg (null: shown).
private val SettingsChannel.enabled: Boolean? get() = showInEpg

/**
 * All four fields are vals, so every click on a view runs the same branch with the same objects.
 */
class ClickDispatcher(
    val target: Any,
    val extra: Any,
    val data: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kinds 4 to 9, any value above 10 and any negative value fall through to the channel
        // picker in the else branch.
        when (kind) {
            0 -> {
                val self = target as OnboardingInterestsFragment
                val item = extra as OnboardingTopic
                val isName = data as UiItemInterestTagBinding
                // The tapped topic's flag, inverted, is used both for the list entry and for the
                // rebound tag.
                val nowSelected = !item.isSelected
                val vm = self.viewModel
                // Debug mode edits the debug topic list instead of the selected-topics list, and
                // both holders are read and written through their value.
                val allLiveData =
                    if (vm.isDebugEnabled) vm.debugTopics else vm.selectedTopics
                val currentList = (allLiveData.value as List<OnboardingTopic>?)?.toMutableList()
                // With no list value yet, nothing is written and only the tag below is rebound;
                // entries are matched by topic, so for A, B, C with B tapped, only B's flag flips.
                currentList?.let { list ->
                    allLiveData.value = (list.map {
                        if (it.topic == item.topic) OnboardingTopic.copy(it, nowSelected, false, false, 12) else it
                    })
                }
                val updatedItem = OnboardingTopic.copy(item, !item.isSelected, false, false, 12)
                // Rebinding the tag binding directly updates the tapped view even when the list
                // above was null.
                self.bindInterestTag(isName, updatedItem)
            }

            1 -> {
                val self = target as LiveIndicatorState
                val fragment = data as PageFragment
                val pageController = extra as PageController
                when (self) {
                    LiveIndicatorState.Live, LiveIndicatorState.Past -> {
                        val position = pageController.getLiveProgramPosition()
                        position?.let {
                            val binding: FragmentPageBinding = fragment.binding
                            // Keep a couple of items above the live program visible
                            val target = if (it >= 4) it - 2 else 0
                            // For example, a live position of 7 scrolls to 5, while 3 scrolls to 0
                            // because positions under 4 go to the top.
                            binding.recyclerView.scrollToPosition(target)
                        }
                    }

                    LiveIndicatorState.Now -> {
                        // Live mode is switched on first, so the current date-time is selected
                        // with live mode already set.
                        fragment.viewModel.setLive(true)
                        fragment.viewModel.selectDate(AppUtils.currentDateTime())
                    }

                    // This state only logs; nothing on screen changes.
                    LiveIndicatorState.Hidden -> AppLogger.info("How did you click on this button if it is hidden?!?")
                }
            }

            2 -> {
                val self = target as UiItemSearchFilterBinding
                // The chip's activated state decides the outcome: it is flipped first and then
                // read back to choose between add and remove.
                self.root.isActivated = !self.root.isActivated
                val isActive = self.root.isActivated
                val fragment = extra as SearchFragment
                val filters = data as SearchBarFilterChipOption
                // A null filter list is treated as empty.
                var currentFilters = fragment.getViewModel().selectedFilters.value ?: emptyList()
                val updated = if (isActive) {
                    currentFilters + listOf(filters)
                } else {
                    // Removal drops every equal entry, while adding appends one more copy.
                    currentFilters - listOf(filters)
                }
                fragment.getViewModel().selectedFilters.value = updated
                // The search reruns only when a keyword is set; with a null keyword the new
                // filters are stored but no search is made.
                fragment.getViewModel().keyword.value?.let { query ->
                    fragment.getViewModel().search(query)
                }
            }

            10 -> {
                val self = target as HomeFragment
                // The link comes from a string resource, so when it is empty the contact-form path
                // below is taken.
                val ctxIsName = v
                    .resources.getString(R.string.content_url)

                v.context?.let { ctx ->
                    if (ctxIsName.isNotEmpty()) {
                        // A value such as /page/about opens the in-app page for slug about; any
                        // other value opens as a web page titled with the caviar_title string.
                        val intent = if (ctxIsName.startsWith("/page/")) {
                            val slug = ctxIsName.substringAfter("/page/")
                            NewsUtils.createPageIntent(ctx, slug)
                        } else {
                            val title = v.resources.getString(R.string.caviar_title)
                            WebPageActivity.createWebIntent(ctx, title, ctxIsName, true)
                        }
                        ctx.startActivity(intent)
                    } else {
                        // extra is cast only on this path, so it need not be a ContactLinkType
                        // when the link resource is set.
                        val option = extra as ContactLinkType
                        val fragmentType = when (option) {
                            ContactLinkType.tip -> FragmentType.SubmitStory
                            ContactLinkType.app -> FragmentType.FeedbackForm
                            // App feedback and an unknown type share one form.
                            ContactLinkType.UNKNOWN -> FragmentType.FeedbackForm
                        }
                        val intent = FragmentIntents
                            .createIntent(ctx, fragmentType, null)
                        // This path starts the activity through the fragment, while the link path
                        // uses the view's context.
                        self.startActivity(intent)
                    }
                    // data is cast only here, and tracking runs after either path.
                    BaseTrackingViewModel.trackMenuClick(data as HomeViewModel, "Tip ons")
                }
            }

            3 -> {
                val self = target as LiveIndicatorState
                val fragment = data as EpgFragment
                val epgController = extra as EpgController
                when (self) {
                    LiveIndicatorState.Live, LiveIndicatorState.Past -> {
                        // Unlike the page branch, the programme list scrolls straight to the live
                        // index with no offset.
                        val index = epgController.getLiveProgramPosition()
                        index?.let {
                            val binding: FragmentEpgBinding = fragment.binding
                            binding.programsList.scrollToPosition(it)
                        }
                    }

                    LiveIndicatorState.Now -> {
                        // If the adapter is not a week adapter or today has no position, the click
                        // does nothing; otherwise the pager animates to today's page.
                        val adapter = fragment.binding.dateSelector.adapter as? EpgWeekAdapter
                        val targetDayIndex = adapter?.positionForDate(AppUtils.currentDateTime())
                        targetDayIndex?.let {
                            fragment.binding.dateSelector.setCurrentItem(it, true)
                        }
                    }

                    LiveIndicatorState.Hidden -> AppLogger.info("How did you click on this button if it is hidden?!?")
                }
            }

            else -> {
                val vm = target as HomeViewModel2
                val originalClicked = extra as UiItemHomeToolbarBinding
                val homeClickState = data as HomeViewModel
                // Channels whose flag is null or true are kept, and only an explicit false hides
                // one; a null channel list is handled like an empty one.
                val channelsList = vm.channels?.filter { it.enabled != false }
                if (channelsList.isNullOrEmpty()) {
                    // No channels to pick from
                } else if (channelsList.size == 1) {
                    val channel = channelsList.first()
                    // A single channel is selected at once, without a popup.
                    vm.selectChannel(channel)
                } else {
                    val ctx = originalClicked.root.context
                    val miniPadding = ctx.resources.getDimensionPixelSize(R.dimen.smaller_padding)
                    // With a null parent, the root layout params of the picker layout are not
                    // applied; the popup size below sets them instead.
                    val view = (ctx.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.list_component_channel_picker, null)

                    val radioGroup = view.findViewById<RadioGroup>(R.id.channels_group)!!
                    // The width is the full screen width minus one inset on each side, e.g. 1080
                    // px with a 48 px inset gives 984 px.
                    val desiredWidth = Resources.getSystem().displayMetrics.widthPixels - 2 * ctx.resources.getDimensionPixelSize(R.dimen.screen_inset)
                    // The final true makes the popup focusable.
                    val popup = PopupWindow(view, desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    //noinspection NewApi
                    popup.setElevation(ctx.resources.getDimensionPixelSize(R.dimen.smaller_padding).toFloat())

                    for ((i, someChannel) in channelsList.withIndex()) {
                        val button = ChannelRadioButton(ctx, null, 0)
                        button.setButtonDrawable(R.drawable.radio_button)
                        button.layoutDirection = View.LAYOUT_DIRECTION_RTL
                        button.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                        button.setPadding(miniPadding, miniPadding, miniPadding, miniPadding)
                        button.text = someChannel.title
                        button.isChecked = vm.selectedChannel == someChannel // just check the channel, to show what is selected

                        val layoutParams = ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.marginStart = miniPadding
                        radioGroup.addView(button, layoutParams)

                        radioGroup.setBackgroundDrawable(ctx.getDrawable(R.drawable.pop_up_background))

                        // Each button gets its own listener, which holds its channel and the
                        // popup.
                        button.setOnCheckedChangeListener(
                            FormCheckedListener(
                                vm,
                                someChannel,
                                popup,
                                2
                            )
                        )

                        // Dividers go only between buttons, so 3 channels yield button, divider,
                        // button, divider, button.
                        if (i < channelsList.size - 1) {
                            val divider = View(ctx)
                            val dividerMargins =
                                ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(1))
                            dividerMargins.marginStart = miniPadding
                            dividerMargins.marginEnd = miniPadding
                            divider.setBackgroundColor(ctx.getColor(R.color.common_grey_divider))
                            radioGroup.addView(divider, dividerMargins)
                        }
                    }

                    popup.setBackgroundDrawable(ctx.getDrawable(R.drawable.pop_up_background))

                    // The popup is anchored directly below the toolbar root with no offset; the
                    // title and top divider are styled afterwards in the same inflated view.
                    popup.showAsDropDown(originalClicked.root, 0, 0)

                    val channelPickerTitle = view.findViewById<TextView>(R.id.channel_picker_title)!!
                    channelPickerTitle.setTextColor(ctx.getColor(R.color.common_grey_dark))
                    channelPickerTitle.text = ctx.resources.getString(R.string.channel_picker_title)

                    val divider = view.findViewById<View>(R.id.channel_top_divider)!!
                    divider.setBackgroundColor(ctx.getColor(R.color.common_grey_divider))
                }
                // Tracking runs for every outcome of this branch, including when no channel is
                // available.
                BaseTrackingViewModel.trackMenuClick(homeClickState, "Live Radio")
            }
        }
    }
}
