// Plain stand-in for the OpenID Connect library's suspending activity-result launcher (sign-in is
// not rebuilt here): no browser or redirect page runs on this machine, so a launch comes back
// cancelled, as when the user closes the page.
package app.auth.webview

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat

class AuthRequestLauncher {
    suspend fun launch(intent: Intent, options: ActivityOptionsCompat?): ActivityResult =
        ActivityResult(Activity.RESULT_CANCELED, null)
}
