package tracking;

import adslot.AdSlot;
import kotlin.jvm.functions.Function1;
import loader.AdLoader;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * kind 8, one ad request of the loader, run on its executor; onLoaded gets the result.
 */
public final class TrackingTask implements Runnable {
    private final AdLoader loader;
    private final Function1 onLoaded;
    private final AdSlot slot;

    public TrackingTask(AdLoader loader, Function1 onLoaded, AdSlot slot, int kind) {
        this.loader = loader;
        this.onLoaded = onLoaded;
        this.slot = slot;
    }

    @Override
    public void run() {
        loader.load(slot, onLoaded);
    }
}
