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

    override fun onClick(v: View) = with(fragment) {
        when (index) {
            0 -> d0(FragmentIntents.createIntent(W(), FragmentType.SettingsColorMode, null))
            1 -> d0(FragmentIntents.createIntent(W(), FragmentType.SettingsInterests, null))
            2 -> d0(
                FragmentIntents.createIntent(W(), FragmentType.SettingsSubjects, null)
            )

            3 -> d0(FragmentIntents.createIntent(W(), FragmentType.SettingsNewsletters, null))
            4 -> d0(FragmentIntents.createIntent(W(), FragmentType.AccountInfo, null))
            5 -> d0(FragmentIntents.createIntent(W(), FragmentType.SettingsNotifications, null))
            6 -> d0(FragmentIntents.createIntent(W(), FragmentType.SettingsFontSize, null))
            7 -> {
                val viewModel: SettingsViewModel = settingsViewModel
                viewModel.accountAction.launch(
                    viewModel.viewModelScope,
                    NavigationRequest(navigationRequestValue = 8)
                )
            }

            8 -> k()?.onBackPressed()
            else -> {
                fontSizeOption++
                if (fontSizeOption == 10) {
                    throw RuntimeException("Force crashing the app, to send logs to Crashlytics!")
                } else if (fontSizeOption == 8) {
                    settingsViewModel.activityPrompt.show(U(), true)
                } else if (fontSizeOption == 5) {
                    val viewModel: SettingsViewModel = settingsViewModel
                    val tokens = JSONObject()
                    tokens.put("fcmToken", viewModel.title)
                    tokens.put("npoAccessToken", viewModel.authRepository.npoAccessToken())
                    tokens.put("calbeliaAccessToken", viewModel.authRepository.calbeliaAccessToken())
                    tokens.put(
                        "xrmSubscriberId",
                        viewModel.settingsRepository.storage.getSetting("user_setting_personalization_subscribder_id")
                    )
                    tokens.put("deviceToken", viewModel.logger.deviceToken())
                    val clipboard =
                        viewModel.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData = ClipData.newPlainText("Token information", tokens.toString())
                    clipboard.setPrimaryClip(clipData)
                    Toast.makeText(
                        W(),
                        R.string.token_info_copied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
