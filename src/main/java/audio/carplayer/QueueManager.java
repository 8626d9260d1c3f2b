/*
 * Queue navigator for ExoPlayer's MediaSessionConnector that publishes up to 10 queue items around
 * the current window to the MediaSessionCompat and maps skip commands to player seeks. Queue item
 * ids are timeline window indexes, and each description comes from service.playlist at the same
 * index. updateQueue rebuilds the queue on timeline changes, and on index changes only when the
 * full timeline does not fit; activeQueueItemId tracks the current id between rebuilds.
 */
package audio.carplayer;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;

import nl.beltevia.news.tv_radio.audio_player.AudioPlayerService;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public final class QueueManager implements MediaSessionConnector.QueueNavigator {

    public final AudioPlayerService service;
    public final MediaSessionCompat mediaSession;
    /**
     * -1 means no queue is published, as after an empty timeline; onCurrentMediaItemIndexChanged
     * then rebuilds.
     */
    public long activeQueueItemId = -1;
    /**
     * Reused by getAvailableActions so each call fills the same Window instead of allocating.
     */
    public final Timeline.Window window = new Timeline.Window();

    public QueueManager(AudioPlayerService service, MediaSessionCompat mediaSession) {
        this.service = service;
        this.mediaSession = mediaSession;
    }

    @Override
    public final boolean onCommand(Player player, String command, Bundle extras, ResultReceiver cb) {
        // Every custom command is reported as not handled.
        return false;
    }

    public final MediaDescriptionCompat getMediaDescription(Player player, int index) {
        Intrinsics.checkNotNullParameter(player, "player");
        // Expects service.playlist to be indexed like the timeline windows.
        MediaMetadataCompat metadata = (MediaMetadataCompat) service.playlist.get(index);
        MediaDescriptionCompat mediaDescription = metadata.getDescription();
        Intrinsics.checkNotNullExpressionValue(mediaDescription, "getDescription(...)");
        return mediaDescription;
    }

    public final long getAvailableActions(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        boolean isTimelineEmpty = timeline.isEmpty();
        boolean hasNext = false;
        boolean canSkipPrev = false;
        boolean canSkipNext = false;
        // An empty timeline or a playing ad leaves every flag false, so no actions are reported.
        if (!isTimelineEmpty && !player.isPlayingAd()) {
            int currentWindowIndex = player.getCurrentWindowIndex();
            timeline.getWindow(currentWindowIndex, window);
            hasNext = timeline.getWindowCount() > 1;
            BasePlayer basePlayer = (BasePlayer) player;
            // Previous is offered unless the current window is live and commands 5 and 6 are both
            // unavailable; next needs a live dynamic window or command 8.
            canSkipPrev = !(!basePlayer.isCommandAvailable(5) && window.isLive() && !basePlayer.isCommandAvailable(6));
            canSkipNext = (window.isLive() && window.isDynamic) || basePlayer.isCommandAvailable(8);
        }
        // 4096: skip to queue item, 16: skip to previous, 32: skip to next
        long actions = hasNext ? 4096L : 0L;
        if (canSkipPrev) {
            actions |= 16L;
        }
        return canSkipNext ? actions | 32L : actions;
    }

    public final void updateQueue(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            mediaSession.setQueue(Collections.emptyList());
            activeQueueItemId = -1;
            return;
        }

        ArrayDeque<MediaSessionCompat.QueueItem> queueItems = new ArrayDeque<>();
        // The queue is capped at 10 items; shorter timelines are published whole.
        int count = Math.min(10, timeline.getWindowCount());

        int currentWindowIndex = player.getCurrentWindowIndex();
        int nextWindowIndex = currentWindowIndex;
        int previousWindowIndex = currentWindowIndex;

        // Example: 5 windows, current 2, shuffle off. The loop adds 3, then 1, then 4, then 0,
        // giving [0,1,2,3,4] with active id 2.
        long queueItemId = currentWindowIndex;
        queueItems.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, currentWindowIndex), queueItemId));

        boolean shuffle = player.getShuffleModeEnabled();
        // 0 is REPEAT_MODE_OFF, so the walk stops at the timeline ends instead of wrapping; the
        // index methods then return -1.
        int repeatMode = 0;
        // Grow the queue around the current item, alternating next and previous items
        while ((previousWindowIndex != -1 || nextWindowIndex != -1) && queueItems.size() < count) {
            if (nextWindowIndex != -1) {
                nextWindowIndex = timeline.getNextWindowIndex(nextWindowIndex, repeatMode, shuffle);
                if (nextWindowIndex != -1) {
                    queueItems.add(new MediaSessionCompat.QueueItem(getMediaDescription(player, nextWindowIndex), nextWindowIndex));
                }
            }
            // Rechecked because the next step may have just reached the cap.
            if (previousWindowIndex != -1 && queueItems.size() < count) {
                previousWindowIndex = timeline.getPreviousWindowIndex(previousWindowIndex, repeatMode, shuffle);
                if (previousWindowIndex != -1) {
                    // addFirst keeps items in timeline order around the current one.
                    queueItems.addFirst(new MediaSessionCompat.QueueItem(getMediaDescription(player, previousWindowIndex), previousWindowIndex));
                }
            }
        }
        mediaSession.setQueue(new ArrayList<>(queueItems));
        activeQueueItemId = queueItemId;
    }

    @Override
    public final long getSupportedQueueNavigatorActions(Player player) {
        return getAvailableActions(player);
    }

    @Override
    public final void onTimelineChanged(Player player) {
        updateQueue(player);
    }

    /**
     * The queue window moves with the current item, so it is published again when that changes.
     */
    @Override
    public final void onCurrentMediaItemIndexChanged(Player player) {
        // With more than 10 windows the published slice must move to stay around the new item;
        // with 10 or fewer the whole timeline is already queued, so only the active id changes.
        if (activeQueueItemId == -1 || player.getCurrentTimeline().getWindowCount() > 10) {
            updateQueue(player);
        } else if (!player.getCurrentTimeline().isEmpty()) {
            activeQueueItemId = player.getCurrentMediaItemIndex();
        }
    }

    @Override
    public final long getActiveQueueItemId(Player player) {
        return activeQueueItemId;
    }

    @Override
    public final void onSkipToPrevious(Player player) {
        // Skips delegate to the player's own seekToPrevious and seekToNext rules rather than to
        // the published queue.
        player.seekToPrevious();
    }

    @Override
    public final void onSkipToQueueItem(Player player, long id) {
        // Queue item ids are window indices.
        player.seekToDefaultPosition((int) id);
    }

    @Override
    public final void onSkipToNext(Player player) {
        player.seekToNext();
    }
}
