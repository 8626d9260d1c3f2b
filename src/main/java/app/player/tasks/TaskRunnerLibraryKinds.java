/*
 * Runs one of twenty-two jobs picked by kind, each reading its inputs from three untyped slots
 * that the constructors fill, so a slot holding the wrong type throws at that case's cast. The
 * jobs include starting work, opening a link on the home screen, delaying a report upload,
 * dispatching consent actions to presenters and building and caching a consent form. Others cover
 * measurement property, event and instance-id calls, an HTTP fetch, cast message delivery,
 * constraint proxy updates and a message request tied to a latch. Kinds 3 and 17 repost the same
 * instance, so its slots persist across frames. Only kind 11 goes through reportResponse, which
 * hands the outcome to the fetcher in the third slot.
 */
package app.player.tasks;

import consent.ConsentForm;
import consent.ConsentParts;
import consent.ContextSource;
import consent.ControlsOverlay;
import consent.FormComponent;
import consent.FormLoader;
import consent.FormResources;
import consent.MainThread;
import consent.NavigationPresenter;

import android.animation.ValueAnimator;
import android.app.Service;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import actions.TabSelectionAction;
import adplayer.ConsentListener;
import async.BackgroundCall;
import async.ResultConsumer;
import asyncwork.AsyncResult;

import b5.e0_2;

import callbacks.FetchCallback;
import castchannel.ChannelCallbacks;
import castchannel.ChannelClient;
import castchannel.MessageListener;
import castmessages.MessageReceiver;
import castsessions.SessionChannel;

import metrics.AppLogger;
import metrics.AppParams;
import metrics.ConditionalProperty;
import metrics.ConsentType;
import metrics.EventBundle;
import metrics.EventNames;
import metrics.EventParams;
import metrics.EventParcel;
import metrics.EventUtils;
import metrics.FetchResult;
import metrics.HomeViewState;
import metrics.JobCallback;
import metrics.MeasurementService;
import metrics.NetworkFetcher;
import metrics.ServiceBinder;
import metrics.ServiceClient;
import metrics.ServiceHost;
import metrics.UserAttribute;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.common.internal.G_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.O_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.material.appbar.AppBarLayout;

import app.adapters.ViewCallback;
import app.adapters.ViewSupport;

import factories.CompositeProvider;
import fragments.FragmentRef;
import app.sharecontent.ObjectHolder;
import inject.InstanceHolder;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.href.AppUtils;
import logging.DebugLog;
import logs.AppLogEntry;
import mediaevents.EventBus;
import mediaplayer.PlayerEvents;
import mediatypes.EventType;
import messaging.InlineExecutor;
import messaging.MessageEnvelope;
import messaging.MessageRequest;
import messaging.MessengerClient;

import nl.beltevia.news.R;
import nl.beltevia.news.home.HomeActivity;
import nl.beltevia.news.home.HomeFragment;
import nl.beltevia.news.models.HALLink;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.MessageSource;

import reports.SessionReport;
import support.ControllerContext;
import support.TrackingListener;
import uisupport.CompletionHandler;
import uisupport.ScrollingHeaderBehavior;
import umpactions.ActionCall;
import workexec.WorkProcessor;
import workexec.WorkToken;
import app.view.Logger2;

/**
 * Runnable whose work is picked by {@link #kind}; the three slots hold the inputs of that work.
 */
/**
 * Not in the build (build-excludes.txt): TaskRunner as it stood in the first commit, with the kinds that R8
 * merged into it from libraries. The libraries run their own copies; TaskRunner keeps the project's kinds.
 */
public final class TaskRunnerLibraryKinds implements Runnable {
    /**
     * The kind is final, so an instance that reposts itself in kinds 3 and 17 always re-enters the
     * same case.
     */
    public final int kind;
    /**
     * The slots are public and mutable. The type each must hold depends on the kind and on which
     * constructor filled it, since the five-argument constructor rotates them.
     */
    public Object first;
    public Object second;
    public Object third;

