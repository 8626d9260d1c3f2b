/*
 * Performs one of twenty-nine small jobs chosen by kind, and each job casts target and argument to
 * its own types, so a pair that does not match the kind throws at the cast. Most jobs pass their
 * inputs straight on: they complete futures, commit fragment transactions, store filtered events,
 * finish a job or deliver a message. A few keep state on their target, such as kind 19's pending
 * count and latched flags, kind 24's current surface and kind 26's shared release count. Kind 23,
 * and any kind above 28, make blocking HTTP GET requests on the calling thread. The only local
 * shared across branches is positionUs, and only kind 19 reads or changes it.
 */
package app.player.tasks

import A1.p_2
import A1.w_2
import O3.H_2
import O3.Z_2
import Sa.G_2
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.media.AudioTrack
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Surface
import androidx.work.impl.workers.ConstraintTrackingWorker
import b5.H0_2
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.messaging.FirebaseMessaging
import d.D_2
import j3.C0_2
import j3.D0_2
import j3.E_2
import j3.I_2
import java.net.HttpURLConnection
import java.util.Arrays
import java.util.Random
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import l3.F_2
import nl.beltevia.news.databinding.FragmentEpgBinding
import nl.beltevia.news.home.HomeActivity
import nl.beltevia.news.settings.SettingsOverviewFragment
import nl.beltevia.news.tv_radio.epg.EpgController
import nl.beltevia.news.tv_radio.epg.EpgFragment
import y0.X

/**
 * Runnable that performs one of several small posted tasks, selected by [kind],
 * on the given [target] with the given [argument].
 */
/**
 * Not in the build (build-excludes.txt): DispatchTask as it stood in the first commit, with the kinds that R8
 * merged into it from libraries. The libraries run their own copies; DispatchTask keeps the project's kinds.
 */
