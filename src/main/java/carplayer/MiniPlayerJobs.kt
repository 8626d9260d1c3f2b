/*
 * Supplies the suspend blocks that MiniPlayerView launches; each function captures the view and
 * returns a CoroutineScope lambda. observeVisibility sets visibility once, from a stored
 * preference and the current playVariant. observePlayVariant keeps playVariant in step with the
 * connection's metadata and redraws on each change. handlePlayState mirrors the playing flag onto
 * the button. playVariant is the state these blocks share, so visibility is only as current as the
 * last variant stored.
 */
package carplayer

import android.support.v4.media.MediaMetadataCompat
import android.view.View
import androidx.lifecycle.asFlow
import audio.carplayer.IdleState
import audio.carplayer.MiniPlayerBinder
import audio.carplayer.MiniPlayerHider
import audio.carplayer.MiniPlayerListener
import audio.carplayer.PlayingPodcast
import audio.carplayer.PlayingRadio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl.beltevia.news.models.SettingsChannel
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView

/*
 * The coroutine bodies that MiniPlayerView launches in its lifecycle scope.
 */

/**
 * Shows the mini player when show is set, something is loaded and the user has not hidden it;
 * otherwise hides it (GONE).
 */
fun observeVisibility(view: MiniPlayerView, show: Boolean): suspend CoroutineScope.() -> Unit = {
    val allowed = view.viewModel.repository.preferences.sharedPreferences
        .getBoolean("user_setting_radio_miniplayer_visible", true)
    view.visibility = if (show && allowed && view.playVariant !is IdleState) View.VISIBLE else View.GONE
}

/**
 * Follows the player's metadata and turns it into what the mini player plays: nothing (no media
 * id), a radio channel (the one the view model has active, or the settings' channel whose live
 * stream it is), or else a podcast episode. Each change is drawn on the main thread.
 */
fun observePlayVariant(view: MiniPlayerView): suspend CoroutineScope.() -> Unit = {
    view.viewModel.playerConnection.metadata.asFlow().collect { value ->
        val metadata = value as MediaMetadataCompat?
        val mediaId = metadata?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
        // An active SettingsChannel takes precedence. Otherwise the settings' channels are
        // searched for one whose livestreamId equals the media id, and a null list or no match
        // leaves channel null.
        val channel = view.viewModel.activeItem as? SettingsChannel
            ?: view.viewModel.settingsRepository.getSettings().channels?.firstOrNull { it.livestreamId == mediaId }
        // For example, media id A with no active channel gives PlayingRadio if some settings
        // channel has livestreamId A, and PlayingPodcast if none does.
        val variant = when {
            // This case is checked first, so missing metadata or an empty media id means idle even
            // when a channel is active.
            metadata == null || mediaId.isNullOrEmpty() -> IdleState.INSTANCE
            channel != null -> PlayingRadio(channel)
            else -> PlayingPodcast(metadata)
        }
        // An unchanged variant is not drawn again.
        if (variant == view.playVariant) return@collect
        // Stored before drawing, so the equality check on the next value and observeVisibility
        // both see the new variant.
        view.playVariant = variant
        when (variant) {
            is PlayingRadio -> view.updateMiniPlayer(variant.channel, true)
            is PlayingPodcast -> launch(Dispatchers.Main) {
                // Launched on the main dispatcher in the collector's scope, so collection
                // continues without waiting for the drawing.
                MiniPlayerBinder(
                    view,
                    variant.metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI),
                    variant.metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE),
                    variant.metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE),
                    null,
                ).invokeSuspend(Unit)
            }
            else -> launch(Dispatchers.Main) { MiniPlayerHider(view, null).invokeSuspend(Unit) }
        }
    }
}

/**
 * While observe is set, keeps the play/pause button in step with the view model's playing flag.
 */
fun handlePlayState(view: MiniPlayerView, observe: Boolean): suspend CoroutineScope.() -> Unit = {
    if (observe) {
        // A LiveData flow does not complete, so this block runs until its scope is cancelled. A
        // null value counts as not playing.
        view.viewModel.isPlaying.asFlow().collect { playing ->
            withContext(Dispatchers.Main) { MiniPlayerListener(view, 0).invoke(playing == true) }
        }
    }
}
