/*
 * Coroutine body that saves the most recently played item's media id, title, subtitle and playback
 * position to SharedPreferences. invoke runs it at once on a fresh copy from create and returns
 * Unit.
 */
package audio.carplayer;

import android.content.SharedPreferences;
import android.support.v4.media.MediaDescriptionCompat;

import app.interop.CallbackAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecentSongSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Its target must be the SharedPreferences instance, since it is cast without a check.
     */
    public final CallbackAdapter preferences;
    public final MediaDescriptionCompat mediaDescription;
    /**
     * Stored as a long under recent_song_position, in whatever unit the caller passes.
     */
    public final long position;

    public RecentSongSaver(CallbackAdapter callbackAdapter, MediaDescriptionCompat mediaDescriptionCompat, long j, Continuation continuation) {
        super(2, continuation);
        this.preferences = callbackAdapter;
        this.mediaDescription = mediaDescriptionCompat;
        this.position = j;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        RecentSongSaver saver = (RecentSongSaver) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentSongSaver(this.preferences, this.mediaDescription, this.position, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before anything is written. After that, all four
        // values go into one editor. Title and subtitle pass through String.valueOf, so a null
        // becomes the text "null". apply() updates memory at once and writes to disk in the
        // background.
        ResultKt.throwOnFailure(obj);
        ((SharedPreferences) this.preferences.target).edit().putString("recent_song_media_id", this.mediaDescription.getMediaId()).putString("recent_song_title", String.valueOf(this.mediaDescription.getTitle())).putString("recent_song_subtitle", String.valueOf(this.mediaDescription.getSubtitle())).putLong("recent_song_position", this.position).apply();
        return Unit.INSTANCE;
    }
}
