/*
 * Works as a two-argument suspend lambda over a CoroutineScope. invoke makes a new instance
 * through create, bound to the caller's continuation, and runs its invokeSuspend directly. That
 * body rethrows a failed incoming result, makes one tracking call and returns Unit. The captured
 * values are copied field by field into each new instance.
 */
package app.radio;

import analytics.PlayerInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that tracks the start of a podcast episode (PlayStreamAction launches it in the
 * view model's scope): the episode is reported as RADIO_OR_PODCAST under its podcast id, with its
 * title, length and source label, and the type "podcast". It never suspends.
 */
public final class SettingsItem extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RadioViewModel viewModel;
    public final String podcastId;
    public final Long durationMillis;
    public final String sourceLabel;
    public final String title;

    public SettingsItem(RadioViewModel viewModel, String podcastId, Long durationMillis, String sourceLabel, String title, Continuation continuation) {
        // Arity 2: the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.podcastId = podcastId;
        this.durationMillis = durationMillis;
        this.sourceLabel = sourceLabel;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is only cast; create ignores it, and the new instance keeps just the
        // continuation.
        return ((SettingsItem) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsItem(this.viewModel, this.podcastId, this.durationMillis, this.sourceLabel, this.title, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is thrown here, before anything is tracked.
        ResultKt.throwOnFailure(obj);
        // The podcast id is passed twice, as the item id and as the last argument, and the fifth
        // argument is always null.
        this.viewModel.tracking.trackAudioPlay(PlayerInfo.RADIO_OR_PODCAST, this.podcastId, this.title, this.durationMillis, null, this.sourceLabel, "podcast", this.podcastId);
        return Unit.INSTANCE;
    }
}
