/*
 * Adds audio playback to the tracking view model, all through one PlayerConnection. The
 * constructor registers two MediaStateObservers forever on the connection's metadata and playback
 * state, and onCleared removes them again. Play requests go through whenConnected, which runs a
 * PlayStreamAction at once or defers it until the connection's connected value turns true.
 * updateMetadata sends a custom command to the media controller only when the named channel is the
 * one in currentItem. The transport methods forward straight to the controller.
 */
package app.radio;

import android.content.Context;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.EpgRepository;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;

import app.analytics.BaseTrackingViewModel;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.npo.session.AuthService;
import app.viewcompat.AppConfig;

import audio.carplayer.PlayerConnection;

import nl.beltevia.news.models.Href;

/**
 * The base of the view models whose screens can play audio. Besides the tracking base it keeps the
 * player connection and republishes the current item (media id and playback state) from it.
 */
public abstract class RadioViewModel extends BaseTrackingViewModel {
    public final Context context;
    public final PlayerConnection playerConnection;
    public final UserPreferences userSettings;
    // The same settings, under the name the mini player reads.
    public final UserPreferences repository;
    /**
     * The same provider the base class receives, returned by getDispatchers.
     */
    public final AppConfig dispatchers;
    /**
     * Holds a raw value. updateMetadata treats it as a kotlin.Pair whose first element is compared
     * with the channel name, and sends nothing when it holds null or anything else.
     */
    public final MutableLiveData currentItem = new MutableLiveData();
    // The same item (media id and playback state), under the name the vertical video screen observes.
    public final MutableLiveData currentChannel = currentItem;
    // Whether the player is playing, from the connection's playback state (the mini player's button).
    public final MutableLiveData isPlaying = new MutableLiveData(Boolean.FALSE);
    // The item the mini player shows; closing the mini player clears it.
    public Object activeItem;
    // The programme guide, for the episode now on a radio channel (the mini player's radio line).
    public EpgRepository epgRepository;
    /**
     * The two observers differ only in their int argument. Each is added to exactly one LiveData
     * in the constructor, and the same instance must be passed to removeObserver in onCleared, or
     * it stays registered.
     */
    public final MediaStateObserver metadataObserver = new MediaStateObserver(this, 0);
    public final MediaStateObserver stateObserver = new MediaStateObserver(this, 1);
    // What waits for the player service to connect (a podcast chosen in the car player).
    public final java.util.ArrayList pendingTasks = new java.util.ArrayList();

