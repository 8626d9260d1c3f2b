/*
 * Routes clicks from many screens through one View.OnClickListener: the integer type picks a
 * branch, which casts target to the class that branch expects and acts on it. Most branches only
 * step back or close something, through a back press, finish or dismiss. Type 1 validates the
 * second contact-form step and submits it through the fragment's view model on a background
 * dispatcher. Type 10 applies buffered news items to the article list and queues two delayed
 * runnables.
 */
package app.contactform

import validation.StringUtils
import com.google.android.material.internal.ViewUtils

import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.PopupWindow

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import nl.beltevia.news.databinding.FragmentOnboardingLanguageBinding
import nl.beltevia.news.form.contact.ContactFormFragment
import nl.beltevia.news.form.contact.ContactFormStep2Fragment
import nl.beltevia.news.form.fillable.FillableFormFragment
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.SelritiaDateDivider
import nl.beltevia.news.news.NewsArticleFragment
import nl.beltevia.news.onboarding.fragments.OnboardingLanguageFragment
import nl.beltevia.news.page.external.ExternalPageFragment
import nl.beltevia.news.page.web.WebPageActivity
import nl.beltevia.news.settings.color_mode.SettingsColorModeFragment
import nl.beltevia.news.settings.font_size.SettingsFontSizeFragment
import nl.beltevia.news.settings.notifications.SettingsNotificationsFragment
import nl.beltevia.news.settings.subjects.SettingsSubjectsFragment
import nl.beltevia.news.terms_conditions.TermsAndConditionsFragment
import nl.beltevia.news.tv_radio.playlist.PlaylistFragment


import app.events.PlayerConfigs

import app.article.ScrollOrFlagRunnable
import androidx.appcompat.app.AlertDialog

/**
 * Shared click listener; [type] selects which handler runs for [target].
 */
