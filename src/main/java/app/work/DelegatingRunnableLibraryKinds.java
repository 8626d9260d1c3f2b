/*
 * Runs one of many small tasks on a single object chosen by kind. run stores the object in target,
 * then a switch casts it to the type that kind expects and performs that task. Kinds 18 and 2 go
 * through private helpers that read target again, so it must be set before they run, and run sets
 * it on every call. The tasks range from releasing a video surface and settling a side sheet to
 * recreating an activity and starting a constraint-tracked delegate worker. Nothing ties the kinds
 * together except the shared target field.
 */
package app.work;

import actions.TabSelectionAction;
import activity.Dialog;
import activity.DialogHost;
import compat.ActivityCallbacks;
import compat.ReflectHelper;
import constraints.WorkConstraintsTracker;
import app.events.PlayerConfigs;
import org.apache.commons.lang3.time.DateParser;
import app.datetime.LocalDateTimeWrapper;
import delayed.DelayedTask;
import delayed.Listener;
import app.player.dispatch.MultiDispatcher;
import drag.SheetState;
import events.EventCallback;
import events.EventTracker;
import fragments.FragmentRef;
import futures.DelegateFuture;
import futures.ResultFuture;
import futures.WorkStopped;
import handlers.HandlerRegistry;
import kotlin.jvm.internal.Intrinsics;
import latch.PlayerAdapter;
import listener.PlayerListener;
import logging.AppLogger;
import media.DeferredAction;
import media.IndexState;
import media.TimerHolder;
import app.fillform.NavigationListener;
import nl.beltevia.news.databinding.ActivityFragmentContainerBinding;
import nl.beltevia.news.databinding.ActivityHomeBinding;
import nl.beltevia.news.databinding.ActivityPhotoViewerBinding;
import nl.beltevia.news.databinding.FragmentArticleBinding;
import nl.beltevia.news.databinding.FragmentPageBinding;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.models.Video;
import nl.beltevia.news.models.VideoAsset;
import nl.beltevia.news.news.NewsArticleFragment;
import nl.beltevia.news.page.PageActivity;
import nl.beltevia.news.page.PageFragment;
import nl.beltevia.news.photo_viewer.PhotoViewerActivity;
import nl.beltevia.news.views.epoxy.models.VideoMetadata;
import nl.beltevia.news.views.video.RenleVikView;
import app.page.PageLayoutRunnable;
import player.NativePlayerView;
import prefs.ServiceHelper;
import scopes.CoroutineDispatcher;
import scopes.Job;
import sections.ScreenSection;
import services.IntentHandler;
import services.Trackers;
import sheet.SideSheetHolder;
import strings.Strings;
import surfaces.AudioFocusCallback;
import app.player.tasks.DispatchTask;
import tasks.TaskCallback;
import text.StringUtils;
import textfield.Controller;
import textfield.PopupController;
import tracking.WorkConstraintsTrackerKt;
import app.util.NewsUtils;
import video.SurfaceHelper;
import viewholders.ViewHolderHelper;
import viewmodel.HomeViewModel;
import worker.FailureResult;
import androidx.work.ListenableWorker;
import worker.Logger;
import worker.RetryResult;
import androidx.work.WorkerFactory;
import androidx.work.impl.WorkManagerImpl;
import workspec.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import androidx.lifecycle.L_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkerParameters;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selnorix.bbnativeplayersdk.YouTubeTimeBar;
import com.selnorix.bbnativeshared.model.MediaClip;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Not in the build (build-excludes.txt): the kinds of DelegatingRunnable that R8 merged into it from
 * libraries (WorkManager, ProcessLifecycleOwner, Epoxy, Material, Firebase Messaging, ExoPlayer, the
 * player SDK and others). The libraries run their own copies; the code is kept here as it stood,
 * apart from the project's kinds that DelegatingRunnable builds.
 */
final class DelegatingRunnableLibraryKinds {
   /**
    * Overwritten at the start of every run. The helpers read this field instead of taking a
    * parameter.
    */
   private Object target;

