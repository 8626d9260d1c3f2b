/*
 * Runs a radio stream as a media browser service: onCreate wires a media session, a session
 * connector, a notification manager and a lazily built ExoPlayer together, with a
 * StreamMediaSource as the content source. Browsing clients get a root from onGetRoot and items
 * from onLoadChildren, which waits for the source to load. Commands from the session connector
 * fill in the stream's URL, title and page link, and prepare requests replay or search through
 * callbacks run once the source is loaded. setPlaylist keeps currentPlaylistItems in the same
 * order as the player's windows, and the queue navigator and recent-song saving both index that
 * list by window index.
 */
package nl.beltevia.news.tv_radio.radio_player

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import callbacks.PlayFromMediaIdCallback
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mediasource.MediaLibrary
import mediasource.MediaSource
import mediasource.State
import mediasource.StreamMediaSource
import nl.beltevia.news.messaging.MessageHandlerActivity
import nl.beltevia.news.models.Href
import notification.RadioNotificationManager
import persistence.Storage
import playback.PlayFromSearchCallback

class RadioPlayerService : MediaBrowserServiceCompat() {

    /**
     * Cleared when playback is paused so the notification can be swiped away.
     */
    var isForeground = false
    lateinit var notificationManager: RadioNotificationManager
    lateinit var currentPlayer: Player
    @Suppress("DEPRECATION")
    lateinit var mediaSession: MediaSessionCompat
    lateinit var mediaSessionConnector: MediaSessionConnector
    lateinit var mediaSource: MediaSource

    /**
     * Parent job of scope; cancelling it in onDestroy also cancels any recent-song save still
     * pending.
     */
    val job = Job()
    val scope = CoroutineScope(Dispatchers.Main + job)
    var currentPlaylistItems: List<MediaMetadataCompat> = emptyList()

    /**
     * Lazy because mediaSource is only assigned in onCreate, so this must not be touched before
     * then.
     */
    val mediaLibrary by lazy {
        MediaLibrary(applicationContext, mediaSource)
    }

    val audioAttributes = AudioAttributes.Builder()
        .setContentType(C.CONTENT_TYPE_MUSIC)
        .setUsage(C.USAGE_MEDIA)
        .build()

    val playerListener = PlayerListener()

    /**
     * Passing true to setAudioAttributes lets the player manage audio focus, and noisy handling
     * pauses playback when audio output is unplugged.
     */
    val exoPlayer: ExoPlayer by lazy {
        val player = ExoPlayer.Builder(this).build()
        player.setAudioAttributes(audioAttributes, true)
        player.setHandleAudioBecomingNoisy(true)
        player.addListener(playerListener)
        player
    }

    val dataSourceFactory: DefaultDataSourceFactory by lazy {
        val userAgent = Util.getUserAgent(this, "SampleMedia-Android-RadioPlayer-com.example.radio")
        DefaultDataSourceFactory(this, userAgent, null)
    }

    lateinit var storage: Storage

