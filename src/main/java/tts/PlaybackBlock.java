/*
 * A suspend lambda written out by hand: invoke builds a fresh instance through create, bound to
 * the caller's continuation, and starts it with invokeSuspend. The loop keeps no state between
 * rounds, so each resume after the delay enters invokeSuspend again and starts the loop over. The
 * loop ends when ttsPlayer.player becomes null or the coroutine is cancelled.
 */
package tts;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import nl.beltevia.news.views.TtsPlayer;

/**
 * Coroutine body that runs while the read-aloud player exists (TtsPlayer cancels it on release):
 * every 250 ms it shows the played part of the audio on the progress bar, which stays
 * indeterminate while the audio buffers or its length is not known yet.
 */
public final class PlaybackBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TtsPlayer ttsPlayer;

    public PlaybackBlock(TtsPlayer ttsPlayer, Continuation continuation) {
        super(2, continuation);
        this.ttsPlayer = ttsPlayer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaybackBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlaybackBlock(this.ttsPlayer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // After a cancelled delay, obj carries the CancellationException, and this rethrows it,
        // which ends the loop.
        ResultKt.throwOnFailure(obj);
        while (true) {
            ExoPlayer player = this.ttsPlayer.player;
            if (player == null) {
                return Unit.INSTANCE;
            }
            LinearProgressIndicator progress = this.ttsPlayer.binding.progress;
            long duration = player.getDuration();
            // ExoPlayer reports an unknown duration as a negative value, so duration <= 0 covers
            // it and also rules out division by zero below.
            boolean loading = player.getPlaybackState() == Player.STATE_BUFFERING || duration <= 0;
            progress.setIndeterminate(loading);
            if (!loading) {
                progress.setMax(1000);
                // The played part in thousandths: 30000 ms of 120000 ms gives 250, and min caps a
                // position past the end at 1000.
                progress.setProgress((int) (Math.min(player.getCurrentPosition(), duration) * 1000 / duration));
            }
            if (DelayKt.delay(250L, this) == suspended) {
                return suspended;
            }
        }
    }
}
