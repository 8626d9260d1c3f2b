/*
 * Two public untyped fields, owner and data, mean something different to each group of methods,
 * and each method casts them as it needs. With the constructor's lock and map, the token methods
 * keep tokens by id under that lock. The dispatch methods pass a fragment event up to the parent's
 * dispatcher and then walk a copy-on-write holder list, and the view-created event also
 * unregisters a matching callback and hands the new view on. The other methods log through a
 * reflected method, resume a continuation with a call result, delete or send cached reports, route
 * analytics messages, start a task once, or make a remote call that allows one pending completion.
 */
package flow;

import I1.y;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import app.analytics.BaseTrackingViewModel;
import app.analytics.FeedViewModel;
import app.article.ArticleViewModel;
import app.page.PageViewModel2;

import callbacks.ViewModelAction;

import com.selnorix.bbnativeshared.model.MediaClip;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.G_2;

import components.PlayerHost;
import components.VideoRecommendationLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import nl.beltevia.news.models.Video;
import nl.beltevia.news.models.VideoAssetRatingProperties;
import nl.beltevia.news.models.VideoRecommendationParams;
import nl.beltevia.news.views.epoxy.models.PlayerHolderListener;

import r4.C_2;

import app.events.u_2;

import x4.t_2;

import y0.A_2;
import y0.F_2;
import y0.O_2;

import y9.B_2;
/**
 * Not in the build (build-excludes.txt): the members that R8 merged into MultiListener from
 * libraries (the fragment manager's lifecycle-callback dispatcher, WorkManager's start/stop token
 * registry, Ktor's Android logger, the OkHttp engine's call callback, Crashlytics' send/delete
 * continuation and analytics receiver, Facebook's one-time task, a Play services remote call). The
 * libraries run their own copies; the code is kept here as it stood. MultiListener keeps the
 * project's player-holder listener.
 */
final class MultiListenerLibraryKinds implements Hb.d_2, B4.r_2, s8.f_2, f5.g_2 {
   /**
    * Read as the lock of the token methods, the O_2 of the dispatch methods, or the logger,
    * request, task, receiver, settings or client of the other methods. A method called on an
    * instance that holds another kind throws ClassCastException at its cast.
    */
   public Object owner;
   /**
    * Read as the token map, the holder list, the reflected method, a continuation, the controller,
    * a fallback receiver or a string, matching whichever owner the method expects.
    */
   public Object data;

   /**
    * Token-registry form: owner is the lock and data maps z1.j ids to tokens. Every access below
    * holds that lock.
    */
   public MultiListenerLibraryKinds() {
      this.owner = new Object();
      // Insertion order is kept, so removeAll gathers matching tokens in the order their ids were
      // first stored.
      this.data = new LinkedHashMap<>();
   }
   /**
    * The answer is only current while the lock is held. Another thread can add or remove the id
    * right after this returns.
    */
   public boolean containsTracker(z1.j id) {
      boolean containsKey;
      synchronized (owner) {
         containsKey = ((LinkedHashMap) data).containsKey(id);
      }
      return containsKey;
   }

   /**
    * The event goes to the parent fragment's dispatcher first, flagged as coming from a child. The
    * other dispatch methods follow the same order.
    */
   public void dispatchStarted(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      // A null parent skips the forwarding, and the local holders are walked at once.
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         // The event passed up names this same child fragment, not the parent. fromChild is set to
         // true whatever this call received.
         parent.p().o.dispatchStarted(fragment, true);
      }
      // Iterating a CopyOnWriteArrayList walks a snapshot, so holders added or removed meanwhile
      // do not disturb the loop. When fromChild is set, each holder is skipped.
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            // getClass() on the holder throws NullPointerException for a null entry, so a null in
            // the list fails even on a skipped pass.
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchResumed(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchResumed(fragment, true);
      }
      // Every dispatch method reads data as a CopyOnWriteArrayList of holders. An instance that
      // still holds the token map throws ClassCastException here.
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   @Override
   public void f(String message) {
      n9.i_2.e(message, "message");
      // Both fields are cast before the null check, so owner must be the fallback logger even when
      // no method was reflected.
      i.m_2 fallback = (i.m_2) owner;
      Method logMethod = (Method) data;
      // With no reflected method, messages go straight to the fallback logger.
      if (logMethod == null) {
         fallback.f(message);
         return;
      }
      try {
         // Static method, so the receiver is null. Any failure in invoke, including a failure
         // inside the method, falls back instead of propagating.
         logMethod.invoke(null, "Ktor Client", message);
      } catch (Throwable error) {
         fallback.f(message);
      }
   }

