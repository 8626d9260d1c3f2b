/*
 * Runs audio playback for the app and for media browsers: onCreate builds the session, player and
 * notification and joins them through a MediaSessionConnector. Browsing goes through onGetRoot and
 * onLoadChildren, which load the audio nodes into a MediaPlaylist; play commands reach
 * PlayerCommandHandler and QueueManager, and startPlayback sets the queue that the notification
 * adapter and onPlaybackReady index with the player's item index. The notification listener moves
 * the service into and out of the foreground, and onDestroy releases session, scope, notification
 * and player in that order.
 */
package nl.beltevia.news.tv_radio.audio_player;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics.AnalyticsTracker;
import analytics.AudioNodeRepository;
import app.interop.CallbackAdapter;
import audio.carplayer.AudioServiceBase;
import audio.carplayer.BitmapLoader;
import audio.carplayer.ChildrenCallback;
import audio.carplayer.PlayerCommandHandler;
import audio.carplayer.PlayerProvider;
import audio.carplayer.QueueManager;
import audio.carplayer.RecentSongSaver;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import dagger.hilt.EntryPoints;
import errors.ErrorSink;
import kotlin.Unit;
import media.AudioNodeLoadingKt;
import media.MediaPlaylist;
import media.Playlist;
import media.PlaylistState;
import player.PlayerListener;

/**
 * The background audio service: plays the radio streams and podcasts through one ExoPlayer, keeps
 * a media session for the app's PlayerConnection and for car head units (browse tree of the
 * audio nodes, recent item for resumption), and shows the player notification while playing.
 */
public final class AudioPlayerService extends AudioServiceBase {
    // Id of the player notification, under which the service runs in the foreground.
    public static final int SERVICE_ID = 1;

    /**
     * Entry point of the service into the application component.
     */
    public interface ServiceEntryPoint {
        AudioNodeRepository audioNodeRepository();

        AnalyticsTracker analyticsTracker();
    }

    /**
     * Set when the service went to the foreground for an ongoing notification and cleared on
     * cancel, so startForeground runs only once per ongoing stretch.
     */
    public boolean isForeground;
    public PlayerNotificationManager notificationManager;
    public ExoPlayer currentPlayer;
    public MediaSessionCompat mediaSession;
    public MediaSessionConnector mediaSessionConnector;
    public DefaultDataSourceFactory dataSourceFactory;
    // The source the browse tree and the play requests read; a radio command replaces it.
    public Playlist currentPlaylist;
    // The queue handed to the player; the player's item index points into it.
    public List playlist = Collections.emptyList();
    // The saved recent item (over the service's preferences), set in onCreate.
    public CallbackAdapter storage;
    public AnalyticsTracker analytics;
    public AudioNodeRepository audioRepository;

