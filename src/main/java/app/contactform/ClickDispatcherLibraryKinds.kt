// ClickDispatcherLibraryKinds: the kinds of app/contactform/ClickDispatcher that nothing in the tree
// creates: the ones R8 merged in from libraries (the player SDK's ad overlay, link panel and control
// bar; Material's text-field end icons and date picker; MediaRouter's dialog) and project kinds whose
// callers are gone (the onboarding next button, now a lambda in OnboardingActivity; the click handlers
// of list models that no longer stand). They stand here, as they stood, out of the build
// (build-excludes.txt); ClickDispatcher keeps the kinds its callers create.
package app.contactform

import textutils.StringUtils
import com.google.android.material.internal.ViewUtils

import adplayer.ControlBar
import adplayer.ControlOverlay
import adplayer.LinkPanel
import adplayer.OverlayPanel
import adevents.AlgoliaAnalyticsItem

import app.imagery.EnumValuesSupplier

import android.telephony.PhoneNumberUtils
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.viewModelScope

import com.google.android.material.datepicker.MaterialDatePicker

import kotlinx.coroutines.launch

import nl.beltevia.news.databinding.ActivityOnboardingBinding
import nl.beltevia.news.databinding.FragmentOnboardingLanguageBinding
import nl.beltevia.news.form.contact.ContactFormFragment
import nl.beltevia.news.form.contact.ContactFormStep2Fragment
import nl.beltevia.news.form.fillable.FillableFormFragment
import nl.beltevia.news.models.SelritiaDateDivider
import nl.beltevia.news.news.NewsArticleFragment
import nl.beltevia.news.onboarding.OnboardingActivity
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingPagerAdapter as OnboardingViewPagerAdapter
import nl.beltevia.news.onboarding.fragments.OnboardingLanguageFragment
import nl.beltevia.news.page.external.ExternalPageFragment
import nl.beltevia.news.page.web.WebPageActivity
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment
import nl.beltevia.news.views.epoxy.models.ActionButtonModel
import nl.beltevia.news.views.epoxy.models.ActionButtonSecondaryModel
import nl.beltevia.news.views.epoxy.models.AllVideosPlaceholderModel
import nl.beltevia.news.views.epoxy.models.AlternativeSpotlightModel
import nl.beltevia.news.views.epoxy.models.ArticleHighlightModel
import nl.beltevia.news.views.epoxy.models.BreakingModel

import fragmentkit.PopOperation
import fragmentkit.TransactionRecord

import textfield.ClearTextIcon
import textfield.DropdownIcon
import textfield.PasswordToggleIcon

import app.events.PlayerConfigs
import tasks.ViewModelAction

import app.article.ScrollOrFlagRunnable
import app.interop.DialogBuilder

/**
 * One listener class serves many click targets: target is held as Any, and type picks the branch
 * that casts it, so a target whose class does not match its type fails with ClassCastException
 * only when clicked. Types 10, 12 to 16, 18, 20 to 23 and anything above 28 have no branch of
 * their own and reach the final branch, which casts to BreakingModel.
 */
