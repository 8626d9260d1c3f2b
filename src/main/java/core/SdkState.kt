/*
 * Keeps the consent SDK's process-wide state in one object. cmpStatus and cmpVersion are plain
 * fields that other code sets. displayStatus and eventStatus are recomputed from
 * PrivacyManagerCore on every read. The same object also holds the ad SDK's shared preferences,
 * its config and its slot cache, which errorSink and contentCache hand out to callers.
 */
package core

import adslot.SlotCache
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import config.SdkConfig
import errors.ErrorSink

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

    // The opt-out ad SDK's state, which its web view reads (that SDK's missing internals are a stand-in in stubs/).
    @JvmField var preferences: SharedPreferences? = null
    /**
     * Built on the first read of its value, then shared; Java callers see the Lazy itself and call
     * getValue().
     */
    @JvmField val config: Lazy<SdkConfig> = lazy { SdkConfig() }
    /** The app's name once the ad SDK has it. */
    @JvmField var appName: String? = null
    private val slotCache = SlotCache()

    @JvmStatic fun contentCache(): SlotCache = slotCache

    /** The ad SDK's services; their dispatcher is its preferences, where the reader's gambling choice is kept. */
    @JvmStatic fun errorSink(context: Context): ErrorSink {
        // Unless preferences is already set, the first call opens them and caches them there.
        // Later calls reuse that object whatever context they pass, though each call still builds
        // a new ErrorSink over it.
        val prefs = preferences ?: context.getSharedPreferences("optout_advertising", Context.MODE_PRIVATE).also { preferences = it }
        return ErrorSink(prefs)
    }
}
