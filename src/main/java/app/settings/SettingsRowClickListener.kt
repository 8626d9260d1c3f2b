/*
 * Handles a click on one settings row, chosen by the index given at construction. Indexes 0 to 6
 * open a screen through FragmentIntents for a fixed FragmentType. Index 7 launches the view
 * model's accountAction, and index 8 asks the hosting activity to go back. Any other index counts
 * taps in the fragment's fontSizeOption, which every listener of that fragment shares, and acts on
 * particular counts.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.analytics.FragmentType
import feedback.FragmentIntents
import navigation.NavigationRequest
import nl.beltevia.news.R
import nl.beltevia.news.settings.SettingsOverviewFragment
import org.json.JSONObject

class SettingsRowClickListener(
    private val fragment: SettingsOverviewFragment,
    private val index: Int,
) : View.OnClickListener {

    /**
     * The body runs with the fragment as receiver, so startActivity, requireContext, getViewModel
     * and fontSizeOption all belong to it.
     */
    override fun onClick(v: View): Unit = with(fragment) {
        when (index) {
            0 -> startActivity(FragmentIntents.createIntent(requireContext(), FragmentType.SettingsColorMode, null))
            1 -> startActivity(FragmentIntents.createIntent(requireContext(), FragmentType.SettingsInterests, null))
            2 -> startActivity(
                FragmentIntents.createIntent(requireContext(), FragmentType.SettingsSubjects, null)
            )

            3 -> startActivity(FragmentIntents.createIntent(requireContext(), FragmentType.SettingsNewsletters, null))
            4 -> startActivity(FragmentIntents.createIntent(requireContext(), FragmentType.AccountInfo, null))
            5 -> startActivity(FragmentIntents.createIntent(requireContext(), FragmentType.SettingsNotifications, null))
            6 -> startActivity(FragmentIntents.createIntent(requireContext(), FragmentType.SettingsFontSize, null))
            7 -> {
                val viewModel: SettingsViewModel = getViewModel()
                // Hands accountAction a NavigationRequest with value 8, run in the view model's
                // own scope.
                viewModel.accountAction.launch(
                    viewModel.viewModelScope,
                    NavigationRequest(navigationRequestValue = 8)
                )
            }

            // activity is null when the fragment is detached, and then the click does nothing.
            8 -> activity?.onBackPressed()
            else -> {
                // The checks use equality, so each action fires once as the count reaches it: the
                // fifth tap copies tokens, the sixth and seventh do nothing, the eighth starts the
                // review and the tenth crashes.
                fontSizeOption++
                if (fontSizeOption == 10) {
                    // Throwing out of a click handler ends the app unless something above catches
                    // it.
                    throw RuntimeException("Force crashing the app, to send logs to Crashlytics!")
                } else if (fontSizeOption == 8) {
                    getViewModel().inAppReviewRepository.onStart(requireActivity(), true)
                } else if (fontSizeOption == 5) {
                    val viewModel: SettingsViewModel = getViewModel()
                    // Collects the token and ID values into JSON, copies its text to the clipboard
                    // as plain text and shows a short toast.
                    val tokens = JSONObject()
                    tokens.put("fcmToken", viewModel.title)
                    tokens.put("npoAccessToken", viewModel.authRepository.scope)
                    tokens.put("calbeliaAccessToken", viewModel.authRepository.authority)
                    tokens.put(
                        "xrmSubscriberId",
                        viewModel.settingsRepository.preferences.getString("user_setting_personalization_subscribder_id")
                    )
                    tokens.put("deviceToken", viewModel.logger.deviceId)
                    val clipboard =
                        viewModel.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Token information", tokens.toString())
                    clipboard.setPrimaryClip(clipData)
                    Toast.makeText(
                        requireContext(),
                        R.string.token_info_copied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
