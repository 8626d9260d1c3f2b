package app.cast

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory

/** Stand-in for the video player SDK's cast button set-up: hands the button to the Cast framework (a stand-in). */
object CastButtonSetup {
    @JvmStatic
    fun setUp(context: Context, button: MediaRouteButton) = CastButtonFactory.setUpMediaRouteButton(context, button)
}
