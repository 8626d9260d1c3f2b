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
 * Shared click listener; [type] selects which handler runs for [target].
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Each type casts target to one fixed class, so a mismatched pair throws ClassCastException.
     * Every type above 28 is handled as a BreakingModel.
     */
    override fun onClick(view: View) {
        val source = target
        when (type) {
            0 -> {
                val fragment = source as ContactFormFragment

                fragment.activity?.onBackPressed()
            }

            1 -> {
                val fragment = source as ContactFormStep2Fragment

                with(fragment) {
                    ViewUtils.hideKeyboard(binding.submitButton)
                    with(
                        binding.nameInput.editText.text?.toString()
                            .takeUnless { it?.isEmpty() == null }) {
                        // Checks run in a fixed order: name, then email-or-phone presence, then
                        // email format, then phone format. Only the first failing check marks its
                        // field, and its message becomes the dialog text.
                        val validationPair = when {
                            this?.isEmpty() == true -> {
                                binding.nameInput.setErrorText(getString(2132017221))

                                false to getString(2132017221)
                            }

                            else -> {
                                val email = binding.emailInput.editText.text?.toString()
                                val phone = binding.phoneInput.editText.text?.toString()

                                when {
                                    // The label shows only when both contact fields are empty, so
                                    // one filled contact is enough. Any later pass that gets past
                                    // this check hides the label again.
                                    email?.isEmpty() == true && phone?.isEmpty() == true -> {
                                        binding.noPhoneOrEmailLabel.visibility = View.VISIBLE

                                        false to getString(2132017211)
                                    }

                                    else -> {
                                        binding.noPhoneOrEmailLabel.visibility = View.GONE

                                        when {
                                            // An empty email or phone is not format-checked, so
                                            // either may stay blank when the other is filled.
                                            !email.isNullOrEmpty() && !StringUtils.isValidEmail(
                                                email
                                            ) -> {
                                                binding.emailInput.setErrorText(getString(2132017306))

                                                false to getString(2132017306)
                                            }

                                            !phone.isNullOrEmpty() && !PhoneNumberUtils.isGlobalPhoneNumber(
                                                phone
                                            ) -> {
                                                binding.phoneInput.setErrorText(getString(2132017310))

                                                false to getString(2132017310)
                                            }

                                            else -> true to null
                                        }
                                    }
                                }
                            }
                        }

                        // The first value is pass or fail; the second is the message to show on
                        // failure.
                        when (validationPair.first) {
                            true -> {
                                viewModel.trackEvent("Verstuur", "contact_form")

                                val formViewModel = viewModel
                                // Field values are read into locals here, so the coroutine
                                // launched below reads no views.
                                val email = binding.emailInput.editText.text.toString()
                                val name = binding.nameInput.editText.text.toString()
                                val messageTypeId = binding.messageType.spinner.selectedItem.toString()
                                val message = viewModel.message
                                val phone = binding.phoneInput.editText.text.toString()
                                // getOrNull gives null for a missing slot, and attachments beyond
                                // the third are not sent.
                                val attachment1 = viewModel.attachments.getOrNull(0)
                                val attachment2 = viewModel.attachments.getOrNull(1)
                                val attachment3 = viewModel.attachments.getOrNull(2)

                                formViewModel.isLoading.k(true)
                                formViewModel.viewModelScope.launch(formViewModel.dispatchers.background) {
                                    formViewModel.sendContactForm(
                                        attachment1,
                                        attachment2,
                                        attachment3,
                                        email,
                                        message,
                                        name,
                                        phone,
                                        messageTypeId
                                    )
                                }
                            }

                            else -> DialogBuilder(requireContext()).apply {
                                setTitleRes(2132017305)
                                // Every failing branch above supplies a message, so the fallback
                                // string is used only when second is null.
                                params.message = validationPair.second ?: getString(2132017303)
                                setNegativeButton(2132017298, DialogClickListener(3)).create().show()
                            }
                        }
                    }
                }
            }

            2 -> {
                val fragment = source as FillableFormFragment

                // With entries on the parent back stack, the fragment is removed in a transaction
                // and a PopOperation is enqueued on the same manager. With none, the host
                // activity's back press is used instead.
                when (fragment.getParentManager().getBackStackCount() > 0) {
                    true -> {
                        val manager = fragment.getParentManager()
                        TransactionRecord(manager).apply {
                            remove(fragment)
                            fragment.getParentManager().enqueue(
                                PopOperation(
                                    fragment.getParentManager(),
                                    -1,
                                    0
                                ), false
                            )
                        }.commit(false)
                    }

                    else -> {
                        fragment.activity?.onBackPressed()
                    }
                }
            }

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

                controlBar.controller?.close(true)
            }

            5 -> {
                val panel = source as OverlayPanel

                panel.visibility = View.INVISIBLE
            }

            6 -> {
                val overlay = source as ControlOverlay

                overlay.controller?.close(true)
            }

            7 -> {
                val icon = source as ClearTextIcon
                // Without an attached editText nothing happens. The icon state is refreshed after
                // clearing so it matches the empty text.
                icon.editText?.run {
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

                    toggle.refreshIconState()
                }
            }

            10 -> {
                val fragment = source as NewsArticleFragment

                // Pending items are applied once and then cleared, so a repeat click only
                // refreshes and scrolls.
                fragment.pendingUpdateCount = 0

                val pending = fragment.pendingItems
                if (pending != null) {
                    val controller = fragment.controller
                    val items = pending.toTypedArray()
                    controller.setConstructedLayout(app.href.AppUtils.buildComponents(*items))

                    fragment.pendingItems = null
                }

                fragment.refreshView()
                (a9.i_2.Z(fragment.dateDividers) as SelritiaDateDivider?)?.let {
                    fragment.selectDivider(it, true)
                }

                fragment.hasNewItems = false

                fragment.binding.recyclerView.run {
                    // Two ScrollOrFlagRunnable runs, with modes 0 and 1, fire 100 ms and 500 ms
                    // after the click. Both run after the new layout has been set above.
                    postDelayed(ScrollOrFlagRunnable(fragment, 0), 100L)
                }

                fragment.binding.recyclerView.postDelayed(ScrollOrFlagRunnable(fragment, 1), 500L)
            }

            11 -> {
                val activity = source as OnboardingActivity

                val position = (activity.binding as ActivityOnboardingBinding).viewPager.currentItem
                val pages = ((activity.binding as ActivityOnboardingBinding).viewPager.adapter
                        as OnboardingViewPagerAdapter).pages
                // Example: with 3 pages, position 2 is last. With no pages, isLast is false
                // because size - 1 is -1.
                val isLast = position == pages.size - 1

                // This runs only when the single page is Notifications and the view model allows
                // the request. It runs before the finish-or-advance step below.
                if (pages.getOrNull(position) == OnboardingPage.Notifications && pages.size == 1 && activity.viewModel.canRequestNotifications()) {
                    activity.perform(EnumValuesSupplier(24))
                }

                when {
                    // On the last page the upgrade flow completes directly. Otherwise
                    // ViewModelAction 5 is handed to taskRunner on the view model's scope.
                    isLast -> when {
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

            12 -> {
                val fragment = source as OnboardingLanguageFragment

                // The activated flags below mark the default container as chosen and clear the
                // other one.
                fragment.applyLanguage(null)

                (fragment.binding as FragmentOnboardingLanguageBinding).defaultLanguageContainer.isActivated = true

                (fragment.binding as FragmentOnboardingLanguageBinding).otherLanguageContainer.isActivated = false
            }

            13 -> {
                val fragment = source as ExternalPageFragment

                // Without the "external_href" argument or a host activity, the click does nothing.
                fragment.args?.getString("external_href")?.run {
                    val href = this

                    fragment.activity?.run {
                        PlayerConfigs.openUrl(
                            this,
                            href
                        )
                    }
                }
            }

            14 -> {
                val activity = source as WebPageActivity

                activity.finish()
            }

            15 -> {
                val popUpWindow = source as PopupWindow

                popUpWindow.dismiss()
            }

            16 -> {
                val fragment = source as SettingsColorModeFragment

                fragment.activity?.onBackPressed()
            }

            17 -> {
                val candidateListItemLayout = source as androidx.mediarouter.app.d_2

                candidateListItemLayout.dismiss()
            }

            18 -> {
                val fragment = source as SettingsFontSizeFragment

                fragment.activity?.onBackPressed()
            }

            19 -> {
                val datePicker = source as MaterialDatePicker<*>

                datePicker.j0()
            }

            20 -> {
                val fragment = source as SettingsNotificationsFragment

                fragment.activity?.onBackPressed()
            }

            21 -> {
                val fragment = source as SettingsSubjectsFragment

                fragment.activity?.onBackPressed()
            }

            22 -> {
                val fragment = source as TermsAndConditionsFragment

                fragment.activity?.finish()
            }

            23 -> {
                val fragment = source as PlaylistFragment

                fragment.activity?.finish()
            }

            24 -> {
                val model = source as ActionButtonModel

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
