/*
 * Receives IMA ad errors for an AdController, logs the error message under the AdController tag
 * and publishes adFailed on the controller's event bus. The mode set at construction only changes
 * the log prefix: "init:" for 0 and "onEvent:" for any other value. Both paths read the bus from
 * the owner when the error arrives, so a bus attached after this listener was registered is still
 * used.
 */
package adplayer;

import android.util.Log;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import bus.EventBusImpl;
import eventbus.EventBus;
import model.EventType;

public final class AdErrorHandler implements AdErrorEvent.AdErrorListener {
    @Override
    public final void onAdError(AdErrorEvent event) {
        switch (this.mode) {
            case 0:
                AdController controller = this.owner;
                String str = "init: Found IMA ad error: " + event.getError().getMessage();
                Log.d("AdController", str.concat("\n"));
                EventBus eventBus = controller.eventBus;
                // With no bus attached yet, the error is only logged and nothing is published.
                if (eventBus != null) {
                    ((EventBusImpl) eventBus).publish(EventType.adFailed);
                    return;
                }
                return;
            default:
                AdController controller2 = this.owner;
                String str2 = "onEvent: Found IMA ad error: " + event.getError().getMessage();
                Log.d("AdController", str2.concat("\n"));
                EventBus eventBus2 = controller2.eventBus;
                if (eventBus2 != null) {
                    ((EventBusImpl) eventBus2).publish(EventType.adFailed);
                    return;
                }
                return;
        }
    }

    public AdErrorHandler(AdController adController, int mode) {
        this.mode = mode;
        this.owner = adController;
    }

    public final int mode;
    public final AdController owner;
}