   /**
    * Kinds not listed, such as 1, 3, 13, 14 and 16, and any number above 28 or below 0, fall to
    * the default branch and are treated as a DelayedTask.
    */
   void run(Object target, int kind) {this.target = target; switch(kind) {
      case 27: {
         EventTracker tracker = (EventTracker)this.target;
         // Sends one event stamped with a fresh event time, then releases the listener set. Both
         // happen on every run of this kind.
         tracker.sendEvent(tracker.createEventTime(), 1028, new EventCallback(26));
         tracker.listenerSet.release();
         break;
      }
      case 28: {
         SurfaceHelper helper = (SurfaceHelper)this.target;
         // The surface is read once into a local. That local decides both the listener loop and
         // the final surface release.
         Surface surface = helper.surface;
         if (surface != null) {
            // The listeners field is cast to CopyOnWriteArrayList, so any other list type throws
            // here.
            CopyOnWriteArrayList copyOnWriteArrayList = (CopyOnWriteArrayList)helper.listeners;
            Iterator iterator = copyOnWriteArrayList.iterator();

            // Players drop the surface as output before it is released. Iterating the
            // CopyOnWriteArrayList uses a snapshot, so listeners added meanwhile are not visited.
            for(; iterator.hasNext(); ((AudioFocusCallback)iterator.next()).player.setVideoOutput(null)) {

            }
         }

         // The texture is read even when the surface was null, so a texture on its own is still
         // released.
         SurfaceTexture surfaceTexture = helper.surfaceTexture;
         if (surfaceTexture != null) {
            // The texture is released before the surface.
            surfaceTexture.release();
         }

         if (surface != null) {
            surface.release();
         }

         // Both fields are nulled, so running this again skips both releases.
         helper.surfaceTexture = null;
         helper.surface = null;
         break;
      }
      case 26: {
         Trackers trackers = (Trackers)this.target;
         Intrinsics.checkNotNullParameter(trackers, "this$0");

         // Fetches the advertising id; failures are ignored.
         try {
            // The id is fetched and then discarded. This call blocks and refuses the main thread,
            // so this kind must run on a background thread. Any failure is swallowed.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo((Context)trackers.context);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(context)");
            advertisingIdInfo.getId();
         } catch (Exception e) {
         }
         break;
      }
      // setActive(false) is called with no check of the current state, so repeated runs call it
      // again.
      case 25:
         ((PlayerListener)this.target).setActive(false);
         break;
      case 24: {
         ViewHolderHelper helper = (ViewHolderHelper)this.target;
         // getClass() only forces a NullPointerException for a null helper before anything is
         // posted.
         helper.getClass();
         // The work is posted to the handler, not run inline.
         NavigationListener navigationListener = new NavigationListener(helper, 21);
         ((HandlerRegistry)helper.handler).post(navigationListener);
         break;
      }
      case 23:
         DialogHost.dispatch((DialogHost)this.target);
         break;
      case 22: {
         Dialog dialog = (Dialog)this.target;
         Intrinsics.checkNotNullParameter(dialog, "this$0");
         // Read into a local first, so the null check and the call use the same action.
         Runnable pendingAction = dialog.pendingAction;
         if (pendingAction != null) {
            // The action is cleared only after it returns. If it throws, it stays set and runs
            // again on the next dispatch.
            pendingAction.run();
            dialog.pendingAction = null;
         }
         break;
      }
      case 21: {
         EpoxyRecyclerView recyclerView = (EpoxyRecyclerView)this.target;
         Intrinsics.checkNotNullParameter(recyclerView, "this$0");
         // The flag is cleared first, so repeated posts do the work at most once per set.
         if (recyclerView.j1) {
            recyclerView.j1 = false;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // With no adapter, only the flag clearing and the pool check run.
            if (adapter != null) {
               recyclerView.B0(null, true);
               recyclerView.g1 = adapter;
            }

            // The recycled view pool is emptied only when the context is destroyed.
            if (NewsUtils.isContextDestroyed(recyclerView.getContext())) {
               recyclerView.getRecycledViewPool().a();
            }
         }
         break;
      }
      case 20: {
         L_2 owner = (L_2)this.target;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         // With resumedCount 0, c is set and ON_PAUSE is sent, and ON_STOP follows in the same run
         // if a is also 0. With resumedCount 1, ON_STOP goes through only if a is 0 and c was
         // already true from an earlier run.
         int resumedCount = owner.b;
         LifecycleRegistry registry = owner.f;
         // ON_PAUSE is handled before ON_STOP in the same run, so the registry sees them in order.
         // Stop needs both a equal to 0 and c set.
         if (resumedCount == 0) {
            owner.c = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
         }

         if (owner.a == 0 && owner.c) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            owner.d = true;
         }
         break;
      }
      case 19: {
         IntentHandler handler = (IntentHandler)this.target;
         // The warning names the intent's action. A null action prints as "null", since
         // StringBuilder.append(String) writes that text.
         StringBuilder message = new StringBuilder("Service took too long to process intent: ");
         message.append(handler.intent.getAction());
         message.append(" finishing.");
         Log.w("FirebaseMessaging", message.toString());
         // trySetResult leaves an already completed task unchanged, so this timeout and a normal
         // finish may both call it.
         handler.completion.trySetResult(null);
         break;
      }
      case 18:
         this.persistJoinedList();
         break;
      case 17:
         ((MultiDispatcher)this.target).mergeTrackGroups();
         break;
      case 15: {
         // Recreates the activity; on API 26 and 27 the relaunch goes through reflection.
         Activity activity = (Activity)this.target;
         // A finishing activity is left alone: nothing is recreated, registered or posted.
         if (!activity.isFinishing()) {
            int sdkInt = Build.VERSION.SDK_INT;
            // API 28 and up always use plain recreate().
            if (sdkInt >= 28) {
               // recreate() is also the fallback below, so every API level ends in either
               // recreate() or the reflected relaunch.
               activity.recreate();
            } else {
               // Below API 26 no relaunch method is needed, but one of the perform-stop methods
               // must exist.
               boolean relaunchNeeded = sdkInt == 26 || sdkInt == 27;
               // For example, API 25 needs no relaunch method. On API 27 requestRelaunchMethod is
               // also needed, and if it is null the activity goes straight to the plain recreate()
               // at the end.
               Method relaunchMethod = ReflectHelper.requestRelaunchMethod;
               // Both checks run before any reflection, so a device lacking these methods never
               // reads tokenField.
               if ((!relaunchNeeded || relaunchMethod != null)
                     && (ReflectHelper.performStopMethod != null || ReflectHelper.performStopLegacyMethod != null)) {
                  try {
                     Object token = ReflectHelper.tokenField.get(activity);
                     if (token != null) {
                        Object activityThread = ReflectHelper.mainThreadField.get(activity);
                        if (activityThread != null) {
                           Application application = activity.getApplication();
                           ActivityCallbacks callbacks = new ActivityCallbacks(activity);
                           // The callbacks are registered before the relaunch and removed in the
                           // finally through a main-thread post. Both posts run after this method
                           // returns.
                           application.registerActivityLifecycleCallbacks(callbacks);
                           Handler mainHandler = ReflectHelper.mainHandler;
                           mainHandler.post(new TabSelectionAction(14, callbacks, token));
                           try {
                              if (sdkInt == 26 || sdkInt == 27) {
                                 // The boxed zero and FALSE are reused across the argument slots,
                                 // and nulls fill the rest.
                                 Integer zero = 0;
                                 Boolean bool = Boolean.FALSE;
                                 // Argument count and order must match the reflected method's
                                 // parameters on API 26 and 27.
                                 Object[] args = new Object[9];
                                 args[0] = token;
                                 args[1] = null;
                                 args[2] = null;
                                 args[3] = zero;
                                 args[4] = bool;
                                 args[5] = null;
                                 args[6] = null;
                                 args[7] = bool;
                                 args[8] = bool;
                                 // If invoke throws, finally still posts the cleanup, and the
                                 // catch below then falls back to recreate().
                                 relaunchMethod.invoke(activityThread, args);
                              } else {
                                 // Any level that reaches here, such as 25, calls recreate()
                                 // inside the same register-and-post wrapper used for the
                                 // reflected relaunch.
                                 activity.recreate();
                              }
                           } finally {
                              mainHandler.post(new TabSelectionAction(15, application, callbacks));
                           }
                           // Returning skips the plain recreate() below, so the activity is not
                           // recreated twice.
                           return;
                        }
                     }
                  } catch (Throwable e) {
                  }
               }

               // A missing token, a missing main thread, an absent reflected method or any
               // Throwable all end here.
               activity.recreate();
            }
         }
         break;
      }
      case 12:
         ((TextInputLayout)this.target).d.requestLayout();
         break;
      case 11: {
         PopupController controller = (PopupController)this.target;
         boolean popupShowing = controller.autoCompleteView.isPopupShowing();
         // The end icon and popupShowing both follow the popup's state at this moment.
         controller.setEndIconChecked(popupShowing);
         controller.popupShowing = popupShowing;
         break;
      }
      // Always sets the icon visible. Nothing in this kind hides it.
      case 10:
         ((Controller)this.target).setEndIconVisible(true);
         break;
      case 9:
         ((DeferredAction)this.target).execute();
         break;
      // Writes -1 without reading the previous index.
      case 8:
         ((IndexState)this.target).pendingIndex = -1;
         break;
      case 7:
         ((TimerHolder)this.target).refresh();
         break;
      case 6: {
         YouTubeTimeBar timeBar = (YouTubeTimeBar)this.target;
         Intrinsics.checkNotNullParameter(timeBar, "this$0");
         timeBar.s(false);
         break;
      }
      case 5: {
         SideSheetHolder holder = (SideSheetHolder)this.target;
         boolean settling = false;
         // The flag is cleared first, so a new post is not blocked by this one.
         holder.settlingPosted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)holder.behavior;
         SheetState state = behavior.i;
         if (state != null && state.isSettling()) {
            settling = true;
         }

         if (settling) {
            // continueSettling gets the holder's own targetState, the same value x receives in the
            // other branch.
            holder.continueSettling(holder.targetState);
         } else if (behavior.h == 2) {
            // When the drag state is missing or not settling and h is not 2, this run does nothing
            // beyond clearing settlingPosted.
            behavior.x(holder.targetState);
         }
         break;
      }
      case 4: {
         RenleVikView videoView = (RenleVikView)this.target;
         NativePlayerView player = videoView.player;
         Object object;
         if (player != null) {
            object = player.getProperty(6);
         } else {
            object = null;
         }

         MediaClip clip;
         // A missing player or a property that is not a MediaClip counts as no clip, and the view
         // is only logged.
         if (object instanceof MediaClip) {
            clip = (MediaClip)object;
         } else {
            clip = null;
         }

         if (clip == null) {
            AppLogger.forest.debug("Could not track video because clip data is null.");
         } else {
            Context context = videoView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // inHome is true only when the context resolves to a HomeActivity. Other activities,
            // or none, give false.
            boolean inHome = PlayerConfigs.findActivity(context) instanceof HomeActivity;
            // Live only for the exact string "live". A null source type gives false.
            boolean areEqual = Intrinsics.areEqual(clip.getSourcetype(), "live");
            // Length, author and publish date are each read from the clip and cleaned separately,
            // so an empty value in one field does not affect the others.
            String length = clip.getLength();
            Integer duration;
            // A missing length gives a null duration, not 0.
            if (length == null) {
               duration = null;
            } else {
               duration = StringUtils.toIntOrNull(length);
            }

            String author = clip.getAuthor();
            // An empty author and the literal text "null" both become null. For example, "ab" is
            // kept.
            String authorName = author != null && author.length() != 0 && !author.equals("null") ? author : null;

            String publisheddate = clip.getPublisheddate();
            // An empty publish date is not parsed.
            LocalDateTimeWrapper published = publisheddate != null && publisheddate.length() != 0 ? DateParser.parse(publisheddate) : null;
            Boolean isLive = areEqual;

            VideoMetadata videometadata = new VideoMetadata(inHome, duration, isLive, authorName, published, null, 32, null);
            Video videoObj = videoView.video;
            // Tracking is skipped silently unless the video, asset and view model are all present.
            if (videoObj != null) {
               VideoAsset asset = videoObj.asset;
               if (asset != null) {
                  BaseTrackingViewModel trackingViewModel = videoView.trackingViewModel;
                  if (trackingViewModel != null) {
                     // trackVideoView receives the asset, not the whole Video, along with the
                     // metadata built above.
                     trackingViewModel.trackVideoView(asset, videometadata);
                  }
               }
            }
         }
         break;
      }
      case 2:
         this.countDownAndComplete();
         break;
      case 0: {
         // Creates the delegate worker and starts it once its constraints are met.
         ConstraintTrackingWorker worker = (ConstraintTrackingWorker)this.target;
         Intrinsics.checkNotNullParameter(worker, "this$0");
         // Once the future holds WorkStopped, nothing is started and the result is left as it is.
         if (!(worker.h.result instanceof WorkStopped)) {
            // A class name that is missing, not a String or empty ends in failure.
            Object object = worker.b.b.a.get("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            String className;
            if (object instanceof String) {
               className = (String)object;
            } else {
               className = null;
            }

            // The logger is fetched once and used by every branch below.
            Logger logger = Logger.get();
            Intrinsics.checkNotNullExpressionValue(logger, "get()");
            // For example, a className of "" or a non-String value reaches the warn branch at the
            // end. A name for which no worker is created reaches the info branch just below.
            if (className != null && className.length() != 0) {
               WorkerFactory workerFactory = worker.b.e;
               Context context = worker.a;
               WorkerParameters workerParameters = worker.e;
               // getClass() on the factory only forces a NullPointerException for a null factory.
               // The creation call itself is static.
               workerFactory.getClass();
               // i is assigned before the null check, and the startWork branch reads it again.
               if ((worker.i = WorkerFactory.createWorker(context, className, workerParameters)) == null) {
                  logger.info(ConstraintTrackingTags.TAG, "No worker to delegate to.");
                  ResultFuture resultFuture = worker.h;
                  Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                  // This failure ends the work before any constraint tracking has started.
                  resultFuture.set(new FailureResult());
               } else {
                  WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(worker.a);
                  WorkSpecDao workSpecDao = workManagerImpl.workDatabase.workSpecDao();
                  // The spec is looked up by the string form of the worker's id. If no row
                  // matches, the lookup gives null and the work takes the failure branch.
                  String uuid = worker.b.a.toString();
                  Intrinsics.checkNotNullExpressionValue(uuid, "id.toString()");
                  WorkSpec workSpec = workSpecDao.getWorkSpec(uuid);
                  // A work spec missing from the database fails instead of retrying.
                  if (workSpec == null) {
                     ResultFuture resultFuture = worker.h;
                     Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                     resultFuture.set(new FailureResult());
                  } else {
                     Trackers trackers = workManagerImpl.trackers;
                     Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
                     WorkConstraintsTracker workConstraintsTracker = new WorkConstraintsTracker(trackers);
                     // The dispatcher from the work task executor is handed to listen together
                     // with the spec and the worker.
                     CoroutineDispatcher dispatcher = (CoroutineDispatcher)workManagerImpl.workTaskExecutor.taskCoroutineDispatcher;
                     Intrinsics.checkNotNullExpressionValue(dispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
                     // listen returns the job that the future's listener below is given, so that
                     // tracking is tied to the future's completion.
                     Job job = WorkConstraintsTrackerKt.listen(workConstraintsTracker, workSpec, dispatcher, worker);
                     // Registered before the constraint check. The listening job is then cancelled
                     // however the future completes, including the retry and failure results
                     // below.
                     worker.h.addListener(new DelegatingRunnable(job, 1), new TaskCallback(0));
                     // Constraints are checked once, here. If they are unmet, a retry is requested
                     // without starting the delegate.
                     if (workConstraintsTracker.isConstrained(workSpec)) {
                        logger.info(ConstraintTrackingTags.TAG, "Constraints met for delegate ".concat(className));

                        try {
                           // checkNotNull throws if i is null by now, and that throw lands in the
                           // catch below just like a startWork failure.
                           ListenableWorker delegate = worker.i;
                           Intrinsics.checkNotNull(delegate);
                           // startWork is called on the thread running this kind. Only its
                           // completion handling moves to the executor.
                           DelegateFuture startWork = delegate.startWork();
                           Intrinsics.checkNotNullExpressionValue(startWork, "delegate!!.startWork()");
                           // The delegate's outcome is handled by DispatchTask on the executor
                           // taken from worker.b.
                           startWork.addListener(new DispatchTask(1, worker, startWork), worker.b.c);
                        } catch (Throwable e) {
                           String tag = ConstraintTrackingTags.TAG;
                           String message = Strings.concat("Delegated worker ", className, " threw exception in startWork.");
                           // 3 is Log.DEBUG, so the stack trace is logged only when debug logging
                           // is allowed.
                           if (logger.minLevel <= 3) {
                              Log.d(tag, message, e);
                           }

                           // g is read while holding f. When it is set, the thrown exception
                           // becomes a retry instead of a failure.
                           synchronized (worker.f) {
                              if (worker.g) {
                                 logger.info(tag, "Constraints were unmet, Retrying.");
                                 ResultFuture resultFuture = worker.h;
                                 Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                                 resultFuture.set(new RetryResult());
                              } else {
                                 ResultFuture resultFuture = worker.h;
                                 Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                                 resultFuture.set(new FailureResult());
                              }
                           }
                        }
                     } else {
                        logger.info(ConstraintTrackingTags.TAG, "Constraints not met for delegate " + className + ". Requesting retry.");
                        ResultFuture resultFuture = worker.h;
                        Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
                        resultFuture.set(new RetryResult());
                     }
                  }
               }
            } else {
               logger.warn(ConstraintTrackingTags.TAG, "No worker to delegate to.");
               ResultFuture resultFuture = worker.h;
               Intrinsics.checkNotNullExpressionValue(resultFuture, "future");
               resultFuture.set(new FailureResult());
            }
         }
         break;
      }
      default: {
         // target is cast to DelayedTask for every unmatched kind, so a wrong kind number shows up
         // as a ClassCastException here.
         DelayedTask task = (DelayedTask)this.target;
         // done makes the task run at most once. A second run after a normal completion does
         // nothing.
         if (!task.done) {
            Listener listener = task.listener;
            if (listener != null) {
               // If the listener throws, done stays false and the task remains in pendingTasks.
               listener.onComplete(task.payload);
            }

            // Removal from the owner's pendingTasks comes before done is set, and both happen even
            // when there is no listener.
            task.owner.pendingTasks.remove(task);
            task.done = true;
         }
      }
   }}