    @Override
    public final void run() {
        // Kinds 0 to 20 select a case, and any other kind falls to the message-envelope case. Each
        // case casts the slots to its own types, so the slots must be filled to match the kind.
        switch (this.kind) {
            case 0:
                WorkProcessor workProcessor = (WorkProcessor) this.first;
                WorkToken token = (WorkToken) this.second;
                TrackingListener trackingListener = (TrackingListener) this.third;
                workProcessor.startWork(token, trackingListener);
                break;

            case 1:
                HomeActivity sd = (HomeActivity) this.first;
                // The host fragment is looked up on every run, so the branch below follows
                // whatever fragment is in that container at that moment.
                FragmentRef fragment = sd.supportFragments().findById(R.id.navigationHostFragment);
                HALLink lin = (HALLink) this.second;
                // A null lookup also fails the instanceof check, so it takes the fallback and is
                // logged as null.
                if (fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    homeFragment.openLink(lin, (MessageSource) this.third);
                } else {
                    DebugLog.instance.info("Current fragment was not a HomeFragment, but: " + fragment);
                    // The fallback path does not read the third slot.
                    AppUtils.openHalLink(lin, sd, null, null, null, null, 30);
                }
                break;

            case 2:
                crash.UploadQueue ca = (crash.UploadQueue) this.third;
                SessionReport report = (SessionReport) this.first;
                f5.i_2 completion = (f5.i_2) this.second;
                // send runs before the delay is worked out, so the sleep below holds the thread
                // after this report has been handed over.
                ca.send(report, completion);
                ((AtomicInteger) ca.tracker.count).set(0);
                // The spacing between sends comes from the allowed rate, and the back-off grows by
                // base to the power of the exponent, capped at one hour. For example, 10 per
                // minute gives 6000 ms, and base 2 with exponent 3 gives 48000 ms, logged as
                // "48.00 s".
                double interval = 60000.0d / ca.ratePerMinute;
                double exponent = ca.exponent();
                // With a positive power term, a rate of 0 makes interval infinite, and the min
                // then caps the delay at one hour.
                double delayMs = Math.min(3600000.0d, Math.pow(ca.base, exponent) * interval);
                String fmtDouble = String.format(Locale.US, "%.2f", Double.valueOf(delayMs / 1000.0d));
                StringBuilder delayMessage = new StringBuilder();
                delayMessage.append("Delay for: ");
                delayMessage.append(fmtDouble);
                delayMessage.append(" s for report: ");
                delayMessage.append(report.sessionId);
                String messageTag = delayMessage.toString();
                // The message is built whether or not debug logging is on; only the Log.d call
                // depends on it.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", messageTag, null);
                }
                try {
                    // This blocks the running thread for the whole delay. An interrupt cuts the
                    // wait short and ends the task.
                    Thread.sleep((long) delayMs);
                    break;
                } catch (InterruptedException e) {
                    break;
                }

            case 3:
                j3.A0_2 player = (j3.A0_2) this.first;
                // A missing player reports 0.0 s. Positions are in milliseconds, so 1500 becomes
                // "1.5".
                double curPos = player != null ? (double) player.getCurrentPosition() : 0.0;
                String secStr = String.valueOf(curPos / 1000.0);
                EventBus evBus = (EventBus) this.second;
                // With no bus nothing is dispatched, but the handler check below still decides
                // whether the loop goes on.
                if (evBus != null) {
                    EventType tupd = EventType.bb_media_timeupdate;
                    Map secMap = maputil.HashHelper.singletonMap("currentTime", secStr);
                    ((PlayerEvents) evBus).dispatch(tupd, secMap);
                }
                Handler uh = (Handler) this.third;
                // The task reposts itself every 200 ms while a handler is set. Nothing in this
                // case stops the loop.
                if (uh != null) {
                    uh.postDelayed(this, 200L);
                }
                break;

            case 4:
                String act = (String) this.first;
                // Empty or null action names are dropped.
                if (TextUtils.isEmpty(act)) {
                    Log.d("UserMessagingPlatform", "Error on action: empty action name");
                    break;
                }
                // toLowerCase() with no locale uses the device default, so the name that is logged
                // and passed to presenters can differ by locale.
                String actLower = act.toLowerCase();
                String argsJson = (String) this.second;
                JSONObject jSo;
                // Missing args become an empty object. Args that do not parse as JSON drop the
                // action without trying any presenter.
                if (TextUtils.isEmpty(argsJson)) {
                    jSo = new JSONObject();
                } else {
                    try {
                        jSo = new JSONObject(argsJson);
                    } catch (JSONException e3) {
                        Log.d("UserMessagingPlatform", "Action[" + actLower + "]: failed to parse args: " + argsJson);
                        break;
                    }
                }
                Log.d("UserMessagingPlatform", "Action[" + actLower + "]: " + jSo.toString());
                // The array is iterated directly, so a null third slot throws here, after the
                // action has already been logged.
                NavigationPresenter[] navPres = (NavigationPresenter[]) this.third;
                // Presenters are tried in array order. Each call runs on that presenter's executor
                // while this thread blocks on the result. The first one to return true stops the
                // loop. A call that throws or is interrupted is logged, and the next presenter is
                // tried.
                for (NavigationPresenter claim : navPres) {
                    FutureTask ft = new FutureTask(new ActionCall(4, claim, jSo, actLower));
                    claim.executor().execute(ft);
                    try {
                        // Each presenter is waited on in turn, so a slow presenter delays every
                        // presenter after it.
                        if ((Boolean) ft.get()) {
                            break;
                        }
                    } catch (ExecutionException e1) {
                        Throwable under1 = e1.getCause();
                        Log.d("UserMessagingPlatform", strings.HashCombinerKt.concat("Failed to run Action[", actLower, "]: "), under1);
                    } catch (InterruptedException e2) {
                        Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + actLower + "]: ", e2);
                    }
                }
                // When no presenter returns true, the loop ends and nothing more is logged.
                break;