public class DispatchTaskLibraryKinds(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Everything runs on the calling thread. Apart from failed casts, only kind 20 rethrows on
     * purpose, and kinds 3, 12, 13, 23 and the else branch catch their own failures.
     */
    override fun run() {
            // Starts at Long.MIN_VALUE + 1; only kind 19 replaces it, and only when a
            // discontinuity position is worked out.
            var positionUs: Long = -9223372036854775807L
            // Kinds 0 to 28 each have a branch. Any other value, negatives included, reaches the
            // else branch, which casts target to z1.i_2.
            when (kind) {
                0 -> {
                    val foregroundRunnable = target as w_2
                    // The cast is to a non-null type, so a null argument throws before the future
                    // is touched.
                    val future = argument as B1.k_2
                    if (foregroundRunnable.a.a_2 !is B1.a) {
                        // The future is completed with d.a() unless a_2 is a B1.a, and in that
                        // case it is cancelled with interruption.
                        future.l(foregroundRunnable.d.a())
                    } else {
                        future.cancel(true)
                    }
                }
                1 -> {
                    val worker = target as ConstraintTrackingWorker
                    val innerFuture = argument as W5.b_2
                    // g is read under the f lock, so h is given either q1.l_2() or the inner
                    // future, never both.
                    synchronized(worker.f) {
                        if (worker.g) {
                            worker.h.j(q1.l_2())
                        } else {
                            worker.h.l(innerFuture)
                        }
                    }
                }
                2 -> {
                    // Kind 14 makes the same three calls on a ua.b_2 target with a
                    // SettingsOverviewFragment, so the two branches stay alike only if they are
                    // edited together.
                    val transaction = y0.a((target as HomeActivity).o())
                    transaction.b(X(7, argument as y0.x_2))
                    transaction.d(true)
                }
                3 -> {
                    // Only failures inside the try are absorbed. The target cast here and the
                    // latch cast below sit outside it, so a wrong type there throws and the latch
                    // is not counted down.
                    val controller = target as E6.c_2
                    // errors are ignored so that the latch is always released
                    try {
                        val transportContext = controller.h
                        val priority = V2.d_2.HIGHEST
                        val context = (transportContext.b as Y2.i_2).b(priority)
                        Y2.q_2.a().d.a(context, 1)
                    } catch (e: Exception) {
                    }
                    (argument as CountDownLatch).countDown()
                }
                4 -> {
                    // The array cast is non-null, so a null argument throws before S or l runs.
                    val list = a9.h_2.S(argument as Array<String>)
                    (target as Ka.x_2).l(list)
                }
                5 -> {
                    // All four field writes below come before g.t and u(), so both calls see the
                    // new S, T, U and V together.
                    val player = target as Z_2
                    val icyHeaders = player.L
                    val seekMap = argument as r3.u_2
                    // When L is set, the given seek map is replaced by an r3.p_2 built with the
                    // sentinel value, but T below still comes from the given map.
                    player.S = if (icyHeaders == null) seekMap else r3.p_2(-9223372036854775807L)
                    player.T = seekMap.h()
                    // The length counts as unknown only when Z is false and h() returns the
                    // sentinel; V is then 7 instead of 1.
                    val unknownLength = !player.Z && seekMap.h() == -9223372036854775807L
                    player.U = unknownLength
                    player.V = if (!unknownLength) 1 else 7
                    player.g.t(
                        player.T,
                        seekMap.e(),
                        player.U
                    )
                    // u() runs only while P is false.
                    if (!player.P) {
                        player.u()
                    }
                }
                6 -> {
                    val gate = target as P3.g_2
                    val result = argument as P3.b_2
                    // Once gate.b is true, the result is dropped and the client is left unchanged.
                    if (!gate.b) {
                        val localClient = gate.c
                        val previous = localClient.v
                        if (previous == null) {
                            // The first result sizes w to result.b slots, each holding a
                            // zero-length array, and later results must keep the same b.
                            localClient.w = arrayOfNulls<Array<P3.e_2>>(result.b).also {
                                // For example, a first result with b of 3 leaves w as three
                                // zero-length arrays.
                                Arrays.fill(it, arrayOf<P3.e_2>())
                            }
                        } else {
                            i4.a.k(result.b == previous.b)
                        }
                        // v is replaced only after the size check, so x() and y() run with the new
                        // result in place.
                        localClient.v = result
                        localClient.x()
                        localClient.y()
                    }
                }
                7 -> {
                    // From API 28 the handler comes from R0.h_2.a, and before that it is a plain
                    // Handler. Both are given the main looper, so the delayed post runs there.
                    val handler = if (Build.VERSION.SDK_INT >= 28) {
                        R0.h_2.a(Looper.getMainLooper())
                    } else {
                        Handler(Looper.getMainLooper())
                    }
                    // runs after a random delay of 5 to 6 seconds
                    val delay = Random().nextInt(Math.max(1000, 1))
                    // nextInt(1000) returns 0 to 999, so a draw of 250 posts after 5250 ms.
                    handler.postDelayed(R0.e_2(argument as Context, 0), (delay + 5000).toLong())
                }
                8 -> {
                    (target as T.b_2).k(argument as Typeface)
                }
                9 -> {
                    val tracker = target as T8.u_2
                    val events = a9.h_2.S(argument as Array<W8.c_2>)
                    // Only what tracker.a.b returns is stored, and that result is cast to a
                    // Collection, so it must be one.
                    val filtered = tracker.a.b(events)
                    val store = tracker.b
                    for (event in filtered as Collection<W8.c_2>) {
                        // Each record is stamped with the wall-clock time at which it is stored.
                        val record = W8.d_2((store.b as S7.q_2).d(event), System.currentTimeMillis(), null, false)
                        (store.a_2 as T8.f_2).a(record)
                    }
                    // c runs once after every filtered event is stored, even when none pass the
                    // filter.
                    tracker.c.run()
                }
                10 -> {
                    val loader = target as U3.b_2
                    // i is cleared before b(uri) runs.
                    loader.i = false
                    loader.b(argument as Uri)
                }
                11 -> {
                    (target as G_2).a(argument as Intent)
                }
                12 -> {
                    // Kind 13 follows the same steps with a Y6.q_2 source in target. In both
                    // kinds, argument must be the completion source.
                    val taskCompletionSource = argument as f5.i_2
                    val messaging = target as FirebaseMessaging
                    try {
                        // Any exception is passed to a(e), so the task completes in both outcomes.
                        taskCompletionSource.b(messaging.a())
                    } catch (e: Exception) {
                        taskCompletionSource.a(e)
                    }
                }
                13 -> {
                    val taskCompletionSource = argument as f5.i_2
                    val source = target as Y6.q_2
                    try {
                        // Any exception is passed to a(e), so the task completes in both outcomes.
                        taskCompletionSource.b(source.a())
                    } catch (e: Exception) {
                        taskCompletionSource.a(e)
                    }
                }
                14 -> {
                    val transaction = y0.a((target as ua.b_2).o())
                    transaction.b(X(7, argument as SettingsOverviewFragment))
                    transaction.d(true)
                }
                15 -> {
                    val activity = target as d.m_2
                    val callback = argument as D_2
                    activity.a_2.a(d.g_2(callback, activity))
                }
                16 -> {
                    val jobService = target as JobInfoSchedulerService
                    // Passing false asks JobScheduler not to reschedule this job.
                    jobService.jobFinished(argument as JobParameters, false)
                }
                17 -> {
                    val block = argument as Runnable
                    val executor = target as p_2
                    try {
                        // The block runs on the calling thread, and an exception from it still
                        // leaves run() once c() has run.
                        block.run()
                    } finally {
                        // c() runs whether or not the block throws.
                        executor.c()
                    }
                }
                18 -> {
                    val value = (target as i4.r_2).e()
                    (argument as h4.r_2).a(value)
                }
                19 -> {
                    val controller = target as j3.F_2
                    val eventContext = argument as I_2
                    // Each event takes its own count off a0, so the pending fields below are
                    // applied only once a0 falls to zero.
                    controller.a0 -= eventContext.c
                    // For example, with a0 at 3, an event with c of 2 leaves 1 and applies
                    // nothing. A later event with c of 1 brings it to 0 and runs the block below.
                    val pending = controller.a0
                    // The b0 and c0 values stay latched across events until a0 reaches zero, and
                    // c0 is cleared only after it is used below.
                    if (eventContext.d) {
                        controller.b0 = eventContext.e
                        controller.c0 = true
                    }
                    // Unlike c0, d0 is never cleared in this branch, so the last value from an
                    // event with f set reaches every later b1 call.
                    if (eventContext.f) {
                        controller.d0 = eventContext.g
                    }
                    if (pending == 0) {
                        val updatedTimeline = eventContext.b.a
                        // Going from a non-empty B0 timeline to an empty one resets C0 to -1 and
                        // D0 to 0.
                        if (!controller.B0.a.p() && updatedTimeline.p()) {
                            controller.C0 = -1
                            controller.D0 = 0L
                        }
                        if (!updatedTimeline.p()) {
                            val timelines = (updatedTimeline as D0_2).i.asList()
                            // The entries are copied by index, so both lists must have the same
                            // size.
                            i4.a.k(timelines.size == controller.I.size)
                            for (i in timelines.indices) {
                                (controller.I[i] as E_2).b = timelines[i]
                            }
                        }
                        // isDiscontinuity starts true. It is turned off only when c0 is unset or
                        // when the event matches B0 on both compared fields.
                        var isDiscontinuity = true
                        if (controller.c0) {
                            // This is no discontinuity when both the b part and the requested
                            // position match B0.
                            if (eventContext.b.b == controller.B0.b && eventContext.b.d == controller.B0.r) {
                                isDiscontinuity = false
                            }
                            if (isDiscontinuity) {
                                // The period offset is used only for a non-empty timeline where
                                // b.b.a() is false. Otherwise the requested position d is passed
                                // on as it is.
                                positionUs = if (!updatedTimeline.p() && !eventContext.b.b.a()) {
                                    val requestedPositionUs = eventContext.b.d
                                    val period = controller.H
                                    // H is passed to g and its e is read straight after, so the
                                    // offset is whatever H holds once that call returns.
                                    updatedTimeline.g(eventContext.b.b.a, period)
                                    // The period offset is added, so a requested position of
                                    // 1_000_000 with period.e of 500_000 gives 1_500_000.
                                    requestedPositionUs + period.e
                                } else {
                                    eventContext.b.d
                                }
                            }
                        } else {
                            // When c0 was never set, the position keeps the sentinel and the call
                            // reports no discontinuity.
                            positionUs = -9223372036854775807L
                            isDiscontinuity = false
                        }
                        // c0 is cleared after every batch that reaches zero, whether or not it was
                        // used, so the next batch reports a position only if one of its events
                        // sets d.
                        controller.c0 = false
                        // When c0 was set but the event matched B0, positionUs was never
                        // reassigned, so b1 still receives the starting sentinel.
                        controller.b1(
                            eventContext.b,
                            1,
                            controller.d0,
                            isDiscontinuity,
                            controller.b0,
                            positionUs,
                            -1,
                            false
                        )
                    }
                }
                20 -> {
                    val message = argument as C0_2
                    try {
                        // This empty block takes and releases the message's monitor, so it waits
                        // for any thread that holds it.
                        synchronized(message) { }
                        try {
                            message.a_2.d(message.d, message.e)
                        } finally {
                            // b(true) runs even when delivery throws.
                            message.b(true)
                        }
                    } catch (e: j3.n_2) {
                        // Only j3.n_2 is caught here. Any other exception from d leaves run()
                        // without this log, after b(true) has run.
                        i4.a.s(
                            "ExoPlayerImplInternal",
                            "Unexpected error delivering message on external thread.", e
                        )
                        // Logged first, then rethrown unchecked so it leaves run().
                        throw RuntimeException(e)
                    }
                }
                21 -> {
                    val holder = target as z1.l_2
                    val player = (holder.c as j3.C_2).a
                    val videoSize = argument as j4.w_2
                    // z0 is written before F.e is called with 25, so code reached through that
                    // call reads the new value.
                    player.z0 = videoSize
                    player.F.e(25, j3.B_2(videoSize))
                }
                22 -> {
                    val holder = target as z1.l_2
                    val snapshot = argument as n3.e_2
                    // This waits for any thread that holds the snapshot's monitor before the event
                    // is logged.
                    synchronized(snapshot) { }
                    // Kind 25 takes the same steps on a z1.e_2 holder, logging code 1013 with a
                    // k3.b_2(5) payload in place of 1020.
                    val log = (holder.c as j3.C_2).a.L
                    val eventTime = log.e(log.d.f as H_2)
                    log.n(eventTime, 1020, j4.p_2(eventTime, snapshot, 3))
                }
                23 -> {
                    val message = target as String
                    // Both entries go with la.g_2.c into K4.h_2.d, and its result is opened as the
                    // connection. Target must be the message String.
                    val map = mapOf(Z8.j("type", "error"), Z8.j("error", message))
                    // reports the error message; failures are ignored
                    try {
                        (K4.h_2.d(la.g_2.c, map).openConnection() as HttpURLConnection).run {
                            // The read timeout is 30 s and the connect timeout is 60 s.
                            readTimeout = 30000
                            connectTimeout = 60000
                            requestMethod = "GET"
                            // The value from la.g_2.b is discarded and nothing is posted back, so
                            // the caller gets no word of the outcome.
                            la.g_2.b(this)
                        }
                    } catch (e: Exception) {
                    }
                }
                24 -> {
                    val holder = target as k4.k_2
                    val previousTexture = holder.g
                    val previousSurface = holder.h
                    val surfaceTexture = argument as SurfaceTexture
                    // If the same texture is passed again, previousTexture is that texture, so it
                    // is released right after being stored again.
                    val surface = Surface(surfaceTexture)
                    // The new surface goes to every listener before the old texture and surface
                    // are released; on the first call both are null and are skipped.
                    holder.g = surfaceTexture
                    holder.h = surface
                    // The list is a CopyOnWriteArrayList, so listeners added or removed while X0
                    // runs do not disturb this loop.
                    for (listener in holder.a as CopyOnWriteArrayList<j3.C_2>) {
                        listener.a.X0(surface)
                    }
                    previousTexture?.release()
                    previousSurface?.release()
                }
                25 -> {
                    val holder = target as z1.e_2
                    val snapshot = argument as n3.e_2
                    // This waits for any thread that holds the snapshot's monitor before the event
                    // is logged.
                    synchronized(snapshot) { }
                    val log = (holder.c as j3.C_2).a.L
                    log.n(log.e(log.d.f as H_2), 1013, k3.b_2(5))
                }
                26 -> {
                    val audioTrack = target as AudioTrack
                    val holder = argument as R5.a
                    // releases the track and shuts the shared executor down once no release is pending
                    try {
                        audioTrack.run {
                            flush()
                            release()
                        }
                    } finally {
                        // holder.c() runs before the count changes and outside the g0 lock, even
                        // when flush or release throws.
                        holder.c()
                        // Every change to i0 and h0 in this branch happens while F_2.g0 is held,
                        // so the zero check and the shutdown cannot interleave with another
                        // release.
                        synchronized(F_2.g0) {
                            // This is decremented in finally, so a throwing flush or release still
                            // lets the count reach zero.
                            F_2.i0--
                            if (F_2.i0 == 0) {
                                // h0 is shut down and set to null only when the last pending
                                // release finishes, all under the g0 lock.
                                F_2.h0!!.shutdown()
                                F_2.h0 = null
                            }
                        }
                    }
                }
                27 -> {
                    val programsFragment = target as EpgFragment
                    val programsList = (programsFragment.getBinding() as FragmentEpgBinding).programsList
                    d0.u_2.a(
                        programsList,
                        H0_2(programsList, argument as EpgController, programsFragment)
                    )
                }
                28 -> {
                    (target as J1.p_2).a(Z8.l_2(argument))
                }
                else -> {
                    val fetcher = target as z1.i_2
                    // The request blocks the calling thread, and only the delivery of its result
                    // moves to this handler's thread.
                    val handler = fetcher.d as Handler
                    val callback = argument as A8.c_2
                    try {
                        // The address comes from fetcher.s(), with the same 30 s read and 60 s
                        // connect timeouts as kind 23.
                        val url = fetcher.s()
                        (url.openConnection() as HttpURLConnection).run {
                            readTimeout = 30000
                            connectTimeout = 60000
                            requestMethod = "GET"
                            val response = la.g_2.b(this)
                            // The callback always gets exactly one post on the handler's thread,
                            // carrying either the response or the value built from the exception.
                            handler.post(na.d_2(0, callback, response))
                        }
                    } catch (e: Exception) {
                        val failure = Pb.l_2.g(e)
                        handler.post(na.d_2(0, callback, failure))
                    }
                }
            }
        }
}
