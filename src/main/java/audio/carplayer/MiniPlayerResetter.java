/*
 * Coroutine body that returns the mini player to a title-only state: it clears the thumbnail, sets
 * the given title, drops the subtitle and refreshes the texts. invoke runs it at once on a fresh
 * copy and returns Unit. Unlike the binder, it leaves visibility as it is.
 */
package audio.carplayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import nl.beltevia.news.databinding.UiItemMiniplayerBinding;
import nl.beltevia.news.tv_radio.audio_player.MiniPlayerView;

public final class MiniPlayerResetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiniPlayerView miniPlayerView;
    public final String title;

    public MiniPlayerResetter(MiniPlayerView miniPlayerView, String str, Continuation continuation) {
        super(2, continuation);
        this.miniPlayerView = miniPlayerView;
        this.title = str;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        MiniPlayerResetter resetter = (MiniPlayerResetter) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MiniPlayerResetter(this.miniPlayerView, this.title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MiniPlayerView miniPlayerView = this.miniPlayerView;
        UiItemMiniplayerBinding uiItemMiniplayerBinding = miniPlayerView.binding;
        // Passing null removes any drawable, so no stale artwork stays beside the new title.
        uiItemMiniplayerBinding.miniplayerThumb.setImageDrawable(null);
        miniPlayerView.title = this.title;
        miniPlayerView.subtitle = null;
        // Runs only after title and subtitle are both assigned, so the view reads them together; a
        // null title is passed through as it is.
        miniPlayerView.updateTexts();
        return Unit.INSTANCE;
    }
}