            case 5:
                ConsentParts con = (ConsentParts) this.first;
                // These getClass() calls only force a null check: a null first slot throws before
                // anything is posted.
                con.getClass();
                ConsentListener adPl = (ConsentListener) this.second;
                // The listener's runnable is posted before the result code is read, so it is
                // queued for every code, 2 included.
                runnables.DelayedRunnable rn = new runnables.DelayedRunnable(adPl, 25);
                ((Handler) con.host).post(rn);
                // The result code in the third slot alone decides whether the form is loaded.
                int formError = ((results.RequestResult) this.third).code;
                // A result code of 2 skips loading and caching the form.
                if (formError != 2) {
                    FormLoader con2 = (FormLoader) con.formLoader;
                    // A null from resources.get() ends this case after logging, so nothing is
                    // built or cached.
                    FormResources resp = (FormResources) con2.resources.get();
                    if (resp == null) {
                        Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                        break;
                    }
                    FormComponent component = (FormComponent) con2.componentSource.get();
                    component.getClass();
                    ConsentParts cBase = component.parts;
                    InstanceHolder gG = (InstanceHolder) cBase.host;
                    // This one cached context source is shared by both providers and the
                    // controller below.
                    ControlsOverlay contextSource = ControlsOverlay.cached(new ContextSource(gG, 1));
                    InstanceHolder wrap = new InstanceHolder(resp);
                    // This holder starts empty and is passed into the provider below. It is filled
                    // only after the whole provider graph exists.
                    ObjectHolder eWrap = new ObjectHolder(15, false);
                    InstanceHolder hostHolder = (InstanceHolder) cBase.host;
                    ControlsOverlay thirdSrc = (ControlsOverlay) cBase.thirdSource;
                    TrackingListener cLis = (TrackingListener) cBase.listener;
                    ControlsOverlay bG = (ControlsOverlay) cBase.firstSource;
                    CompositeProvider proxy = new CompositeProvider(
                        hostHolder,
                        contextSource,
                        thirdSrc,
                        cLis,
                        eWrap,
                        bG,
                        3
                    );
                    // The controller takes the context source and the first provider, and is
                    // itself passed to the second provider, so all three reach the same sources.
                    ControllerContext controller = new ControllerContext(contextSource, proxy, 8, false);
                    ControlsOverlay errSource = (ControlsOverlay) cBase.secondSource;
                    ControlsOverlay bErP = ControlsOverlay.cached(
                        new CompositeProvider(
                            hostHolder,
                            errSource,
                            contextSource,
                            bG,
                            wrap,
                            controller,
                            2
                        )
                    );
                    // The holder was made empty a few lines up and handed to the provider before
                    // it had a value. Filling it only now lets the controller, the provider and
                    // the error source all point at the same form. The check throws if anything
                    // filled the slot first, so it is filled exactly once.
                    if ((ControlsOverlay) eWrap.one != null) {
                        throw new IllegalStateException();
                    }
                    eWrap.one = bErP;
                    ConsentForm helper = (ConsentForm) eWrap.get();
                    // The form is marked cached before it is handed to the main thread.
                    helper.cached = true;
                    // The main-thread action carries the loader and the finished form together.
                    MainThread.handler.post(new TabSelectionAction(17, con2, helper));
                }
                break;

            case 6:
                Object obj2 = null;
                try {
                    BackgroundCall comCall = (BackgroundCall) this.first;
                    // Any exception from the call is swallowed, and null is delivered to the
                    // consumer in place of a result.
                    obj2 = comCall.call();
                } catch (Exception e2) {
                }
                // The consumer and the handler are read only after the call, so the post also
                // happens for failed calls.
                ResultConsumer pushFut = (ResultConsumer) this.second;
                TabSelectionAction act3 = new TabSelectionAction(21, pushFut, obj2);
                Handler signalHandler = (Handler) this.third;
                // The action that holds the consumer and the result runs on the handler's thread,
                // not on the thread running this task.
                signalHandler.post(act3);
                break;

            case 7:
                ServiceBinder hClient = (ServiceBinder) this.third;
                hClient.service.ensureReady();
                ConditionalProperty jobItem = (ConditionalProperty) this.first;
                Object jResult = jobItem.attribute.value();
                AppParams psParams = (AppParams) this.second;
                // A null attribute value removes the property, and any other value applies it.
                // ensureReady runs first in both cases.
                if (jResult == null) {
                    hClient.service.removeProperty(jobItem, psParams);
                } else {
                    hClient.service.applyProperty(jobItem, psParams);
                }
                break;

