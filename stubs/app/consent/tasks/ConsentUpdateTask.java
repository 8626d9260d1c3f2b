package app.consent.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adplayer.ConsentLoadErrorHandler;
import adplayer.SimpleLoadErrorHandler;
import app.consent.ConsentComponent;
import app.consent.ConsentInfo;
import app.consent.request.ConsentRequestParams;

/**
 * Stand-in for the UMP's consent update (see app.consent.ConsentComponent): there is no consent
 * service to ask and no form to show, so the update ends at once, without a form error, on the
 * main thread, and the player's form listener goes on.
 */
public final class ConsentUpdateTask implements Runnable {
    private final ConsentComponent component;
    private final ConsentLoadErrorHandler onFormDone;
    private final SimpleLoadErrorHandler onUpdateFailed;

    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParams params,
            ConsentLoadErrorHandler onFormDone, SimpleLoadErrorHandler onUpdateFailed) {
        this.component = component;
        this.onFormDone = onFormDone;
        this.onUpdateFailed = onUpdateFailed;
    }

    @Override
    public void run() {
        ConsentInfo info = component.consentInfoProvider.get();
        synchronized (info.lock) {
            info.updateInProgress = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> onFormDone.onLoadError(null));
    }
}
