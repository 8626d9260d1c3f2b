package loader;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import adslot.AdSlot;
import config.SdkConfig;
import core.ExecutorHolder;
import errors.ErrorSink;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import util.ResourceLoader;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * the ad loader. The ad server is not rebuilt: every request gets no ad, delivered on the main
 * thread as a Result.Failure ("No response for adslot: <unit>"). requests lists the slots that
 * were asked for.
 */
public final class AdLoader {
    public final Executor executor = ExecutorHolder.EXECUTOR;
    public final String gamblingChoiceScript;
    public final List<AdSlot> requests = new CopyOnWriteArrayList<>();

    public AdLoader(ResourceLoader resourceLoader, SdkConfig config, ErrorSink errorSink, String gamblingChoiceScript) {
        this.gamblingChoiceScript = gamblingChoiceScript;
    }

    public void load(AdSlot slot, Function1 onLoaded) {
        requests.add(slot);
        Object noAd = ResultKt.createFailure(new Exception("No response for adslot: " + slot.slotId()));
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.invoke(noAd));
    }
}