            case 8:
                ServiceBinder clicks = (ServiceBinder) this.third;
                clicks.getClass();
                EventParcel ev = (EventParcel) this.first;
                // Renaming needs all of the following: the name exactly "_cmp", non-null params
                // with at least one entry, and "_cis" equal to one of the two referrer values.
                boolean isCmp = "_cmp".equals(ev.name);
                MeasurementService dispatcher = clicks.service;
                if (isCmp) {
                    EventBundle params = ev.params;
                    if (params != null) {
                        BaseBundle argsBundle = params.bundle;
                        if (argsBundle.size() != 0) {
                            String cisVal = argsBundle.getString("_cis");
                            if ("referrer broadcast".equals(cisVal) || "referrer API".equals(cisVal)) {
                                dispatcher.logger().info.logValue(ev.toString(), "Event has been filtered ");
                                String cxName = ev.origin;
                                long evTime = ev.timestamp;
                                EventBundle cxParams = ev.params;
                                // A "_cmp" event whose "_cis" is a referrer source is renamed
                                // "_cmpx". Its params, origin and timestamp stay the same. The
                                // rest of this case uses the new name.
                                ev = new EventParcel("_cmpx", cxParams, cxName, evTime);
                            }
                        }
                    }
                }
                String mName = ev.name;
                ServiceHost svcHost = dispatcher.serviceHost;
                EventUtils eventUtils = dispatcher.eventUtils;
                // checkInitialized is called on the host before its configs are read, and again
                // before each use of eventUtils below.
                MeasurementService.checkInitialized(svcHost);
                AppParams clientParams = (AppParams) this.second;
                String clApp = clientParams.packageName;
                com.google.android.gms.internal.measurement.L0_2 eesConfig;
                // The event is logged unchanged when there is no package name, no config for it,
                // or a config whose o() is 0.
                if (TextUtils.isEmpty(clApp) || (eesConfig = (com.google.android.gms.internal.measurement.L0_2) svcHost.configs.getOrDefault(clApp, null)) == null || eesConfig.o() == 0) {
                    clicks.logEvent(ev, clientParams);
                } else {
                    String ckClient = clientParams.packageName;
                    dispatcher.logger().verbose.logValue(ckClient, "EES config found for");
                    ServiceHost evalHost = dispatcher.serviceHost;
                    MeasurementService.checkInitialized(evalHost);
                    com.google.android.gms.internal.measurement.v_2 evaluator = null;
                    if (!TextUtils.isEmpty(ckClient)) {
                        evaluator = (com.google.android.gms.internal.measurement.v_2) evalHost.evaluators.find(ckClient);
                    }
                    // When a config exists but no evaluator is found, a note is logged and the
                    // event is logged unchanged.
                    if (evaluator == null) {
                        dispatcher.logger().verbose.logValue(ckClient, "EES not loaded for");
                        clicks.logEvent(ev, clientParams);
                    } else {
                        // applied stays false when evaluation throws J_2, so a failed evaluation
                        // still logs the event as it came in.
                        boolean applied = false;
                        try {
                            MeasurementService.checkInitialized(eventUtils);
                            HashMap parsedH = EventUtils.toMap(ev.params.copy(), true);
                            // Evaluation uses the translated name if one exists, and otherwise the
                            // event's own name.
                            String aliased = EventNames.translate(mName, EventNames.internalNames, EventNames.publicNames);
                            String finalName = aliased == null ? mName : aliased;
                            applied = evaluator.b(new com.google.android.gms.internal.measurement.c_2(finalName, ev.timestamp, parsedH));
                        } catch (com.google.android.gms.internal.measurement.J_2 ex) {
                            dispatcher.logger().error.logValues(clientParams.appId, mName, "EES error. appId, eventName");
                        }
                        if (!applied) {
                            dispatcher.logger().verbose.logValue(mName, "EES was not applied to event");
                            clicks.logEvent(ev, clientParams);
                        } else {
                            com.google.android.gms.internal.measurement.c_2 eEv = (com.google.android.gms.internal.measurement.c_2) evaluator.c.current;
                            com.google.android.gms.internal.measurement.c_2 edEv = (com.google.android.gms.internal.measurement.c_2) evaluator.c.original;
                            // An event the evaluation left equal to its original is logged as it
                            // stands. Only a changed one is rebuilt from the evaluated form.
                            if (eEv.equals(edEv)) {
                                // The ev logged here is the one after any renaming, so a "_cmpx"
                                // event keeps that name.
                                clicks.logEvent(ev, clientParams);
                            } else {
                                dispatcher.logger().verbose.logValue(mName, "EES edited event");
                                MeasurementService.checkInitialized(eventUtils);
                                clicks.logEvent(EventUtils.fromEvent(eEv), clientParams);
                            }
                            // Created events are logged in list order after the main event, each
                            // under the same client params.
                            ArrayList evList = (ArrayList) evaluator.c.created;
                            if (!evList.isEmpty()) {
                                ArrayList<com.google.android.gms.internal.measurement.c_2> created = (ArrayList<com.google.android.gms.internal.measurement.c_2>) evaluator.c.created;
                                for (com.google.android.gms.internal.measurement.c_2 ce : created) {
                                    String nEvName = ce.a_2;
                                    AppLogger aLog = dispatcher.logger();
                                    aLog.verbose.logValue(nEvName, "EES logging created event");
                                    MeasurementService.checkInitialized(eventUtils);
                                    clicks.logEvent(EventUtils.fromEvent(ce), clientParams);
                                }
                            }
                        }
                    }
                }
                break;

