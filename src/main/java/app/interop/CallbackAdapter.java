/*
 * Forwards several unrelated callbacks to one stored object, casting it to whatever type each
 * method needs: an application to build the dependency component, shared preferences to restore
 * the last song, a component model builder for video tracking, and an SLF4J logger for message
 * writes. Which constructor is used decides what target holds, so only the methods matching that
 * type can run; the others throw ClassCastException. Video tracking reports only starts and
 * recommendation clicks; stop and custom statistics events are ignored.
 */
package app.interop;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import app.analytics.BaseTrackingViewModel;
import app.di.AppComponent;
import app.logging.CrashlyticsLogger;
import app.logging.MessageSink;

import components.ComponentModelBuilder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import feedback.FragmentIntents;

import io.ktor.client.HttpClient;

import java.util.Map;

import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.models.VideoAsset;
import nl.beltevia.news.views.epoxy.models.VideoMetadata;
import nl.beltevia.news.views.epoxy.models.VideoTrackingListener;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Shared adapter; target holds the object that each callback forwards to.
public final class CallbackAdapter implements MessageSink, VideoTrackingListener {
    /**
     * Public and mutable, so callers may swap the object after construction. Every method reads it
     * afresh at call time.
     */
    public Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    /**
     * Each argument is a new instance, given in the order of the AppComponent constructor. The
     * target must be a CalbeliaApplication.
     */
    public AppComponent buildComponents() {
        // Throws ClassCastException when target is anything but a CalbeliaApplication, such as the
        // logger set by the no-argument constructor.
        ApplicationContextModule contextModule = new ApplicationContextModule((CalbeliaApplication) this.target);
        FragmentIntents fragmentIntents1 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger1 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents2 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger2 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents3 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger3 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents4 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger4 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents5 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger5 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents6 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger6 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents7 = new FragmentIntents();
        FragmentIntents fragmentIntents8 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger7 = new CrashlyticsLogger();
        FragmentIntents fragmentIntents9 = new FragmentIntents();
        CrashlyticsLogger crashlyticsLogger8 = new CrashlyticsLogger();
        AppComponent component = new AppComponent(
            contextModule,
            fragmentIntents1,
            crashlyticsLogger1,
            fragmentIntents2,
            crashlyticsLogger2,
            fragmentIntents3,
            crashlyticsLogger3,
            fragmentIntents4,
            crashlyticsLogger4,
            fragmentIntents5,
            crashlyticsLogger5,
            fragmentIntents6,
            crashlyticsLogger6,
            fragmentIntents7,
            fragmentIntents8,
            crashlyticsLogger7,
            fragmentIntents9,
            crashlyticsLogger8
        );

        return component;
    }

    /**
     * Sets target to the SLF4J logger named after HttpClient, which is the type write expects.
     */
    public CallbackAdapter() {
        this.target = LoggerFactory.getLogger(HttpClient.class);
    }

    /**
     * The value is ignored, and target stays null until a caller assigns it.
     */
    public CallbackAdapter(int value) {
    }

    /**
     * Rebuilds the last played item from preferences stored under the recent_song_ keys, so target
     * must be SharedPreferences. Returns null when no media id is stored, since the id is the only
     * key read without a usable default.
     */
    public MediaBrowserCompat.MediaItem loadRecentSong() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.target;
        String mediaId = sharedPreferences.getString("recent_song_media_id", null);
        if(mediaId == null) {
            return null;
        }
        Bundle extras = new Bundle();
        // The start position travels in the extras. A missing value yields 0, so playback restarts
        // from the beginning.
        extras.putLong("playback_start_position_ms", sharedPreferences.getLong("recent_song_position", 0L));
        MediaDescriptionCompat description = new MediaDescriptionCompat.Builder().setMediaId(mediaId).setTitle(sharedPreferences.getString("recent_song_title", "")).setSubtitle(sharedPreferences.getString("recent_song_subtitle", "")).setIconUri(Uri.parse(sharedPreferences.getString("recent_song_icon_uri", ""))).setExtras(extras).build();

        // Flag 2 is MediaItem.FLAG_PLAYABLE, which marks the item as playable rather than
        // browsable.
        return new MediaBrowserCompat.MediaItem(description, 2);
    }

    @Override
    public void onVideoRecommendationClick(Integer index) {
        ((ComponentModelBuilder) this.target).viewModel.trackRecommendationClick(index);
    }

    @Override
    public void onVideoStarted(VideoAsset videoAsset, VideoMetadata videoMetadata) {
        BaseTrackingViewModel viewModel = ((ComponentModelBuilder) this.target).viewModel;
        Integer positionInCarousel = videoMetadata.getPositionInCarousel();
        // The carousel position is zero-based and may be null. Null counts as 0 before one is
        // added, so both index 0 and null report position 1, and index 3 reports 4.
        int position = (positionInCarousel == null ? 0 : positionInCarousel) + 1;
        BaseTrackingViewModel.trackMenuClick$default(viewModel, "audio_click", "carousel", position, null, null, 24);
    }

    @Override
    public void onVideoStopped(VideoAsset videoAsset, VideoMetadata videoMetadata) {
    }

    @Override
    public void onVideoCustomStatistics(String ident, String ev, Map aux) {
    }

    /**
     * Logs at info level. Requires target to be the logger from the no-argument constructor.
     */
    @Override
    public void write(String message) {
        ((Logger) this.target).info(message);
    }
}