    // BrowserRoot

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        // Hints for browsable and playable items, which clients use to choose how each kind is
        // laid out.
        val extras = Bundle().apply {
            // Tell the system to use search features
            putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
            putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true)
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2)
            putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
        }
        // Returned only when the client's hints ask for recent content; onLoadChildren checks for
        // this same ID to serve the last saved song.
        val recentRoot = BrowserRoot("__RECENT__", extras)
        val supportsRecentRoot = rootHints?.getBoolean(BrowserRoot.EXTRA_RECENT) ?: false
        return if (supportsRecentRoot) recentRoot else BrowserRoot("/", extras)
    }

    // MediaSession

    inner class MediaQueueNavigator(mediaSession: MediaSessionCompat) : TimelineQueueNavigator(mediaSession) {
        override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
            // Relies on setPlaylist assigning currentPlaylistItems from the same list the player
            // was given, so window N is item N.
            val metadata = currentPlaylistItems[windowIndex]
            return metadata.description
        }
    }

    override fun onLoadChildren(
        parentMediaId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>
    ) {
        val isRecent = parentMediaId == "__RECENT__"
        if (isRecent) {
            val item = storage.lastSong()
            // Sends null rather than an empty list when nothing has been saved yet.
            result.sendResult(item?.let { listOf(it) })
        } else {
            // When the media source has not loaded yet, the result is detached and sent later.
            mediaSource.runWhenLoaded { loaded ->
                if (loaded) {
                    // An unknown parent ID yields null, which is sent as the result as it is.
                    val children = mediaLibrary.children[parentMediaId]?.map { metadata ->
                        MediaBrowserCompat.MediaItem(
                            metadata.description,
                            metadata.getLong(
                                "nl.rtvutrecht.android.media.METADATA_KEY_RADIO_PLAYER_FLAGS"
                            ).toInt()
                        )
                    }
                    result.sendResult(children)
                } else {
                    mediaSession.sendSessionEvent("nl.rtvutrecht.android.media.session.NETWORK_FAILURE", null)
                    result.sendResult(emptyList())
                }
            }.also { success ->
                if (!success) {
                    result.detach()
                }
            }
        }
    }

    inner class PlayerListener : Player.Listener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only buffering and ready keep the notification attached; idle and ended pass null,
            // which takes it down.
            if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
                notificationManager.setPlayer(currentPlayer)
                if (playbackState == Player.STATE_READY) {
                    saveRecentSongToStorage()
                    // If playback is paused we remove the foreground state which allows the
                    // notification to be dismissed.
                    if (!playWhenReady) {
                        // False keeps the notification showing while the service leaves the
                        // foreground.
                        @Suppress("DEPRECATION")
                        stopForeground(false)
                        isForeground = false
                    }
                }
            } else {
                notificationManager.setPlayer(null)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Timber.w(error, "Playback error received.")
        }
    }

    inner class CustomActionReceiverImpl : MediaSessionConnector.PlaybackPreparer {
        override fun onCommand(
            player: Player,
            command: String,
            extras: Bundle?,
            cb: ResultReceiver?
        ): Boolean {
            // Returning true marks the command as handled even on the early exits below, while
            // false leaves other commands to the connector.
            when (command) {
                COMMAND_LOAD_RADIO_DATA -> {
                    val streamMediaSource = mediaSource as? StreamMediaSource
                        ?: return true
                    val data = extras ?: return true
                    streamMediaSource.streamUrl = data.getString(BUNDLE_STREAM_URL)
                    streamMediaSource.streamTitle = data.getString(BUNDLE_STREAM_TITLE)
                    streamMediaSource.streamSubtitle = data.getString(BUNDLE_STREAM_SUBTITLE)
                    // Set before the page link is read, so the stream data takes effect even when
                    // no page link is given.
                    streamMediaSource.setState(State.Initialized)

                    val stringPageHref = data.getString(BUNDLE_PAGE_HREF) ?: return true
                    val pageHref = Href(stringPageHref)
                    val sessionIntent = MessageHandlerActivity.createIntent(
                        this@RadioPlayerService,
                        pageHref.href, null
                    )
                    // For example, a clock of 1700000012345 ms gives 2345 and action
                    // "radio_player_2345"; the differing action makes Android treat the intent as
                    // new instead of matching an earlier PendingIntent.
                    val requestCode = (System.currentTimeMillis() % 10000).toInt()
                    sessionIntent.action = "radio_player_$requestCode"
                    val pendingIntent = PendingIntent.getActivity(
                        this@RadioPlayerService, requestCode, sessionIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                    mediaSession.setSessionActivity(pendingIntent)
                    return true
                }
                else -> return false
            }
        }

        override fun getSupportedPrepareActions(): Long = MediaSessionConnector.PlaybackPreparer.ACTIONS

        override fun onPrepare(playWhenReady: Boolean) {
            // Replays the last saved song; with nothing saved the request is ignored. The saved
            // item is expected to carry a media ID.
            val lastItem = storage.lastSong() ?: return
            val mediaId = lastItem.description.mediaId!!
            onPrepareFromMediaId(mediaId, playWhenReady, lastItem.description.extras)
        }

        override fun onPrepareFromMediaId(mediaId: String, playWhenReady: Boolean, extras: Bundle?) {
            // The callback is run by the source once loading ends, so preparing can be requested
            // before the stream data is ready.
            mediaSource.runWhenLoaded(
                PlayFromMediaIdCallback(
                    this@RadioPlayerService, mediaId, extras, this, playWhenReady
                )
            )
        }

        override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
            mediaSource.runWhenLoaded(
                PlayFromSearchCallback(this@RadioPlayerService, query, extras, playWhenReady)
            )
        }

        /**
         * URI playback is accepted but does nothing.
         */
        override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit
    }

    inner class NotificationListener : PlayerNotificationManager.NotificationListener

    fun setPlaylist(
        playlist: List<MediaMetadataCompat>,
        itemToPlay: MediaMetadataCompat?,
        playWhenReady: Boolean,
        playbackStartPositionMs: Long
    ) {
        // indexOf gives -1 when itemToPlay is not in the playlist, which later skips the seek; a
        // null item starts at window 0.
        val initialWindowIndex = if (itemToPlay == null) 0 else playlist.indexOf(itemToPlay)
        currentPlaylistItems = playlist
        currentPlayer.playWhenReady = playWhenReady
        // Stopping and clearing first drops the previous items before the new source is set.
        currentPlayer.stop()
        currentPlayer.clearMediaItems()

        // Only the ExoPlayer is loaded here; for any other player the list is stored but nothing
        // is prepared.
        if (currentPlayer == exoPlayer) {
            exoPlayer.setMediaSource(playlist.toMediaSource(dataSourceFactory))
            exoPlayer.prepare()

            // Seek only to a valid window index and start position
            if (initialWindowIndex < 0 || playbackStartPositionMs < 0) return
            // For example, index 2 and 30000 ms starts the third item 30 seconds in.
            exoPlayer.seekTo(initialWindowIndex, playbackStartPositionMs)
        }
    }

    fun saveRecentSongToStorage() {
        // Obtain the current song details *before* saving them on a separate thread, otherwise
        // the current player may have changed by the time the save operation runs
        if (currentPlaylistItems.isEmpty()) {
            return
        }
        // Reads the item at the player's current window, so currentPlaylistItems must match the
        // loaded playlist.
        val item = currentPlaylistItems[currentPlayer.currentWindowIndex]
        val description = item.description
        val position = currentPlayer.currentPosition
        // Runs on the main dispatcher of scope and is cancelled with job if the service is
        // destroyed first.
        scope.launch {
            storage.saveRecentSong(description, position)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Build a PendingIntent that can be used to launch the UI.
        val sessionIntent = packageManager?.getLaunchIntentForPackage(packageName)
        // Null when the package has no launch intent, leaving the session without an activity.
        val sessionActivityPendingIntent =
            sessionIntent?.let {
                PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE)
            }

        // Create a new MediaSession.
        @Suppress("DEPRECATION")
        mediaSession = MediaSessionCompat(this, "RadioPlayer")
            .apply {
                setSessionActivity(sessionActivityPendingIntent)
                isActive = true
            }

        // Publishing the token lets browser clients connect to this session.
        sessionToken = mediaSession.sessionToken

        // Created after the media session because it needs its token.
        notificationManager = RadioNotificationManager(
            this,
            mediaSession.sessionToken,
            NotificationListener()
        )

        mediaSource = StreamMediaSource()

        // Mark the stream source as initialized only when its stream data has been set.
        scope.launch {
            val streamSource = mediaSource as StreamMediaSource
            val state = if (
                streamSource.streamUrl == null || streamSource.streamTitle == null
            ) {
                Timber.w("Only call load() after setData(...)!")
                State.Error
            } else {
                State.Initialized
            }
            (mediaSource as StreamMediaSource).setState(state)
        }

        // currentPlayer is assigned here, and it must be set before the connector and the
        // notification manager receive it.
        mediaSessionConnector = MediaSessionConnector(mediaSession).also { connector ->
            connector.setPlaybackPreparer(CustomActionReceiverImpl())
            connector.setQueueNavigator(MediaQueueNavigator(mediaSession))
            currentPlayer = exoPlayer
            connector.setPlayer(currentPlayer)
        }

        notificationManager.setPlayer(currentPlayer)

        // Assigned last; the listener, onPrepare and onLoadChildren read it later, so none of them
        // may run during onCreate.
        storage = Storage(applicationContext)
    }

    override fun onDestroy() {
        @Suppress("DEPRECATION")
        mediaSession.apply {
            isActive = false
            release()
        }
        // Cancels pending saves before the player they read from is released.
        job.cancel()
        // Removed before release so the listener no longer gets player events while the player
        // shuts down.
        exoPlayer.removeListener(playerListener)
        exoPlayer.release()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        // Saved before stopping, so the position read is the one the user left off at.
        saveRecentSongToStorage()
        super.onTaskRemoved(rootIntent)
        // Stop playback and clear the playlist when the app's task is removed.
        currentPlayer.stop()
        currentPlayer.clearMediaItems()
    }

    companion object {
        /**
         * Extras keys read by COMMAND_LOAD_RADIO_DATA; only the page link is optional, and its
         * absence leaves the session activity unchanged.
         */
        const val BUNDLE_STREAM_URL = "bundle_stream_url"
        const val BUNDLE_STREAM_TITLE = "bundle_stream_title"
        const val BUNDLE_STREAM_SUBTITLE = "bundle_stream_subtitle"
        const val BUNDLE_PAGE_HREF = "bundle_page_href"

        const val COMMAND_LOAD_RADIO_DATA = "cmd_load_radio_data"
    }
}
