/*
 * The getter and restore work as a pair on the decor view's flags: a caller saves the int before
 * going full screen and later hands the same int back.
 */
package systemui

import android.app.Activity
import android.view.View

/** The system UI flags of the activity's window, as a full-screen view saves them before it shows. */
@Suppress("DEPRECATION")
val Activity.systemUiVisibility: Int
    get() = window.decorView.systemUiVisibility

/**
 * Puts back the system UI flags saved before a full-screen view; with [keepFullscreen] the
 * status and navigation bars stay hidden.
 */
@Suppress("DEPRECATION")
fun Activity.restoreSystemUiVisibility(visibility: Int, keepFullscreen: Boolean) {
    window.decorView.systemUiVisibility = if (keepFullscreen) {
        // OR keeps every saved bit and adds the two hide flags, so a saved 0 becomes FULLSCREEN |
        // HIDE_NAVIGATION.
        visibility or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    } else {
        visibility
    }
}