class ClickDispatcher(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * Each type casts target to one fixed class, so a mismatched pair throws ClassCastException.
     * The kinds that nothing creates stand in ClickDispatcherLibraryKinds (out of the build).
     */
    override fun onClick(view: View) {
        val source = target
        // Types with no branch below, such as 3, 11 or 17, fall through the when and the click
        // does nothing.
        when (type) {
            0 -> {
                val fragment = source as ContactFormFragment

                // The safe call turns the click into a no-op once the fragment is detached from
                // its activity.
                fragment.activity?.onBackPressed()
            }

            1 -> {
                val fragment = source as ContactFormStep2Fragment

                with(fragment) {
                    // The keyboard is hidden before validation runs, whatever the outcome turns
                    // out to be.
                    ViewUtils.hideKeyboard(binding.submitButton)
                    with(
                        binding.nameInput.editText.text?.toString()
                            .takeUnless { it?.isEmpty() == null }) {
                        // Checks run in a fixed order and the first failure wins: empty name, then
                        // empty email and phone, then a badly formed email, then a badly formed
                        // phone. Each failure marks its field and yields false with the same
                        // message string, and success yields true with null. For example, a valid
                        // name with an empty email and phone "abc" gets past the second check and
                        // fails only at the phone format.
                        val validationPair = when {
                            this?.isEmpty() == true -> {
                                binding.nameInput.setErrorText(getString(2132017221))

                                false to getString(2132017221)
                            }

                            else -> {
                                val email = binding.emailInput.editText.text?.toString()
                                val phone = binding.phoneInput.editText.text?.toString()

                                when {
                                    email?.isEmpty() == true && phone?.isEmpty() == true -> {
                                        // The label is shown here and hidden again on any later
                                        // submit that gets past this check, so it reflects the
                                        // latest attempt.
                                        binding.noPhoneOrEmailLabel.visibility = View.VISIBLE

                                        false to getString(2132017211)
                                    }

                                    else -> {
                                        binding.noPhoneOrEmailLabel.visibility = View.GONE

                                        when {
                                            // Only non-empty values are format-checked, so one
                                            // blank contact field is allowed as long as the other
                                            // is filled.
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

                        when (validationPair.first) {
                            true -> {
                                viewModel.trackEvent("Verstuur", "contact_form")

                                // All field values are read into locals on the main thread before
                                // launching, so the background coroutine never touches views. The
                                // spinner's selected item text is what gets sent as the message
                                // type id.
                                val formViewModel = viewModel
                                val email = binding.emailInput.editText.text.toString()
                                val name = binding.nameInput.editText.text.toString()
                                val messageTypeId = binding.messageType.spinner.selectedItem.toString()
                                val message = viewModel.message
                                val phone = binding.phoneInput.editText.text.toString()
                                // Up to three attachments are sent; missing slots become null and
                                // any beyond the third are left out.
                                val attachment1 = viewModel.attachments.getOrNull(0)
                                val attachment2 = viewModel.attachments.getOrNull(1)
                                val attachment3 = viewModel.attachments.getOrNull(2)

                                // The loading flag is raised before the coroutine starts, so
                                // observers see loading as soon as the click is handled; this
                                // branch never lowers it.
                                formViewModel.loadingStatus.value = true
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

                            else -> AlertDialog.Builder(requireContext()).apply {
                                setTitle(2132017305)
                                // The dialog shows the failing check's message, with a fixed
                                // fallback string when none is given; in this code every failing
                                // check supplies one.
                                setMessage(validationPair.second ?: getString(2132017303))
                                setNegativeButton(2132017298, DialogClickListener(3)).create().show()
                            }
                        }
                    }
                }
            }

            2 -> {
                val fragment = source as FillableFormFragment

                // With entries on the parent back stack, the fragment is removed in a transaction
                // and a back-stack pop is enqueued on the same manager. With none, the host
                // activity's back press is used instead.
                when (fragment.parentFragmentManager.backStackEntryCount > 0) {
                    true -> {
                        val manager = fragment.parentFragmentManager
                        manager.beginTransaction().apply {
                            remove(fragment)
                            fragment.parentFragmentManager.popBackStack()
                        }.commit()
                    }

                    else -> {
                        fragment.activity?.onBackPressed()
                    }
                }
            }

            10 -> {
                val fragment = source as NewsArticleFragment

                // The pending counter is cleared first, then any buffered items are turned into
                // components that replace the controller's layout.
                fragment.pendingUpdateCount = 0

                val pending = fragment.pendingItems
                if (pending != null) {
                    val controller = fragment.controller
                    @Suppress("UNCHECKED_CAST") val items = (pending as List<ContentItem2>).toTypedArray()
                    controller.setConstructedLayout(app.href.AppUtils.buildComponents(*items))

                    // Clearing the buffer keeps the same items from being applied again on a later
                    // click.
                    fragment.pendingItems = null
                }

                fragment.refreshView()
                (a9.i_2.Z(fragment.dateDividers) as SelritiaDateDivider?)?.let {
                    fragment.selectDivider(it, true)
                }

                // After the list is rebuilt the flag is cleared and two runnables are queued on
                // the recycler view, kind 0 after 100 ms and kind 1 after 500 ms, so they run in
                // that order.
                fragment.hasNewItems = false

                fragment.binding.recyclerView.run {
                    postDelayed(ScrollOrFlagRunnable(fragment, 0), 100L)
                }

                fragment.binding.recyclerView.postDelayed(ScrollOrFlagRunnable(fragment, 1), 500L)
            }

            12 -> {
                val fragment = source as OnboardingLanguageFragment

                // Applying null and then setting both containers leaves exactly one of the two
                // language rows activated.
                fragment.applyLanguage(null)

                (fragment.binding as FragmentOnboardingLanguageBinding).defaultLanguageContainer.isActivated = true

                (fragment.binding as FragmentOnboardingLanguageBinding).otherLanguageContainer.isActivated = false
            }

            13 -> {
                val fragment = source as ExternalPageFragment

                // Nothing opens unless the arguments hold an external_href string and the fragment
                // is still attached to an activity.
                fragment.arguments?.getString("external_href")?.run {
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

                // The activity is closed without setting a result.
                activity.finish()
            }

            15 -> {
                val popUpWindow = source as PopupWindow

                popUpWindow.dismiss()
            }

            // The four settings branches share one pattern: go back through the host activity, or
            // do nothing when detached.
            16 -> {
                val fragment = source as SettingsColorModeFragment

                fragment.activity?.onBackPressed()
            }

            18 -> {
                val fragment = source as SettingsFontSizeFragment

                fragment.activity?.onBackPressed()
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

                // These last two branches close the whole host activity instead of stepping back.
                fragment.activity?.finish()
            }

            23 -> {
                val fragment = source as PlaylistFragment

                fragment.activity?.finish()
            }

        }
    }
}