class ClickDispatcherLibraryKinds(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val source = target
        when (type) {
            3 -> {
                val panel = source as LinkPanel

                // Nothing is sent when url is null or empty or when no listener is set. The url is
                // passed under the key "url".
                if (panel.url.isNullOrEmpty().not()) panel.listener?.run {
                    val str = panel.url
                    onEvent(AlgoliaAnalyticsItem.requestOpenUrl, mapOf("url" to str))
                }
            }

            4 -> {
                val controlBar = source as ControlBar

                // Playback is moved to position 0 before the controller is closed.
                controlBar.controller?.seek(0, false)

                // Each controller call is skipped on its own when controller is null, so with no
                // controller neither step happens.
                controlBar.controller?.close(true)
            }

            5 -> {
                val panel = source as OverlayPanel

                // INVISIBLE hides the panel but keeps its place in the layout, unlike GONE, so the
                // views around it do not move.
                panel.visibility = View.INVISIBLE
            }

            6 -> {
                val overlay = source as ControlOverlay

                // Unlike type 4, the playback position is left where it is before closing.
                overlay.controller?.close(true)
            }

            7 -> {
                val icon = source as ClearTextIcon
                // Without an attached editText nothing happens. The icon state is refreshed after
                // clearing so it matches the empty text.
                icon.editText?.run {
                    // When text is null the clear is skipped, but the icon is still refreshed.
                    text?.clear()

                    icon.refreshIconState()
                }
            }

            8 -> {
                val icon = source as DropdownIcon

                icon.toggleDropdown()
            }

            9 -> {
                val toggle = source as PasswordToggleIcon
                // With no editText the whole block is skipped, so neither the masking nor the icon
                // changes.
                toggle.editText?.run {
                    // Changing transformationMethod can move the cursor, so the selection end is
                    // saved first and restored afterwards. A negative value means there is no
                    // selection, and nothing is restored.
                    val cursorPos = selectionEnd
                    // The toggle flips between masked and plain text; a null method shows plain
                    // text.
                    when (toggle.editText?.transformationMethod is PasswordTransformationMethod) {
                        true ->  toggle.editText?.transformationMethod = null

                        else -> toggle.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    if (cursorPos >= 0) toggle.editText?.setSelection(cursorPos)

                    // Refreshed after the transformation changes, so the icon shows the new masked
                    // or plain state.
                    toggle.refreshIconState()
                }
            }

            11 -> {
                val activity = source as OnboardingActivity

                // The pager's current page decides between finishing and advancing; it is read
                // once here, so both checks below use the same position.
                val position = (activity.binding as ActivityOnboardingBinding).viewPager.currentItem
                // The adapter is cast to OnboardingViewPagerAdapter, the alias of
                // app.onboarding.OnboardingPagerAdapter; a pager with another adapter type fails
                // here.
                val pages = ((activity.binding as ActivityOnboardingBinding).viewPager.adapter
                        as OnboardingViewPagerAdapter).pages
                // Example: with 3 pages, position 2 is last. With no pages, isLast is false
                // because size - 1 is -1.
                val isLast = position == pages.size - 1

                // This runs only when the single page is Notifications and the view model allows
                // the request. It runs before the finish-or-advance step below.
                if (pages.getOrNull(position) == OnboardingPage.Notifications && pages.size == 1 && activity.viewModel.canRequestNotifications()) {
                    // Example: a flow that shows only the Notifications page, with requests
                    // allowed, performs EnumValuesSupplier(24) and then, because that page is also
                    // the last, goes on to the finish step in the same click.
                    activity.perform(EnumValuesSupplier(24))
                }

                when {
                    // On the last page the upgrade flow completes directly. Otherwise
                    // ViewModelAction 5 is handed to taskRunner on the view model's scope.
                    isLast -> when {
                        // In the upgrade flow, completeOnboarding is called directly and the view
                        // model's task is not started.
                        activity.isUpgradeFlow -> activity.completeOnboarding()

                        else -> {
                            val viewModel = activity.viewModel
                            viewModel.taskRunner.execute(viewModel.viewModelScope, ViewModelAction(viewModel, 5))
                        }
                    }

                    else -> (activity.binding as ActivityOnboardingBinding).viewPager.run {
                        // Example: from page 0 this shows page 1.
                        setCurrentItem(currentItem + 1)
                    }
                }
            }

            17 -> {
                val candidateListItemLayout = source as androidx.mediarouter.app.d_2

                candidateListItemLayout.dismiss()
            }

            // The star projection lets a picker of any selection type pass the cast, because the
            // type argument is not checked at run time.
            19 -> {
                val datePicker = source as MaterialDatePicker<*>

                datePicker.j0()
            }

            24 -> {
                val model = source as ActionButtonModel

                // Types 24 to 28 all pass the clicked view as the second argument, not the target,
                // so handleClick receives the exact view that was tapped.
                ActionButtonModel.handleClick(model, view)
            }

            25 -> {
                val model = source as ActionButtonSecondaryModel

                ActionButtonSecondaryModel.handleClick(model, view)
            }

            26 -> {
                val model = source as AllVideosPlaceholderModel

                AllVideosPlaceholderModel.handleClick(model, view)
            }

            27 -> {
                val model = source as AlternativeSpotlightModel

                AlternativeSpotlightModel.handleClick(model, view)
            }

            28 -> {
                val model = source as ArticleHighlightModel

                ArticleHighlightModel.handleClick(model, view)
            }

            else -> {
                // This is the catch-all: any type not listed above lands here.
                val model = source as BreakingModel

                BreakingModel.handleClick(model, view)
            }
        }
    }
}
