/*
 * One observer class serves several call sites, told apart by kind, and only kind 2 does anything;
 * every other kind ignores the value. For kind 2 the activity field must hold a
 * VerticalVideoActivity, or the cast throws ClassCastException on the first change.
 */
package observers;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.lifecycle.Observer;

import kotlin.Pair;
import nl.beltevia.news.vertical_video.VerticalVideoActivity;

/**
 * One observer class for the activities' live data; kind tells the call sites apart. Kind 2: the
 * vertical video screen watches the audio player's item (media id and playback state) and pauses
 * its video while audio plays, so the two do not sound at once.
 */
public final class ActivityObserver implements Observer {
    public final Object activity;
    public final int kind;

    public ActivityObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2:
                VerticalVideoActivity videoActivity = (VerticalVideoActivity) activity;
                // Only a Pair whose second part is a PlaybackStateCompat in STATE_PLAYING pauses
                // the video. Paused, buffering or missing states leave it as it is, and nothing
                // here resumes it.
                if (value instanceof Pair && ((Pair) value).getSecond() instanceof PlaybackStateCompat
                        && ((PlaybackStateCompat) ((Pair) value).getSecond()).getState() == PlaybackStateCompat.STATE_PLAYING
                        && videoActivity.player != null) {
                    videoActivity.player.pause();
                }
                return;
            default:
                return;
        }
    }
}