            case 9:
                EventParcel logEv = (EventParcel) this.first;
                ServiceBinder eventBinder = (ServiceBinder) this.third;
                // ensureReady runs before the event is logged for the package name held in the
                // second slot.
                eventBinder.service.ensureReady();
                eventBinder.service.logEventForApp(logEv, (String) this.second);
                break;

            case 10:
                ServiceBinder pPub = (ServiceBinder) this.third;
                pPub.service.ensureReady();
                UserAttribute pEvent = (UserAttribute) this.first;
                Object evRes = pEvent.value();
                AppParams evParams = (AppParams) this.second;
                // A null value removes the attribute by name, and any other value applies it.
                if (evRes == null) {
                    pPub.service.removeAttribute(pEvent.name, evParams);
                } else {
                    pPub.service.applyAttribute(pEvent, evParams);
                }
                break;

            case 11:
                NetworkFetcher urlSvc = (NetworkFetcher) this.third;
                EventParams fetchWorker = ((e0_2) urlSvc.runtime).D;
                e0_2.d(fetchWorker);
                // The worker-thread check runs before any network work starts.
                fetchWorker.checkWorkerThread();
                HttpURLConnection connection = null;
                int statusCode = 0;
                Map<String, List<String>> respH = null;
                byte[] bodyBytes;
                try {
                    URL dURL = (URL) this.first;
                    // Empty block: only takes and releases the class lock.
                    synchronized (O_2.class) {
                    }
                    URLConnection conn = dURL.openConnection();
                    if (!(conn instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    HttpURLConnection http = (HttpURLConnection) conn;
                    // setDefaultUseCaches changes the default for URLConnections created
                    // afterwards, not only for this one.
                    http.setDefaultUseCaches(false);
                    http.setConnectTimeout(60000);
                    http.setReadTimeout(61000);
                    // Redirects are not followed, so a 3xx status is reported as it stands. The
                    // connect timeout is 60 s and the read timeout is 61 s.
                    http.setInstanceFollowRedirects(false);
                    http.setDoInput(true);
                    // connection is assigned only after setup, so a failure while opening or
                    // configuring leaves it null and nothing is disconnected.
                    connection = http;
                    // statusCode and respH stay at 0 and null if the failure happens before a
                    // response arrives. reportResponse receives them that way.
                    statusCode = connection.getResponseCode();
                    respH = connection.getHeaderFields();
                    // bodyBytes is assigned only here, and both failure paths leave through a
                    // catch before it would be read.
                    bodyBytes = NetworkFetcher.readBody(connection);
                } catch (IOException ioEx) {
                    // An IOException is reported with the status and headers gathered so far and
                    // no body, and the case then ends normally.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    reportResponse(statusCode, ioEx, null, respH);
                    break;
                } catch (Throwable rEx) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    reportResponse(statusCode, null, null, respH);
                    throw rEx;
                }
                // On success the connection is closed before reporting, since the body is already
                // held in bodyBytes.
                connection.disconnect();
                reportResponse(statusCode, null, bodyBytes, respH);
                break;

            case 12:
                // All reads and writes of the shared reference happen under its own monitor. The
                // result is stored in it: null when storage consent is denied, left unchanged when
                // the service is missing, and otherwise the fetched id.
                AtomicReference valCache = (AtomicReference) this.first;
                // notify in finally runs while the lock is still held, so a thread waiting on this
                // reference wakes only once the result has been stored or left as it was.
                synchronized (valCache) {
                    try {
                        ServiceClient logger2 = (ServiceClient) this.third;
                        boolean hasStorage = logger2.settings().consentSettings().allows(ConsentType.ANALYTICS_STORAGE);
                        if (!hasStorage) {
                            ServiceClient noStoreSvc = (ServiceClient) this.third;
                            AppLogger evtLog = noStoreSvc.logger();
                            AppLogEntry warn = evtLog.warn;
                            warn.log("Analytics storage consent denied; will not get app instance id");
                            noStoreSvc.identity().setInstanceId(null);
                            noStoreSvc.settings().instanceIdPreference.set(null);
                            ((AtomicReference) this.first).set(null);
                        } else {
                            ServiceClient hasStoreSvc = (ServiceClient) this.third;
                            HomeViewState vS = hasStoreSvc.service;
                            if (vS == null) {
                                AppLogger logInst = hasStoreSvc.logger();
                                AppLogEntry failLog = logInst.error;
                                failLog.log("Failed to get app instance id");
                                // This break still runs the finally, so waiters are notified even
                                // though the reference keeps its old value.
                                break;
                            } else {
                                AppParams pConf = (AppParams) this.second;
                                ((AtomicReference) this.first).set(vS.fetchInstanceId(pConf));
                                String notNullId = (String) ((AtomicReference) this.first).get();
                                if (notNullId != null) {
                                    ServiceClient cSvc = (ServiceClient) this.third;
                                    cSvc.identity().setInstanceId(notNullId);
                                    cSvc.settings().instanceIdPreference.set(notNullId);
                                }
                                ((ServiceClient) this.third).afterInstanceIdFetched();
                            }
                        }
                        break;
                    } catch (RemoteException rEx2) {
                        ((ServiceClient) this.third).logger().error.logValue(rEx2, "Failed to get app instance id");
                        // A RemoteException is only logged, and the finally still notifies waiting
                        // threads.
                        break;
                    } finally {
                        ((AtomicReference) this.first).notify();
                    }
                }

            case 13:
                AppParams idParams = (AppParams) this.first;
                final U_2 eReg = (U_2) this.second;
                ServiceClient csMan = (ServiceClient) this.third;
                String thObj = null;
                try {
                    // Same steps as kind 12, except that the id is kept in a local, no lock is
                    // taken, and the result goes to a callback rather than to a shared reference.
                    try {
                        boolean hasStorageX = csMan.settings().consentSettings().allows(ConsentType.ANALYTICS_STORAGE);
                        if (!hasStorageX) {
                            AppLogger evtLog = csMan.logger();
                            AppLogEntry warn = evtLog.warn;
                            warn.log("Analytics storage consent denied; will not get app instance id");
                            csMan.identity().setInstanceId(null);
                            csMan.settings().instanceIdPreference.set(null);
                        } else {
                            HomeViewState vS = csMan.service;
                            if (vS == null) {
                                AppLogger logInst = csMan.logger();
                                AppLogEntry failLog = logInst.error;
                                failLog.log("Failed to get app instance id");
                                break;
                            } else {
                                thObj = vS.fetchInstanceId(idParams);
                                if (thObj != null) {
                                    csMan.identity().setInstanceId(thObj);
                                    csMan.settings().instanceIdPreference.set(thObj);
                                }
                                csMan.afterInstanceIdFetched();
                            }
                        }
                        break;
                    } catch (RemoteException rEx3) {
                        csMan.logger().error.logValue(rEx3, "Failed to get app instance id");
                        break;
                    }
                } finally {
                    // The callback always gets exactly one delivery. The value is null when
                    // consent is denied, when the service is missing, when the fetch throws, or
                    // when the fetch itself returns null.
                    csMan.callbacks().deliver(thObj, eReg);
                }

            case 14:
                AppParams dEvs = (AppParams) this.first;
                ServiceClient eDispatch = (ServiceClient) this.third;
                HomeViewState stateObj = eDispatch.service;
                if (stateObj == null) {
                    AppLogger errLog = eDispatch.logger();
                    AppLogEntry faiLog = errLog.error;
                    faiLog.log("Failed to send default event parameters to service");
                } else {
                    try {
                        Bundle defT = (Bundle) this.second;
                        // A missing service or a remote failure is only logged, and the parameters
                        // are not retried.
                        stateObj.sendDefaultParameters(defT, dEvs);
                    } catch (RemoteException rEx4) {
                        eDispatch.logger().error.logValue(rEx4, "Failed to send default event parameters to service");
                    }
                }
                break;

            case 15:
                ObjectHolder jobRef = (ObjectHolder) this.first;
                AppLogger jLog = (AppLogger) this.second;
                AppLogEntry intro = jLog.verbose;
                intro.log("AppMeasurementJobService processed last upload request.");
                // The job is finished through the service held in the reference, using the
                // parameters in the third slot.
                JobCallback svcClass = (JobCallback) (Service) jobRef.one;
                // The holder's one field must hold a Service that is also a JobCallback, and the
                // third slot must hold the JobParameters, or the casts throw.
                svcClass.finishJob((JobParameters) this.third);
                break;

            case 16:
                Object targView = this.first;
                J1_2 navMgr = (J1_2) this.second;
                // The callback is attached before the animator starts, so it sees the animation
                // from its first frame.
                ViewSupport.setAnimationCallback((View) targView, navMgr);
                ((ValueAnimator) this.third).start();
                break;

            case 17:
                View bar = (View) this.second;
                // A null view or a null scroller ends the loop without reposting.
                if (bar != null) {
                    ScrollingHeaderBehavior behave = (ScrollingHeaderBehavior) this.third;
                    OverScroller scroller = behave.scroller;
                    if (scroller != null) {
                        // computeScrollOffset advances the scroller and returns whether it is
                        // still moving.
                        boolean moving = scroller.computeScrollOffset();
                        CoordinatorLayout crd = (CoordinatorLayout) this.first;
                        // While the scroller is still moving, the header follows its current Y
                        // position and the task reposts itself for the next frame. Once it stops,
                        // the final settling runs once and the loop ends.
                        if (moving) {
                            behave.setHeaderOffset(crd, bar, behave.scroller.getCurrY());
                            bar.postOnAnimation(this);
                        } else {
                            // Once scrolling stops, the behaviour must be an
                            // AppBarLayout.BaseBehavior and the bar an AppBarLayout, or these
                            // casts throw.
                            AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) behave;
                            AppBarLayout appBar = (AppBarLayout) bar;
                            baseBehavior.G(crd, appBar);
                            if (appBar.F) {
                                appBar.g(appBar.h(AppBarLayout.BaseBehavior.D(crd)), !appBar.i);
                            }
                        }
                    }
                }
                break;

