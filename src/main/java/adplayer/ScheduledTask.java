/*
 * Runs one of several jobs chosen by kind, with target cast to the type that job needs. Kind 0
 * checks an EventHost's visibility, 1 invokes a TickTimer's onTick, 2 builds a parameter set of
 * timing counters and hands it on, 3 passes an id set to a client and reposts itself, 4 sends a
 * pending queue as one batch, and any other kind captures the current activity's screenshot and
 * view tree as JSON. A kind paired with the wrong target type throws ClassCastException when run.
 */
package adplayer;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.measurement.J1_2;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashSet;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import autoplay.TickTimer;

public final class ScheduledTask extends TimerTask {
    public final int kind;
    public final Object target;

    public ScheduledTask(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // screenshot keeps this initial value when the capture fails or times out.
        String screenshot = "";
        switch (this.kind) {
            case 0:
                ((EventHost) this.target).checkVisibility();
                return;
            case 1:
                ((Function0) ((TickTimer) this.target).onTick).invoke();
                return;
            case 2: {
                Hb.n_2 tracker = (Hb.n_2) this.target;
                r2.a state = (r2.a) tracker.f;
                // Proceeds only while state.e is set and state.a is below Long.MAX_VALUE;
                // otherwise the run does nothing.
                if (state.e && state.a < Long.MAX_VALUE) {
                    ((f7.a) tracker.e).getClass();
                    // Whole seconds since the epoch; elapsed is this minus current.d and is also
                    // written into current.a, e.g. 1,000,100 - 1,000,000 = 100.
                    long nowSeconds = System.currentTimeMillis() / 1000;
                    r2.a current = (r2.a) tracker.f;
                    long elapsed = current.a = nowSeconds - current.d;
                    q2.a params = new q2.a();
                    T4.p_2 info = (T4.p_2) tracker.g;
                    params.b("d", info.c);
                    params.b("f", info.b);
                    params.b("pid", info.a);
                    O4.e_2 config = (O4.e_2) tracker.d;
                    params.b("u", config.s());
                    params.b("ul", config.p());
                    r2.a totals = (r2.a) tracker.f;
                    // at is the sum of both counters, e.g. a=100 and b=20 give "120".
                    params.b("at", String.valueOf(totals.a + totals.b));
                    long previous = (Long) tracker.h;
                    // tracker.h holds the previous run's elapsed value, so ar is the growth since
                    // then, e.g. 100 now and 70 before give "30".
                    params.b("ar", String.valueOf(totals.a - previous));
                    params.b("sp", String.valueOf(totals.c));
                    ((f7.a) tracker.e).getClass();
                    // Minute-resolution timestamp in the default time zone, from a new formatter
                    // on each run.
                    params.b("ts", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                    // seq carries the count before this run and is incremented at the end, so
                    // successive reports get consecutive numbers.
                    params.b("seq", String.valueOf(tracker.b));
                    params.b("x", (String) config.d);
                    params.b("ver", String.valueOf(5));
                    params.b("ch", "Android");
                    ((J1_2) tracker.c).r(params);
                    ((r2.a) tracker.f).getClass();
                    // Stored after the hand-off so the next ar is measured against this run's
                    // elapsed.
                    tracker.h = elapsed;
                    tracker.b++;
                }
                return;
            }
            case 3: {
                t4.q_2 poller = (t4.q_2) this.target;
                t4.j client = poller.e;
                HashSet ids = poller.a;
                int ignored = t4.j.k;
                // client.y receives the whole id set each time; the task then reposts itself on
                // poller.e.b with delay poller.b, so every run schedules the next.
                client.y(ids);
                poller.e.b.postDelayed(this, poller.b);
                return;
            }
            case 4: {
                t4.c_2 queue = (t4.c_2) this.target;
                // A batch starts only when items are pending, queue.k is still null and queue.b is
                // nonzero.
                if (!queue.h.isEmpty() && queue.k == null && queue.b != 0) {
                    ArrayDeque pending = queue.h;
                    int[] itemIds = x4.a.f(pending);
                    t4.j client = queue.c;
                    client.getClass();
                    com.google.android.gms.common.internal.G_2.d("Must be called from the main thread.");
                    BasePendingResult result;
                    // When client.z() is false, the result comes from t4.j.t() instead of a
                    // request built from itemIds.
                    if (!client.z()) {
                        result = t4.j.t();
                    } else {
                        t4.l_2 request = new t4.l_2(client, itemIds);
                        t4.j.A(request);
                        result = request;
                    }
                    // With queue.k set, later runs skip batching until it is cleared elsewhere;
                    // the t4.w_2 callback is attached to this result.
                    queue.k = result;
                    result.y(new t4.w_2(queue, 1));
                    // Cleared only after itemIds was built, so items queued later go into the next
                    // batch.
                    pending.clear();
                }
                return;
            }
            default: {
                v2.l_2 indexer = (v2.l_2) this.target;
                try {
                    WeakReference activityReference = null;
                    if (!L2.a.b(v2.l_2.class)) {
                        try {
                            activityReference = (WeakReference) indexer.c;
                        } catch (Throwable th) {
                            L2.a.a(th, v2.l_2.class);
                        }
                    }
                    Activity activity = (Activity) activityReference.get();
                    View rootView = A2.g_2.b(activity);
                    // Nothing is captured once the weak reference has lost the activity or
                    // rootView is null.
                    if (activity == null || rootView == null) {
                        return;
                    }
                    String simpleName = activity.getClass().getSimpleName();
                    v2.m_2 codelessState = v2.e_2.a_2;
                    boolean indexingEnabled = false;
                    if (!L2.a.b(v2.e_2.class)) {
                        try {
                            indexingEnabled = v2.e_2.f.get();
                        } catch (Throwable th) {
                            L2.a.a(th, v2.e_2.class);
                        }
                    }
                    // Stops unless the flag read from v2.e_2.f is true; it stays false when that
                    // read is skipped or throws.
                    if (!indexingEnabled) {
                        return;
                    }
                    // The capture runs as a FutureTask posted to indexer.b's handler and holds the
                    // root view only through a weak reference.
                    G2.y screenshotCallable = new G2.y(5);
                    screenshotCallable.b = new WeakReference<>(rootView);
                    FutureTask futureTask = new FutureTask<>(screenshotCallable);
                    Handler handler = null;
                    if (!L2.a.b(v2.l_2.class)) {
                        try {
                            handler = (Handler) indexer.b;
                        } catch (Throwable th) {
                            L2.a.a(th, v2.l_2.class);
                        }
                    }
                    handler.post(futureTask);
                    try {
                        // Waits at most one second; on timeout or any failure the error is logged
                        // and the JSON is still built.
                        screenshot = (String) futureTask.get(1, TimeUnit.SECONDS);
                    } catch (Exception e) {
                        Log.e(v2.l_2.a(), "Failed to take screenshot.", e);
                    }
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("screenname", simpleName);
                        jsonObject.put("screenshot", screenshot);
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(w2.e_2.c(rootView));
                        jsonObject.put("view", jsonArray);
                    } catch (JSONException e) {
                        // The partly filled object is still serialized and sent.
                        Log.e(v2.l_2.a(), "Failed to create JSONObject");
                    }
                    String tree = jsonObject.toString();
                    if (L2.a.b(v2.l_2.class)) {
                        return;
                    }
                    try {
                        indexer.getClass();
                        if (L2.a.b(indexer)) {
                            return;
                        }
                        try {
                            com.facebook.l_2.a().execute(new b5.H0_2(26, indexer, tree));
                        } catch (Throwable th) {
                            L2.a.a(th, indexer);
                        }
                    } catch (Throwable th) {
                        try {
                            L2.a.a(th, v2.l_2.class);
                        } catch (Exception e) {
                            Log.e(v2.l_2.a(), "UI Component tree indexing failure!", e);
                        }
                    }
                } catch (Exception e) {
                    // Any Exception escaping this branch is logged here instead of leaving run.
                    Log.e(v2.l_2.a(), "UI Component tree indexing failure!", e);
                }
                return;
            }
        }
    }
}