    public RadioViewModel(LanguageManager languageRepository, ArticleHistory articleHistoryRepository, SettingsRepository configRepository, CookieWallManager cookieWallRepository, PostsRepository lumiqRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, AnalyticsTracker trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NewsletterRepository newsletterRepository, TopicSubscriptionManager notificationsRepository, PersonalisationManager personalizationRepository, FavoritePhotoRepository photoAlbumRepository, UserPreferences settingsRepository, WebPageConfig urlRepository, AuthService authRepository, Context context, PlayerConnection playerConnection, AppConfig dispatcherProvider, MoreComponentsLoader loadMoreApi, PageService pageApi, DebugSettingsStore debugSettingsRepository) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);
        this.context = context;
        this.playerConnection = playerConnection;
        this.userSettings = settingsRepository;
        this.repository = settingsRepository;
        this.dispatchers = dispatcherProvider;
        // Built as the component builds it, over the live-programme cache's client.
        this.epgRepository = new EpgRepository(liveProgramCacheRepository);
        // Registered for the view model's whole life and removed in onCleared.
        playerConnection.metadata.observeForever(metadataObserver);
        playerConnection.playbackState.observeForever(stateObserver);
    }

    public final AppConfig getDispatchers() {
        return dispatchers;
    }

    public final void pausePlayback() {
        // Nothing here sets currentItem or isPlaying; any change to them has to arrive through the
        // observers.
        playerConnection.getController().pause();
    }

    public final void resumePlayback() {
        playerConnection.getController().play();
    }

    /**
     * Stops instead of pausing; both stop and resetPlayback end here.
     */
    public final void resetPlayback() {
        playerConnection.getController().stop();
    }

    // The mini player's stop: a live stream cannot be paused, so it stops.
    public final void stop() {
        resetPlayback();
    }

    /**
     * Same as resumePlayback: one play call to the controller, whatever is loaded.
     */
    public final void resumePodcast() {
        resumePlayback();
    }

    /**
     * Loads and plays a stream. The mask of the Kotlin default arguments is not used: a null
     * argument stays null.
     */
    public static void startPlayback(RadioViewModel viewModel, String streamId, String streamUrl, String streamTitle, String streamSubtitle, Long durationMillis, String thumbnailUrl, Href pageHref, String podcastId, String sourceLabel, String tagline, int mask) {
        // The action captures all stream values and the view model, and whenConnected runs it now
        // or holds it until the service connects. The PlayStreamAction constructor takes its
        // arguments in a different order from this method, with durationMillis after viewModel, so
        // keep the two aligned when adding one.
        viewModel.whenConnected(new PlayStreamAction(streamId, streamUrl, streamTitle, streamSubtitle, thumbnailUrl, pageHref, podcastId, viewModel, durationMillis, sourceLabel, tagline));
    }

    /**
     * Forwards every argument unchanged, so it behaves exactly like startPlayback.
     */
    public static void startStream(RadioViewModel viewModel, String streamId, String streamUrl, String streamTitle, String streamSubtitle, Long durationMillis, String thumbnailUrl, Href pageHref, String podcastId, String sourceLabel, String tagline, int mask) {
        startPlayback(viewModel, streamId, streamUrl, streamTitle, streamSubtitle, durationMillis, thumbnailUrl, pageHref, podcastId, sourceLabel, tagline, mask);
    }

    /**
     * The live channel's header shows what is on air: when that channel is the one loaded in the
     * player service, the metadata goes to it (cmd_load_radio_data, as startPlayback sends) without playing.
     * The mask of the Kotlin default arguments is not used.
     */
    public static void updateMetadata$default(RadioViewModel viewModel, String title, String channelName, String description, String artist, Long durationMillis, String imageUrl, Href pageHref, String podcastId, String sourceLabel, String programTitle, int mask) {
        viewModel.updateMetadata(title, channelName, description, imageUrl, pageHref);
    }

    public final void updateMetadata(String title, String channelName, String description, String imageUrl, Href pageHref) {
        // Only the channel the service has loaded is updated, so another stream is not replaced.
        Object item = currentItem.getValue();
        // Example: currentItem holds Pair("radio1", state) and channelName is "radio1". The
        // command is sent only if the browser is also connected and a mediaController exists. A
        // channelName of "radio2", a null channelName, or a currentItem that is null or not a Pair
        // returns at once.
        if (!(item instanceof kotlin.Pair) || channelName == null || !channelName.equals(((kotlin.Pair) item).getFirst())
                || !playerConnection.browser.isConnected() || playerConnection.mediaController == null) {
            return;
        }
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("bundle_stream_id", channelName);
        // The URL comes from the metadata the player already holds, so the command names the
        // loaded stream rather than a new one. With no metadata yet, the URL is sent as null.
        android.support.v4.media.MediaMetadataCompat loaded = (android.support.v4.media.MediaMetadataCompat) playerConnection.metadata.getValue();
        bundle.putString("bundle_stream_url", loaded != null ? loaded.getString("android.media.metadata.MEDIA_URI") : null);
        bundle.putString("bundle_stream_title", title);
        bundle.putString("bundle_stream_subtitle", description);
        bundle.putString("bundle_thumbnail_url", imageUrl);
        // With a null pageHref the key is left out of the bundle rather than stored as null.
        if (pageHref != null) {
            bundle.putString("bundle_page_href", pageHref.href);
        }
        // No result receiver is passed, so nothing reports back whether the service applied the
        // update.
        playerConnection.mediaController.sendCommand("cmd_load_radio_data", bundle, null);
    }

    /**
     * Runs the action at once while the player service is connected, otherwise once it connects.
     */
    public final void whenConnected(PlayStreamAction action) {
        // A null value, before the connection reports anything, counts as not connected, so the
        // action waits.
        if (Boolean.TRUE.equals(playerConnection.connected.getValue())) {
            action.invoke(playerConnection);
            return;
        }
        // An anonymous class, so it can remove itself through this. False values are ignored and
        // leave it registered, and each call made while disconnected adds its own observer.
        playerConnection.connected.observeForever(new Observer() {
            @Override
            public void onChanged(Object connected) {
                if (Boolean.TRUE.equals(connected)) {
                    // Removed before the action runs, so the action runs only once even if
                    // connected turns false and then true again.
                    playerConnection.connected.removeObserver(this);
                    action.invoke(playerConnection);
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Otherwise the connection's LiveData would keep these observers after the view model is
        // cleared, and through them the view model itself, and they would go on receiving updates.
        playerConnection.metadata.removeObserver(metadataObserver);
        playerConnection.playbackState.removeObserver(stateObserver);
    }
}