   /**
    * In this method, data is the continuation waiting on the call, and owner is the request that
    * the timeout conversion needs.
    */
   @Override
   public void n(Lb.j call, IOException exception) {
      // failure starts as the raw exception. Below, it is replaced only by a non-null cause or by
      // a converted timeout.
      Throwable failure = exception;
      n9.i_2.e(call, "call");
      y9.k_2 continuation = (y9.k_2) data;
      continuation.getClass();
      // When the continuation's state is already y9.l_2, it is not resumed again.
      if (y9.k_2.g.get(continuation) instanceof y9.l_2) {
         return;
      }
      // A q_2 is unwrapped to its cause, if it has one. Otherwise the q_2 itself is reported.
      if (exception instanceof q_2) {
         Throwable cause = exception.getCause();
         if (cause != null) {
            failure = cause;
         }
      } else if (exception instanceof SocketTimeoutException) {
         String message = exception.getMessage();
         v8.e_2 request = (v8.e_2) owner;
         // Distinguish connect timeouts from socket timeouts
         if (message != null && v9.l_2.X(message, "connect", true)) {
            // Both exception and failure take the converted throwable, so the resume below gets it
            // instead of the original timeout.
            exception = n8.L_2.a(request, exception);
            failure = exception;
         } else {
            // Example: a timeout whose message is null lands here, and the continuation is resumed
            // with the result of n8.L_2.b.
            exception = n8.L_2.b(request, exception);
            failure = exception;
         }
      }
      // Resumes with whatever failure remains after the unwrapping or conversion above.
      continuation.m(Pb.l_2.g(failure));
   }

