/*
 * Plays a page's text-to-speech audio in a panel with play/pause and close buttons, using one
 * ExoPlayer that reports its events back to this view as a Player.Listener. setPage stores the
 * audio URL and title. togglePlayback either creates, prepares and starts a player with a fade-in,
 * or tears it down through hide, which also slides the panel off screen. Player callbacks update
 * the play/pause icon and send play, pause and stop events with the current position to the
 * listener. The player, its coroutine job and the hasStarted flag are reset in preparePlayer and
 * cleared in releasePlayer.
 */
package nl.beltevia.news.views;

import app.article.ArticleViewModel;

import kotlinx.coroutines.CoroutineScope;

import app.contactform.ContactFormClickListener;

import analytics.PlayerInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Player.Commands;
import com.google.android.exoplayer2.Player.Events;
import com.google.android.exoplayer2.Player.PositionInfo;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;

import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import com.google.android.exoplayer2.audio.AudioAttributes;

import lang2.Intrinsics;

import logging.AppLogger;

import nl.beltevia.news.databinding.UiItemTtsPlayerBinding;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PageMetadataTrackingInfo;
import nl.beltevia.news.news.NewsArticleActivity;

import actions.HideAnimationAction;

import tts.PlaybackBlock;
import tts.TtsClickListener;
import tts.TtsPlaybackListener;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.metadata.Metadata;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TtsPlayer extends FrameLayout implements Player.Listener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned only by setPage. It is null when the page has no TTS audio, and then togglePlayback
     * creates nothing.
     */
    public String audioUrl;
    public final UiItemTtsPlayerBinding binding;
    /**
     * Reset to false for each new player and set on its first ready state. It makes the start
     * tracking run once and keeps onPlayWhenReadyChanged from reporting a play before that start.
     */
    public boolean hasStarted;
    /**
     * Every use casts this to NewsArticleActivity, so any listener that is set must be of that
     * class.
     */
    public TtsPlaybackListener listener;
    /**
     * Created only in preparePlayer and set to null only in releasePlayer. togglePlayback treats
     * non-null as playback being active.
     */
    public ExoPlayer player;
    /**
     * Runs one PlaybackBlock per player. It is cancelled whenever a new player is prepared or the
     * current one is released.
     */
    public Job playbackJob;
    /**
     * MainScope, so playbackJob runs on the main thread alongside the view code.
     */
    public final CoroutineScope scope;

    public TtsPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        UiItemTtsPlayerBinding inflate = UiItemTtsPlayerBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        this.scope = CoroutineScopeKt.MainScope();
        inflate.playPauseButton.setOnClickListener(new TtsClickListener(this, 0));
        inflate.closeButton.setOnClickListener(new TtsClickListener(this, 1));
        inflate.getRoot().setOnClickListener(new ContactFormClickListener(4));
    }

    public static void handleClick(View view) {
        setupListeners$lambda$3(view);
    }

    /**
     * Switches the progress bar between indeterminate and determinate mode. The fade animations in
     * the callers decide whether the bar can be seen.
     */
    private final void setLoading(boolean loading) {
        this.binding.progress.setIndeterminate(loading);
    }

    /**
     * Does nothing unless there is no player yet and a URL is set, so calling it while a player
     * exists leaves playback untouched.
     */
    public final void preparePlayer() {
        String str = this.audioUrl;
        if (this.player == null && str != null) {
            ExoPlayer newPlayer = new ExoPlayer.Builder(getContext()).build();
            this.player = newPlayer;
            // A fresh player has not reached the ready state, so its start must be reported again.
            this.hasStarted = false;
            newPlayer.setMediaItem(MediaItem.fromUri(str));
            if (newPlayer != null) {
                newPlayer.prepare();
            }
            ExoPlayer playerController = this.player;
            if (playerController != null) {
                // After this point, state changes, play/pause changes and errors for this player
                // arrive in the callbacks below.
                playerController.addListener(this);
            }
            // Any job left from an earlier player is cancelled before the new one is launched, so
            // at most one PlaybackBlock is running.
            Job job = this.playbackJob;
            if (job != null) {
                job.cancel(null);
            }
            this.playbackJob = null;
            this.playbackJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackBlock(this, null));
        }
    }

    /**
     * Tears down in a fixed order: it cancels the job, reports av.stop with the position read
     * before release, and detaches this listener before stop and release so those calls send no
     * callbacks here. The stop event is sent even with no player, with position 0.
     */
    public final void releasePlayer() {
        Job job = this.playbackJob;
        if (job != null) {
            job.cancel(null);
        }
        this.playbackJob = null;
        TtsPlaybackListener ttsPlaybackListener = this.listener;
        if (ttsPlaybackListener != null) {
            ExoPlayer playerController = this.player;
            ((NewsArticleActivity) ttsPlaybackListener).trackTtsEvent(playerController != null ? playerController.getCurrentPosition() : 0, "av.stop");
        }
        ExoPlayer playerController2 = this.player;
        if (playerController2 != null) {
            playerController2.removeListener(this);
        }
        ExoPlayer playerController3 = this.player;
        if (playerController3 != null) {
            playerController3.setPlayWhenReady(false);
        }
        ExoPlayer playerController4 = this.player;
        if (playerController4 != null) {
            playerController4.stop();
        }
        ExoPlayer playerController5 = this.player;
        if (playerController5 != null) {
            playerController5.release();
        }
        // Setting the field to null is what lets togglePlayback and preparePlayer build a fresh
        // player next time.
        this.player = null;
    }

    /**
     * Works as an on/off switch. With a player it hides. Otherwise it starts playback only if a
     * URL was set, reporting the panel visible first.
     */
    public final void togglePlayback() {
        ExoPlayer playerController = this.player;
        if (playerController != null) {
            hide();
        } else if (this.audioUrl != null) {
            preparePlayer();
            TtsPlaybackListener ttsPlaybackListener = this.listener;
            if (ttsPlaybackListener != null) {
                ((NewsArticleActivity) ttsPlaybackListener).onTtsPlayerVisibilityChanged(true);
            }
            setAlpha(0.0f);
            setTranslationY(0.0f);
            // 0 is View.VISIBLE. Alpha was set to 0 just before, so the panel fades in over 160
            // ms. translationY is reset because hide leaves the panel moved down off screen.
            setVisibility(0);
            animate().alpha(1.0f).setDuration(160).withEndAction(null).start();
            if (this.audioUrl == null) {
                hide();
                return;
            }
            this.binding.progress.setAlpha(0.0f);
            View progressBar = this.binding.progress;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progress");
            progressBar.setVisibility(0);
            this.binding.progress.animate().alpha(1.0f).setDuration(160).start();
            // Playback begins once the prepared player is ready. That first ready state triggers
            // the start tracking in onPlaybackStateChanged.
            setLoading(true);
            ExoPlayer playerController2 = this.player;
            if (playerController2 != null) {
                playerController2.setPlayWhenReady(true);
            }
        }
    }

    /**
     * The player is released before the animation starts, so audio stops at once while the panel
     * slides away.
     */
    public final void hide() {
        releasePlayer();
        TtsPlaybackListener ttsPlaybackListener = this.listener;
        if (ttsPlaybackListener != null) {
            ((NewsArticleActivity) ttsPlaybackListener).onTtsPlayerVisibilityChanged(false);
        }
        // Moves the panel down by the distance from its top to the screen bottom. On a 2000 px
        // tall display with the view's top at 1700, translationY becomes 300, which puts the top
        // at the bottom edge as the panel fades out over 300 ms.
        int heightPixels = getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        getLocationOnScreen(location);
        animate().translationY(heightPixels - location[1]).alpha(0.0f).setDuration(300).withEndAction(new HideAnimationAction(this, 5)).start();
    }

    public final TtsPlaybackListener getListener() {
        return this.listener;
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributesHolder) {
    }

    @Override
    public final void onAvailableCommandsChanged(Commands commands) {
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
    }

    @Override
    public final void onEvents(Player player, Events events) {
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    /**
     * Swaps the play/pause image to match the new playWhenReady value, then reports the change
     * with the current position, or 0 without a player.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        this.binding.playPauseButton.setImageResource(playWhenReady ? 2131231442 : 2131231445);
        ExoPlayer playerController = this.player;
        long currentPosition = playerController != null ? playerController.getCurrentPosition() : 0;
        // When playback is paused, reason 5 is reported as av.stop and any other reason as
        // av.pause. The end and error paths pass 5 themselves to get a stop event.
        if (!playWhenReady) {
            if (reason == 5) {
                TtsPlaybackListener ttsPlaybackListener = this.listener;
                if (ttsPlaybackListener != null) {
                    ((NewsArticleActivity) ttsPlaybackListener).trackTtsEvent(currentPosition, "av.stop");
                }
            } else {
                TtsPlaybackListener ttsPlaybackListener2 = this.listener;
                if (ttsPlaybackListener2 != null) {
                    ((NewsArticleActivity) ttsPlaybackListener2).trackTtsEvent(currentPosition, "av.pause");
                }
            }
        } else if (this.hasStarted) {
            // Plays before hasStarted are skipped here, because onPlaybackStateChanged reports the
            // first play itself when the player becomes ready.
            TtsPlaybackListener ttsPlaybackListener3 = this.listener;
            if (ttsPlaybackListener3 != null) {
                ((NewsArticleActivity) ttsPlaybackListener3).trackTtsEvent(currentPosition, "av.play");
            }
        }
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        Long duration;
        TtsPlaybackListener ttsPlaybackListener = this.listener;
        ExoPlayer playerController = this.player;
        // State 3 is Player.STATE_READY. Ready recurs after rebuffering, so the flag limits start
        // tracking to the first time for each player and is set before anything is reported.
        if (playbackState == 3 && !this.hasStarted) {
            this.hasStarted = true;
            if (ttsPlaybackListener != null) {
                if (playerController != null) {
                    // Boxed so that a missing player gives a null duration instead of a number.
                    duration = Long.valueOf(playerController.getDuration());
                } else {
                    duration = null;
                }
                NewsArticleActivity newsArticleActivity = (NewsArticleActivity) ttsPlaybackListener;
                ArticleViewModel viewModel = newsArticleActivity.getArticleViewModel();
                // Audio-play tracking is skipped while the view model holds no page.
                Page page = (Page) viewModel.pageIdRequest.getValue();
                if (page != null) {
                    PlayerInfo playerInfo = PlayerInfo.TTS_READ_SPEAKER;
                    PageMetadata pageMetadata = page.metadata;
                    PageMetadataTrackingInfo pageMetadataTrackingInfo = pageMetadata != null ? pageMetadata.trackingInfo : null;
                    // The origin id from the tracking info is used as the audio id when present.
                    // Without metadata, tracking info or an origin id, the page id is used.
                    String str = pageMetadataTrackingInfo != null ? pageMetadataTrackingInfo.originId : null;
                    if (str == null) {
                        str = page.id;
                    }
                    viewModel.trackingRepository.trackAudioPlay(playerInfo, str, page.title, duration, pageMetadata != null ? pageMetadata.trackingLabel : null, page.title, null, null);
                }
            }
            // The start's av.play event is sent even when no page was available for the audio-play
            // tracking above.
            if (ttsPlaybackListener != null) {
                ((NewsArticleActivity) ttsPlaybackListener).trackTtsEvent(playerController != null ? playerController.getCurrentPosition() : 0, "av.play");
            }
        }
        // State 4 is Player.STATE_ENDED. The player is released, the icon is reset through a call
        // with stop reason 5, and the progress bar fades out while the panel stays visible.
        if (playbackState == 4) {
            releasePlayer();
            onPlayWhenReadyChanged(false, 5);
            this.binding.progress.animate().alpha(0.0f).setDuration(160).start();
        }
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
    }

    /**
     * After logging, an error ends playback the same way reaching the end does, and the panel
     * stays open.
     */
    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        AppLogger.INSTANCE.logError(playbackException, "Player error occurred during TTS audio!");
        releasePlayer();
        onPlayWhenReadyChanged(false, 5);
        this.binding.progress.animate().alpha(0.0f).setDuration(160).start();
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException playbackException) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    @Override
    public final void onPositionDiscontinuity(int reason) {
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo positionInfo, PositionInfo positionInfo2, int reason) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters trackSelectionParameters) {
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }

    @Override
    public final void onVolumeChanged(float volume) {
    }

    public final void setListener(TtsPlaybackListener ttsPlaybackListener) {
        this.listener = ttsPlaybackListener;
    }

    /**
     * Replaces the audio for a new page. The URL becomes null when the page has no metadata or no
     * TTS audio.
     */
    public final void setPage(Page page) {
        String str;
        Intrinsics.checkNotNullParameter(page, "page");
        PageMetadata pageMetadata = page.metadata;
        if (pageMetadata == null || pageMetadata.ttsAudio == null) {
            str = null;
        } else {
            str = pageMetadata.ttsAudio.url;
        }
        this.audioUrl = str;
        this.binding.title.setText(page.title);
        // 0 is View.VISIBLE. A panel that is showing is hidden, which releases any player still
        // holding the previous page's audio.
        if (getVisibility() == 0) {
            hide();
        }
    }

    @Override
    public final void onCues(List list) {
    }

    // Empty click handler for the root view, so taps on the player are consumed
    private static final void setupListeners$lambda$3(View view) {
    }
}
