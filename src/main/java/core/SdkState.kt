package core

import android.annotation.SuppressLint
import android.content.Context

/** The consent SDK's run state, as the TCF answers report it. */
@SuppressLint("StaticFieldLeak")
object SdkState {
    /** The application context, set when the SDK starts. */
    var context: Context? = null
    var isSdkEnabled = false
    var isLoading = false
    /** TCF cmpStatus: "loading" until the SDK has its vendor list, then "LOADED". */
    var cmpStatus: String? = "loading"
    /** TCF displayStatus: "visible" while the consent manager shows, else "hidden". */
    val displayStatus: String get() = if (PrivacyManagerCore.isUiShown) "visible" else "hidden"
    /** TCF eventStatus of the last change: "useractioncomplete" once the user saved a choice. */
    val eventStatus: String? get() = if (PrivacyManagerCore.lastEvent == events.SdkEvent.USER_ACTION_COMPLETE) "useractioncomplete" else "tcloaded"
    var cmpVersion: Int? = null
}