            case 18:
                ChannelCallbacks channelCallbacks = (ChannelCallbacks) this.first;
                String namespace = (String) this.second;
                String castMessage = (String) this.third;
                MessageListener castListener;
                // The listener is looked up under the map's lock but called after the lock is
                // released. onMessage therefore runs without holding it.
                synchronized (channelCallbacks.client.messageListeners) {
                    castListener = (MessageListener) channelCallbacks.client.messageListeners.get(namespace);
                }
                // The listener must also be a MessageReceiver, since delivery casts it to one.
                if (castListener != null) {
                    CastDevice device = channelCallbacks.client.device;
                    ((MessageReceiver) castListener).onMessage(castMessage);
                    break;
                }
                // Messages for a namespace with no registered listener are logged and dropped.
                ChannelClient.log.debug("Discarded message for unknown namespace '%s'", namespace);
                break;

            case 19:
                BroadcastReceiver.PendingResult pend = (BroadcastReceiver.PendingResult) this.third;
                Context cont = (Context) this.second;
                Intent intnt = (Intent) this.first;
                try {
                    // A missing extra reads as false, so that proxy is disabled.
                    boolean notLowOn = intnt.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean chargingOn = intnt.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageOn = intnt.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    String stateOn = "KEY_NETWORK_STATE_PROXY_ENABLED";
                    boolean netStateOn = intnt.getBooleanExtra(stateOn, false);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Updating proxies: (BatteryNotLowProxy (");
                    sb3.append(notLowOn);
                    sb3.append("), BatteryChargingProxy (");
                    sb3.append(chargingOn);
                    sb3.append("), StorageNotLowProxy (");
                    sb3.append(storageOn);
                    sb3.append("), NetworkStateProxy (");
                    sb3.append(netStateOn);
                    sb3.append("), ");
                    String proxyMessage = sb3.toString();
                    Logger2 l2 = Logger2.getInstance();
                    // The log line lists the four flags in the same order in which they are
                    // applied below.
                    l2.debug(ConstraintProxyUpdateReceiver.a, proxyMessage);
                    // Each proxy class goes to NotificationHolder.setEnabled with its own flag, on
                    // the Context from the second slot.
                    NotificationHolder.setEnabled(cont, ConstraintProxy$BatteryNotLowProxy.class, notLowOn);
                    NotificationHolder.setEnabled(cont, ConstraintProxy$BatteryChargingProxy.class, chargingOn);
                    NotificationHolder.setEnabled(cont, ConstraintProxy$StorageNotLowProxy.class, storageOn);
                    NotificationHolder.setEnabled(cont, ConstraintProxy$NetworkStateProxy.class, netStateOn);
                    // This case uses return rather than break, but the finally still finishes the
                    // pending result first.
                    return;
                } finally {
                    // The pending broadcast result is finished on every exit, even if enabling a
                    // component throws.
                    pend.finish();
                }

            case 20:
                // Same lookup-then-deliver steps as kind 18, except that the listeners map belongs
                // to the channel itself and the namespace is read from the second slot.
                SessionChannel sessionChannel = (SessionChannel) this.first;
                MessageListener sessionListener;
                // The lookup holds the listeners lock, and the message is delivered outside it. An
                // unknown namespace is logged and dropped.
                synchronized (sessionChannel.listeners) {
                    sessionListener = (MessageListener) sessionChannel.listeners.get((String) this.second);
                }
                if (sessionListener != null) {
                    String sessionMessage = (String) this.third;
                    ((MessageReceiver) sessionListener).onMessage(sessionMessage);
                    break;
                }
                SessionChannel.log.debug("Discarded message for unknown namespace '%s'", (String) this.second);
                break;

            default:
                MessageEnvelope msgWork = (MessageEnvelope) this.second;
                Intent msgIntent = msgWork.intent;
                String rawMsgId = msgIntent.getStringExtra("google.message_id");
                String msgId;
                // "google.message_id" is preferred, and "message_id" is the fallback.
                if (rawMsgId == null) {
                    msgId = msgIntent.getStringExtra("message_id");
                } else {
                    msgId = rawMsgId;
                }
                AsyncResult bHolder;
                // With no message id, no request is sent. The latch handler is still attached to
                // the result below.
                if (TextUtils.isEmpty(msgId)) {
                    bHolder = com.bumptech.glide.d_2.l(null);
                } else {
                    Bundle metaBundle = new Bundle();
                    Intent svcInt = msgWork.intent;
                    // The id is read again from the same intent with the same fallback, so the
                    // bundle carries the value msgId already holds.
                    String idF = svcInt.getStringExtra("google.message_id");
                    if (idF == null) {
                        idF = svcInt.getStringExtra("message_id");
                    }
                    metaBundle.putString("google.message_id", idF);
                    Intent svcInt2 = msgWork.intent;
                    Integer pId = null;
                    // The product id is added only when the extra is present. Without this check,
                    // the default of 0 could not be told apart from a real id.
                    if (svcInt2.hasExtra("google.product_id")) {
                        pId = svcInt2.getIntExtra("google.product_id", 0);
                    }
                    if (pId != null) {
                        metaBundle.putInt("google.product_id", pId);
                    }
                    // The bundle always marks supports_message_handled as true, and the product id
                    // is added only when it is present.
                    metaBundle.putBoolean("supports_message_handled", true);
                    MessengerClient queue = MessengerClient.getInstance((Context) this.first);
                    int seqNum;
                    // The id is taken and increased under the client's lock, so concurrent senders
                    // never share a sequence number.
                    synchronized (queue) {
                        int inc = queue.nextId;
                        queue.nextId = inc + 1;
                        seqNum = inc;
                    }
                    // Only the number is taken under the lock; send runs after the lock is
                    // released.
                    bHolder = queue.send(
                        new MessageRequest(
                            seqNum,
                            2,
                            metaBundle,
                            0
                        )
                    );
                }
                InlineExecutor doneTsk = InlineExecutor.INSTANCE;
                // The latch must be in the third slot and the Context for MessengerClient in the
                // first; the envelope sits in the second.
                CountDownLatch latch = (CountDownLatch) this.third;
                // The completion handler runs inline on whichever thread completes the result. It
                // is given the latch that the caller waits on.
                bHolder.whenDone(doneTsk, new CompletionHandler(latch, 16));
                break;
        }
    }


