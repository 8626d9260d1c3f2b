/*
 * Reports music-stream volume as a fraction of its maximum. On each content change it reads the
 * current and maximum levels, and it calls the listener only when the level differs from the last
 * one seen.
 */
package analytics

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler

class VolumeObserver(
    context: Context,
    handler: Handler?,
    private val listener: (Double) -> Unit
) : ContentObserver(handler) {
    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    
    /**
     * Starts at 0, so a first change that leaves the level at 0 is not reported.
     */
    private var volume = 0

    override fun deliverSelfNotifications(): Boolean {
        return false
    }

    override fun onChange(selfChange: Boolean) {
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        if (volume == currentVolume) {
            return
        }

        volume = currentVolume
        // For example, level 7 of a maximum of 15 reports about 0.467.
        val volumeF = currentVolume.toDouble() / maxVolume.toDouble()
        listener(volumeF)
    }
}
