/*
 * Coroutine body that hides the mini player; invoke runs it at once on a fresh copy from create
 * and returns Unit.
 */
package audio.carplayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

public final class MiniPlayerHider extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerView miniPlayerView;

    public MiniPlayerHider(MiniPlayerView miniPlayerView, Continuation continuation) {
        super(2, continuation);
        this.miniPlayerView = miniPlayerView;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MiniPlayerHider hider = (MiniPlayerHider) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value is ignored and Unit is returned.
        hider.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MiniPlayerHider(this.miniPlayerView, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // 8 is View.GONE, so the view also gives up its layout space; its texts and thumbnail are
        // left unchanged.
        this.miniPlayerView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
