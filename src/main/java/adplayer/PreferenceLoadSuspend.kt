/*
 * Runs loadPreferences on the IO dispatcher in the caller's scope and suspends until that job
 * ends, so code after load runs only once loading has completed.
 */
package adplayer

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PreferenceLoadSuspend(private val preferences: SharedPreferences, private val source: NativePlayerView) {
    suspend fun load(scope: CoroutineScope) {
        val loadJob = scope.launch(Dispatchers.IO) {
            loadPreferences(preferences, source)
        }
        loadJob.join()
    }
}