   /**
    * In this method, value is the choice, data is the controller, and owner is the task that the
    * send continues from.
    */
   @Override
   public f5.o_2 k(Object value) {
      // value is read as a Boolean, so any other type throws ClassCastException before the
      // unboxing.
      Boolean enabled = (Boolean) value;
      // Unboxing throws NullPointerException when value is null.
      boolean booleanValue = enabled;
      x6.l_2 controller = (x6.l_2) data;
      f5.o_2 task;
      // false deletes every cached report and settles at once. true sends the cached reports.
      if (!booleanValue) {
         // Level 2 is Log.VERBOSE, so the delete message is written only when verbose logging is
         // on for this tag.
         if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
         }
         D6.b_2 filter = x6.l_2.r;
         // Only files accepted by the filter are deleted in this directory. The three store
         // directories below are cleared without a filter.
         for (File file : (List<File>) D6.e_2.l(((File) controller.g.c).listFiles(filter))) {
            file.delete();
         }
         D6.e_2 store = ((D6.c_2) controller.m.b).b;
         D6.c_2.a(D6.e_2.l(((File) store.e).listFiles()));
         D6.c_2.a(D6.e_2.l(((File) store.f).listFiles()));
         D6.c_2.a(D6.e_2.l(((File) store.g).listFiles()));
         controller.q.d(null);
         task = com.bumptech.glide.d_2.l(null);
      } else {
         // Level 3 is Log.DEBUG.
         if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
         }
         boolean tokenValid = enabled;
         B4.D_2 dataCollection = controller.b;
         if (!tokenValid) {
            dataCollection.getClass();
            throw new IllegalStateException("An invalid data collection token was used.");
         }
         ((f5.i_2) dataCollection.f).d(null);
         y6.b_2 executor = controller.e.a;
         i0.h_2 next = new i0.h_2(this);
         // The send runs as a continuation of the owner task on the controller's executor.
         task = ((f5.o_2) owner).m(executor, next);
      }
      return task;
   }

   public void onTopicToggled(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         // If parent.p() gives null, reading .o throws NullPointerException before any holder is
         // reached.
         parent.p().o.onTopicToggled(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchAttached(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      O_2 manager = (O_2) owner;
      A_2 host = manager.w.b;
      y0.x_2 parent = manager.y;
      if (parent != null) {
         parent.p().o.dispatchAttached(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchStopped(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      // The parent is read from owner on every call and is not cached on this instance.
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchStopped(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchPreAttached(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      O_2 manager = (O_2) owner;
      A_2 host = manager.w.b;
      y0.x_2 parent = manager.y;
      if (parent != null) {
         parent.p().o.dispatchPreAttached(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchDestroyed(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchDestroyed(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchActivityCreated(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchActivityCreated(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchDetached(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchDetached(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchSaveState(y0.x_2 fragment, Bundle bundle, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         // The same bundle object goes to the parent's dispatcher; it is not copied.
         parent.p().o.dispatchSaveState(fragment, bundle, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchViewDestroyed(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchViewDestroyed(fragment, true);
      }
      // Unlike dispatchViewCreated, this event unregisters nothing and hands no view on.
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public void dispatchPaused(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchPaused(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   public List removeAll(String workSpecId) {
      n9.i_2.e(workSpecId, "workSpecId");
      List list;
      synchronized (owner) {
         LinkedHashMap tokens = (LinkedHashMap) data;
         // Matches are collected first and removed afterwards. Removing while iterating entrySet
         // would throw ConcurrentModificationException.
         LinkedHashMap matching = new LinkedHashMap<>();
         // The scan and the removal share one hold of the lock, so a tokenFor for a matching id
         // cannot run between them. It either comes first, and its token is removed, or comes
         // after and gets a new token.
         for (Map.Entry entry : (Set<Map.Entry>) tokens.entrySet()) {
            if (n9.i_2.a(((z1.j) entry.getKey()).a_2, workSpecId)) {
               matching.put(entry.getKey(), entry.getValue());
            }
         }
         for (z1.j id : (Set<z1.j>) matching.keySet()) {
            ((LinkedHashMap) data).remove(id);
         }
         // Returns the removed tokens, or nothing when no id carries this workSpecId.
         list = a9.i_2.s0((Iterable) matching.values());
      }
      return list;
   }

   public void dispatchViewCreated(y0.x_2 fragment, View v, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      n9.i_2.e(v, "v");
      y0.x_2 parent = ((O_2) this.owner).y;
      if (parent != null) {
         parent.p().o.dispatchViewCreated(fragment, v, true);
      }
      // The callback list may be shrunk inside this loop. The snapshot iteration keeps the loop
      // valid.
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
         // manager is read from owner on each pass. It is the same object whose parent was used
         // above.
         O_2 manager = (O_2) this.owner;
         // The match is by identity: the callback's a_2 must be this very fragment object, not an
         // equal one.
         if (fragment == (y0.x_2) callback.a_2) {
            // One-shot callback: unregister it before attaching the view
            MultiListener dispatcher = manager.o;
            dispatcher.getClass();
            // Removal locks the list object itself, while iteration takes no lock, so only
            // removers wait on each other.
            synchronized ((CopyOnWriteArrayList) dispatcher.data) {
               int size = ((CopyOnWriteArrayList) dispatcher.data).size();
               // Only the first holder wrapping this callback is removed. The break also stops the
               // loop before the captured size goes stale.
               for (int index = 0; index < size; index++) {
                  // Holders are compared by their callback with ==, so a holder wrapping another
                  // callback object is left in place.
                  if (((F_2) ((CopyOnWriteArrayList) dispatcher.data).get(index)).a == callback) {
                     ((CopyOnWriteArrayList) dispatcher.data).remove(index);
                     break;
                  }
               }
            }
            // The container and the frame are read from the callback after its holder is already
            // out of the list.
            m1.b_2 container = (m1.b_2) callback.c;
            FrameLayout frame = (FrameLayout) callback.b;
            container.getClass();
            m1.b_2.r(v, frame);
         }
      }
   }

   public void dispatchCreated(y0.x_2 fragment, boolean fromChild) {
      n9.i_2.e(fragment, "f");
      y0.x_2 parent = ((O_2) owner).y;
      if (parent != null) {
         parent.p().o.dispatchCreated(fragment, true);
      }
      for (F_2 holder : (CopyOnWriteArrayList<F_2>) data) {
         if (fromChild) {
            holder.getClass();
            continue;
         }
         android.support.v4.media.session.y callback = holder.a;
      }
   }

   /**
    * Returns null when no token exists for id.
    */
   public r1.k_2 remove(z1.j id) {
      r1.k_2 token;
      synchronized (owner) {
         // The read and the removal are one map call under the lock. Of two callers removing the
         // same id, only one gets the token and the other gets null.
         token = (r1.k_2) ((LinkedHashMap) data).remove(id);
      }
      return token;
   }

   /**
    * Get-or-create under the lock, so concurrent callers for the same id receive the same token.
    */
   public r1.k_2 tokenFor(z1.j id) {
      r1.k_2 token;
      synchronized (owner) {
         LinkedHashMap tokens = (LinkedHashMap) data;
         // Example: calling tokenFor(x) twice gives the same token. After remove(x), the next
         // tokenFor(x) builds a new one.
         Object existing = tokens.get(id);
         if (existing == null) {
            existing = new r1.k_2(id);
            tokens.put(id, existing);
         }
         token = (r1.k_2) existing;
      }
      return token;
   }

   /**
    * In this method, owner is the receiver for messages marked with the clx origin, and data is
    * the receiver for all others. Either may be null.
    */
   public void onAnalyticsMessage(int id, Bundle bundle) {
      Locale locale = Locale.US;
      // The text is built before the isLoggable check, so it is made even when verbose logging is
      // off.
      String text = "Analytics listener received message. ID: " + id + ", Extras: " + bundle;
      if (Log.isLoggable("FirebaseCrashlytics", 2)) {
         Log.v("FirebaseCrashlytics", text, null);
      }
      // A null bundle throws here. A message without a name is ignored.
      String name = bundle.getString("name");
      if (name != null) {
         Bundle params = bundle.getBundle("params");
         // With no params, an empty bundle is used, so "_o" is absent and the message goes to the
         // fallback receiver.
         if (params == null) {
            params = new Bundle();
         }
         // Events originating from Crashlytics go to the owner, others to the fallback receiver
         v6.b_2 receiver;
         // "clx".equals(...) is false when the key is missing, so a missing origin never picks the
         // owner.
         if ("clx".equals(params.getString("_o"))) {
            receiver = (z1.i_2) this.owner;
         } else {
            receiver = (d0.e_2) data;
         }
         // If the chosen receiver is null, the message is dropped.
         if (receiver != null) {
            receiver.l(name, params);
         }
      }
   }

   /**
    * Success side of the call callback: the response itself resumes the continuation in data. By
    * contrast, n passes its failure through Pb.l_2.g first.
    */
   @Override
   public void t(Lb.j call, Hb.y response) {
      n9.i_2.e(call, "call");
      // The continuation is resumed only while call.I is false.
      if (!call.I) {
         ((y9.k_2) data).m(response);
      }
   }

   /**
    * In this method, owner is the settings object and data is the string value for the task.
    */
   public void scheduleOnce() {
      G2.s_2 settings = (G2.s_2) this.owner;
      boolean enabled = false;
      // A null settings object counts as not flagged.
      int flagged = settings != null && settings.g ? 1 : 0;
      HashSet behaviors = com.facebook.l_2.a_2;
      AtomicBoolean initialized = com.facebook.C_2.a_2;
      // When L2.a.b returns true for the class, the check is skipped and enabled stays false, so
      // nothing is scheduled.
      if (!L2.a.b(com.facebook.C_2.class)) {
         try {
            com.facebook.C_2.i.e();
            enabled = com.facebook.C_2.f.a();
         } catch (Throwable error) {
            // A throw is handed to L2.a.a together with the class and is not rethrown.
            L2.a.a(error, com.facebook.C_2.class);
         }
      }
      // Runs only when the settings flag is set and the enabled check succeeded. A throw in that
      // check leaves enabled false.
      if (flagged != 0 && enabled) {
         boolean crashed = L2.a.b(v2.e_2.class);
         sb.d_2 instance = null;
         if (!crashed) {
            try {
               instance = v2.e_2.h;
            } catch (Throwable error) {
               L2.a.a(error, v2.e_2.class);
            }
         }
         // data is read as the string that is handed to the task.
         String value = (String) data;
         instance.getClass();
         if (!L2.a.b(v2.e_2.class)) {
            try {
               // Run the task only the first time
               if (!v2.e_2.g) {
                  // The flag is set before the task is submitted, so later calls skip it even
                  // while the first run is still pending.
                  v2.e_2.g = Boolean.TRUE;
                  // The task gets value and the constant 1, and is submitted to the executor
                  // returned by com.facebook.l_2.a().
                  com.facebook.l_2.a().execute(new u_2(value, 1));
               }
            } catch (Throwable error) {
               L2.a.a(error, v2.e_2.class);
            }
         }
      }
   }

   /**
    * In this method, owner is the client: its f holds the single pending completion and its i is
    * the lock for f. data is the string argument.
    */
   @Override
   public void accept(Object target, Object result) {
      C_2 client = (C_2) this.owner;
      String argument = (String) data;
      com.google.android.gms.common.internal.f_2 connection = (t_2) target;
      f5.i_2 completion = (f5.i_2) result;
      client.d();
      Q4.a service = (x4.d_2) connection.getService();
      Parcel parcel = service.O0();
      // The argument string is written after whatever O0 already placed in the parcel.
      parcel.writeString(argument);
      // The remote call is made before the pending check, so it goes out even when this completion
      // is rejected below.
      service.T0(5, parcel);
      Object lock = client.i;
      // When a request is already pending, the new completion fails with status 2001 and the
      // pending one is kept.
      synchronized (lock) {
         // Only one pending request is allowed at a time
         if (client.f != null) {
            completion.a(G_2.m(new Status(2001, null, null, null)));
         } else {
            // The stored completion makes later calls fail with 2001 until client.f is set back to
            // null.
            client.f = completion;
         }
      }
   }
}