    /**
     * The result carries this runner as its source. It is queued on the fetcher's worker rather
     * than handled on the current thread.
     */
    public void reportResponse(int code, IOException e, byte[] body, Map headers) {
        // The third slot must hold the fetcher. Among the typed constructors, only the kind 11 one
        // places it there.
        NetworkFetcher exec = (NetworkFetcher) this.third;
        EventParams execOpts = exec.worker();
        FetchResult result = new FetchResult();
        result.source = this;
        result.code = code;
        result.error = e;
        result.body = body;
        result.headers = headers;
        execOpts.enqueue(result);
    }



    /**
     * Sets only kind and leaves all three slots null. Kinds 3 and 17 cope with that, since they
     * null-check the slots they depend on, but other kinds need the slots filled first.
     */
    public TaskRunnerLibraryKinds(int kind) {
        this.kind = kind;
    }

    /**
     * The adapter is not stored. The visibility object goes in the second slot and the animator in
     * the third.
     */
    public TaskRunnerLibraryKinds(View animView, ViewCallback adapter, J1_2 visibility, ValueAnimator animator) {
        this.kind = 16;
        this.first = animView;
        this.second = visibility;
        this.third = animator;
    }
    /**
     * The listener is stored in the second slot. Results reach the fetcher held in third through
     * reportResponse.
     */
    public TaskRunnerLibraryKinds(NetworkFetcher service, String app, URL url, FetchCallback listener) {
        this.kind = 11;
        this.third = service;
        // app is handed to G_2.e and is then not kept in any slot.
        G_2.e(app);
        this.first = url;
        this.second = listener;
    }
    /**
     * Stores the arguments in slot order and takes the kind from type, so this form can build any
     * slot-based case.
     */
    public TaskRunnerLibraryKinds(Object svc, Object conf, Object cb, int type) {
        this.kind = type;
        this.first = svc;
        this.second = conf;
        this.third = cb;
    }
    /**
     * This constructor puts svc in third, conf in first and cb in second. The four-argument form
     * keeps them in order.
     */
    public TaskRunnerLibraryKinds(Object svc, Object conf, Object cb, int type, boolean once) {
        this.kind = type;
        this.third = svc;
        this.first = conf;
        this.second = cb;
    }
    /**
     * Builds a kind 0 runner with the slots in the order that case 0 casts them.
     */
    public TaskRunnerLibraryKinds(WorkProcessor processor, WorkToken workspec, TrackingListener runnableScheduler) {
        this.kind = 0;
        n9.i_2.e(processor, "processor");
        this.first = processor;
        this.second = workspec;
        this.third = runnableScheduler;
    }
}