   private final void persistJoinedList() {
      ServiceHelper serviceHelper = (ServiceHelper)this.target;
      ArrayDeque items = (ArrayDeque)serviceHelper.items;
      // Locks the deque itself, so writers that also lock it cannot change it mid-iteration.
      synchronized ((ArrayDeque)items) {
         // The editor is created and the string built inside the lock, so the written value
         // matches the deque as it was during this iteration.
         SharedPreferences.Editor editor = ((SharedPreferences)serviceHelper.prefs).edit();
         String key = (String)serviceHelper.key;
         StringBuilder builder = new StringBuilder();
         // The deque is read through the field twice, once for the lock and once for the iterator.
         // Both reads must give the same object for the lock to cover the loop.
         Iterator iterator = ((ArrayDeque)serviceHelper.items).iterator();

         // Every entry is followed by the separator, including the last. ["a","b"] with "," gives
         // "a,b,", and an empty deque gives "".
         while (iterator.hasNext()) {
            String entry = (String)iterator.next();
            builder.append(entry);
            builder.append((String)serviceHelper.separator);
         }

         // commit() writes synchronously while the lock is still held.
         editor.putString(key, builder.toString()).commit();
      }
   }


   /**
    * Counts one arrival on the adapter and releases it when the count reaches exactly zero.
    */
   private final void countDownAndComplete() {
      PlayerAdapter adapter = (PlayerAdapter)this.target;
      // The lock comes from the adapter, so any other code that synchronizes on adapter.lock is
      // serialized with this count-down.
      Object lock = adapter.lock;
      // Count-down and the closed check share one lock, so a concurrent close cannot interleave.
      // Once closed, calls do nothing.
      synchronized (lock) {
         if (adapter.closed) {
            return;
         } else {
            long remaining = adapter.count - 1L;
            adapter.count = remaining;
            // With count 2, the first call leaves 1 and the second reaches 0 and releases. A later
            // call that is still open goes below 0 and fails.
            if (remaining <= 0L) {
               if (remaining < 0L) {
                  adapter.fail(new IllegalStateException());
               } else {
                  adapter.release();
               }
            }
         }
      }
   }
}