    public final AudioAttributes audioAttributes = new AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .setUsage(C.USAGE_MEDIA)
            .build();
    public final PlayerListener playerListener = new PlayerListener(this, 1);
    /**
     * Node loads, artwork loads and recent-item saves run here on the IO dispatcher; onDestroy
     * cancels the scope and with it whatever still runs.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(JobKt.Job(null)));

    public MediaSessionCompat getMediaSession() {
        return mediaSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a launcher intent the session gets no activity, and createCurrentContentIntent
        // then returns null.
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        mediaSession = new MediaSessionCompat(this, "AudioPlayerService");
        if (launchIntent != null) {
            // FLAG_IMMUTABLE states that this PendingIntent is never filled in by others, as newer
            // Android versions require a mutability flag.
            mediaSession.setSessionActivity(PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        mediaSession.setActive(true);
        // Clients can connect only once the session token is set.
        setSessionToken(mediaSession.getSessionToken());

        // The service reaches its dependencies through a Hilt entry point on the application
        // context.
        ServiceEntryPoint entryPoint = EntryPoints.get(getApplicationContext(), ServiceEntryPoint.class);
        audioRepository = entryPoint.audioNodeRepository();
        analytics = entryPoint.analyticsTracker();
        storage = new CallbackAdapter(getSharedPreferences("audio_player_service", Context.MODE_PRIVATE));
        // The data source factory has to exist before startPlayback builds media sources from it.
        dataSourceFactory = (DefaultDataSourceFactory) new PlayerProvider(this, 0).invoke();
        currentPlayer = (ExoPlayer) new PlayerProvider(this, 1).invoke();

        // The channel id "audio_player" and SERVICE_ID are the ids the notification is posted
        // under, and that id is what NotificationListener passes to startForeground.
        notificationManager = new PlayerNotificationManager.Builder(this, SERVICE_ID, "audio_player")
                .setChannelNameResourceId(nl.beltevia.news.R.string.audio_player_channel_name)
                .setMediaDescriptionAdapter(new DescriptionAdapter())
                .setNotificationListener(new NotificationListener())
                .build();
        // With the session token the notification shows media controls tied to this session.
        notificationManager.setMediaSessionToken(mediaSession.getSessionToken());

        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        // The preparer takes prepare and play commands from session clients and the queue
        // navigator their skip and queue commands; setPlayer comes after both so the connector
        // mirrors the player's state into the session from the start.
        mediaSessionConnector.setPlaybackPreparer(new PlayerCommandHandler(this));
        mediaSessionConnector.setQueueNavigator(new QueueManager(this, mediaSession));
        mediaSessionConnector.setPlayer(currentPlayer);
        notificationManager.setPlayer(currentPlayer);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        Bundle extras = new Bundle();
        extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true);
        extras.putBoolean("android.media.browse.CONTENT_STYLE_SUPPORTED", true);
        extras.putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 2);
        extras.putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1);
        // The system asks for the recent root to resume playback; it holds only the saved item.
        boolean recent = rootHints != null && rootHints.getBoolean(BrowserRoot.EXTRA_RECENT);
        return new BrowserRoot(recent ? "__RECENT__" : "/", extras);
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowserCompat.MediaItem>> result) {
        if ("__RECENT__".equals(parentId)) {
            MediaBrowserCompat.MediaItem recent = storage.loadRecentSong();
            // With nothing saved the result is null.
            result.sendResult(recent == null ? null : Collections.singletonList(recent));
            return;
        }
        ChildrenCallback callback = new ChildrenCallback(this, parentId, null, result, 0);
        // A browser (the car) browses the audio nodes: they are loaded unless the current playlist
        // holds them (or failed to load them).
        if (!(currentPlaylist instanceof MediaPlaylist) || currentPlaylist.getState() == PlaylistState.Error) {
            MediaPlaylist nodes = new MediaPlaylist();
            currentPlaylist = nodes;
            AudioNodeLoadingKt.load(nodes, scope, audioRepository);
        }
        // A loading playlist answers once loaded.
        if (!currentPlaylist.load(callback)) {
            // detach must come before onLoadChildren returns when the result is sent later, or the
            // browser service throws.
            result.detach();
        }
    }

    /**
     * Hands items to the player as its queue and starts at itemToPlay (the first item when it is
     * not in the list) from startPositionMs (C.TIME_UNSET: the item's default position).
     */
    public void startPlayback(List items, MediaMetadataCompat itemToPlay, boolean playWhenReady, long startPositionMs) {
        // Example: items a, b, c with c to play start at index 2; a null item, or one not in the
        // list (indexOf gives -1), starts at 0.
        int startIndex = itemToPlay == null ? 0 : Math.max(0, items.indexOf(itemToPlay));
        // Replaced even when items is empty, so the notification and onPlaybackReady then find no
        // item.
        playlist = items;
        DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(dataSourceFactory);
        List<MediaSource> sources = new ArrayList<>();
        for (MediaMetadataCompat item : (List<MediaMetadataCompat>) items) {
            sources.add(factory.createMediaSource(new MediaItem.Builder()
                    .setMediaId(item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
                    .setUri(item.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI))
                    .build()));
        }
        // playWhenReady is set first, so the new queue starts or waits as asked once prepare has
        // loaded it; stop and clearMediaItems empty the old queue before the new sources go in.
        currentPlayer.setPlayWhenReady(playWhenReady);
        currentPlayer.stop();
        currentPlayer.clearMediaItems();
        // An empty list leaves the player stopped with no items.
        if (sources.isEmpty()) {
            return;
        }
        // C.TIME_UNSET as start position makes ExoPlayer use the item's default position.
        currentPlayer.setMediaSources(sources, startIndex, startPositionMs);
        currentPlayer.prepare();
    }

