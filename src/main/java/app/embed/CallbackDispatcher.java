/*
 * Adapts PlaybackController handlers to a Kotlin one-argument function; the index fixed in the
 * constructor decides which handler every later invoke reaches, and each call returns Unit.
 */
package app.embed;

import kotlin.Unit;

import api.MediaItem;

// Routes a callback value to the owner's handler selected by caseIndex.
public final class CallbackDispatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final PlaybackController owner;

    public CallbackDispatcher(PlaybackController owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Object it;
        PlaybackController playbackController = this.owner;
        it = obj;
        // Cases 0, 2 and default expect an Exception and cases 1 and 3 a MediaItem, and a
        // mismatched argument throws ClassCastException. Case 0 calls the static reportException
        // without the owner, and any index outside 0 to 3 lands in onError.
        switch (caseIndex) {
            case 0:
                n9.i_2.e(it, "it");
                PlaybackController.reportException((Exception) it);
                return Unit.INSTANCE;
            case 1:
                n9.i_2.e(it, "it");
                playbackController.onItemLoaded((MediaItem) it);
                return Unit.INSTANCE;
            case 2:
                n9.i_2.e(it, "it");
                playbackController.onLoadError((Exception) it);
                return Unit.INSTANCE;
            case 3:
                n9.i_2.e(it, "it");
                playbackController.onItemReady((MediaItem) it);
                return Unit.INSTANCE;
            default:
                n9.i_2.e(it, "it");
                Exception exception = (Exception) it;
                playbackController.onError(exception);
                return Unit.INSTANCE;
        }
    }
}