    /**
     * Saves the current item and position as the recent song. They are read here, before the
     * save runs on another thread, where the player may have moved on.
     */
    public void onPlaybackReady() {
        // ExoPlayer is read on its application thread, the thread that calls this.
        int index = currentPlayer.getCurrentMediaItemIndex();
        // An index outside the queue, as with an empty queue, saves nothing.
        if (index < 0 || index >= playlist.size()) {
            return;
        }
        MediaMetadataCompat item = (MediaMetadataCompat) playlist.get(index);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RecentSongSaver(storage, item.getDescription(), currentPlayer.getCurrentPosition(), null));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // The recent item is saved before the player stops, while index and position still belong
        // to the item that played.
        onPlaybackReady();
        super.onTaskRemoved(rootIntent);
        currentPlayer.stop();
        currentPlayer.clearMediaItems();
    }

    @Override
    public void onDestroy() {
        // The session ends first so clients see it go, pending coroutines are cancelled, and the
        // notification lets go of the player before the player is released; a released player
        // takes no further calls.
        mediaSession.setActive(false);
        mediaSession.release();
        CoroutineScopeKt.cancel(scope, null);
        notificationManager.setPlayer(null);
        currentPlayer.removeListener(playerListener);
        currentPlayer.release();
        super.onDestroy();
    }

    /**
     * What the player notification shows of the current item: its title, subtitle and artwork,
     * which BitmapLoader loads off the main thread and hands to the notification when it arrives.
     */
    final class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
        private MediaDescriptionCompat current(Player player) {
            int index = player.getCurrentMediaItemIndex();
            // An index past the queue, as after startPlayback put in a shorter list, yields an
            // empty description: blank title, no subtitle, no artwork.
            return index < playlist.size() ? ((MediaMetadataCompat) playlist.get(index)).getDescription() : new MediaDescriptionCompat.Builder().build();
        }

        @Override
        public CharSequence getCurrentContentTitle(Player player) {
            CharSequence title = current(player).getTitle();
            // The notification needs a non-null title, so a missing one becomes an empty string.
            return title != null ? title : "";
        }

        @Override
        public PendingIntent createCurrentContentIntent(Player player) {
            // The session activity set in onCreate, or null when onCreate found no launcher
            // intent.
            return mediaSession.getController().getSessionActivity();
        }

        @Override
        public CharSequence getCurrentContentText(Player player) {
            return current(player).getSubtitle();
        }

        @Override
        public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
            Uri icon = current(player).getIconUri();
            // No icon URI means no large icon.
            if (icon != null) {
                // Each call starts its own load on the IO scope; null is returned at once and the
                // bitmap reaches the notification through callback, only when the loader yields a
                // Bitmap.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                    Object bitmap = new BitmapLoader(new ErrorSink(AudioPlayerService.this), icon, null).invoke(coroutineScope, continuation);
                    if (bitmap instanceof Bitmap) {
                        callback.onBitmap((Bitmap) bitmap);
                    }
                    return Unit.INSTANCE;
                });
            }
            return null;
        }
    }

    /**
     * Keeps the service in the foreground while the notification is ongoing (playing), and stops
     * it when the user dismisses the notification.
     */
    final class NotificationListener implements PlayerNotificationManager.NotificationListener {
        @Override
        public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
            // A paused notification is not ongoing and leaves the foreground state as it is; only
            // the first ongoing one starts the foreground.
            if (ongoing && !isForeground) {
                // A started service may go to the foreground; a service that is only bound may not.
                ContextCompat.startForegroundService(getApplicationContext(), new Intent(getApplicationContext(), AudioPlayerService.class));
                startForeground(notificationId, notification);
                isForeground = true;
            }
        }

        @Override
        public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
            // dismissedByUser is not read: any cancellation removes the notification, ends the
            // foreground state and stops the service.
            stopForeground(true);
            isForeground = false;
            stopSelf();
        }
    }
}
