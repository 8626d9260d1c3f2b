/*
 * One Function1 implementation stands in for many unrelated callbacks. The constructor fixes kind,
 * and invoke switches on it. Each branch casts first and second to the types it needs, so captured
 * values of the wrong type for a kind fail with a ClassCastException only when invoke runs, not at
 * construction. The embed branches do no UI work inline: they log and then launch a task on the
 * main dispatcher in the loader's scope. The remaining branches act at once on their argument or
 * captured values, such as a form, header or request builder, a future completer, a LiveData, a
 * web-socket session or an ad web view. Every branch returns Unit.
 */
package app.autoplay;

import kotlin.Unit;
import kotlin.Result;
import core.ResultFailure;
import http.ErrorHandler;
import http.Headers;
import io.ktor.http.HeadersBuilder;
import http.HttpMethod;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;
import io.ktor.http.URLUtilsKt;
import io.ktor.util.StringValuesBuilder;
import io.ktor.util.StringValuesBuilderImpl;
import websocket.WebSocketHolder;
import channels.WebSocketSession;
import channels.ClosedSession;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MediatorLiveData;

import com.selnorix.bbnativeshared.model.BBModel;
import com.selnorix.bbnativeshared.model.EmbedObject;
import com.google.android.gms.internal.measurement.DispatchHolder;

import java.util.concurrent.CancellationException;

import app.content.ContentJsonConfig;
import app.content.NetworkFailureDelivery;
import app.embed.EmbedNetworkFailure;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import app.logging.LogBuffer;
import app.util2.AppUtils;
import app.util2.ErrorInfo;
import api.MappingLambda;
import oidc.OidcClient;
import oidc.OidcRequest;
import io.ktor.http.content.OutgoingContent;
import requests.RequestData;
import ads.AdResponse;
import adlayout.AdParams;
import adlayout.AdSize;
import adcallback.AdCallback;
import errors.ErrorLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import lang2.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import futures.SafeFuture;
import loader.LoaderContext;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import serial.Serializers;
import serialization.JsonFormat;
import app.sidesheet.SideSheetHelper;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.text.StringsKt;
import nl.selsaren.optoutadvertising.sdk.webview.OptOutBridgeWebView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * Not in the build (build-excludes.txt): MultiActionLambda as it stood, with the kinds that nothing
 * in the tree creates (the embed loader, ktor and web-socket request lambdas, OIDC, ...); the
 * tree creates kind 11 only (the opt-out ad web view's load result), which MultiActionLambda keeps.
 * One-argument callback whose behaviour is selected by {@code kind}; {@code first} and {@code second} hold its captured values.
 */
final class MultiActionLambdaOutKinds extends Lambda implements Function1 {
    /**
     * Read only in invoke. Any value not matched by a case, including negatives and values above
     * 13, takes the default web-socket branch.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind: for example, a LoaderContext for kinds 0 to 2, a
     * MediatorLiveData for 4 and 5, and a URL string for the default branch. Kind 7 is the only
     * branch that checks it for null.
     */
    public final Object first;
    /**
     * Second captured value, cast per kind; kind 11 is the only branch that allows null here.
     */
    public final Object second;

    /**
     * super(1) records an arity of one for the Kotlin Lambda base.
     */
    MultiActionLambdaOutKinds(int kind, Object first, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Assigned only in kind 0, where it holds the key-migrated JSON text.
        String strMigrateJsonKeys;
        // The kind is fixed at construction. The two convenience constructors below set kinds 9
        // and 2.
        switch (this.kind) {
            case 0:
                // Kind 0: obj is the raw embed JSON, first is the loader context and second is the
                // EmbedController that gets the result.
                String it = (String) obj;
                LoaderContext loaderContext = (LoaderContext) this.first;
                // A null embed string throws here, before the first log line is written.
                Intrinsics.checkNotNullParameter(it, "it");
                String message = "Data loaded. Try parsing now";
                // Each log message gets a trailing newline before it goes to Log.d under the
                // ContentLoader tag.
                String str = message.concat("\n");
                Intrinsics.checkNotNullParameter(str, "message");
                Log.d("ContentLoader", str);
                // The ObjectRef carries the decoded model out of the try block. It stays null when
                // key migration or decoding throws.
                Ref.ObjectRef objectRef = new Ref.ObjectRef();
                try {
                    // Keys are migrated before decoding, and the migrated text, not the input, is
                    // stored as the model's raw JSON.
                    strMigrateJsonKeys = AppUtils.migrateJsonKeys(it);
                    JsonFormat jsonFormat = SideSheetHelper.createJson(ContentJsonConfig.JSON_CONFIG);
                    // A decoder is built from the shared JSON config on every call, and the
                    // EmbedObject serializer is looked up in that decoder's module.
                    Object json = jsonFormat.decode(strMigrateJsonKeys, Serializers.serializerFor(jsonFormat.module, Reflection.getOrCreateKotlinClass(EmbedObject.class)));
                    objectRef.element = json;
                    // Only BBModel results receive the raw text; other EmbedObject types decode
                    // without it.
                    if (json instanceof BBModel) {
                        ((BBModel) json).setRawJsonString(strMigrateJsonKeys);
                    }
                    String message2 = "Data parsed.";
                    String str2 = message2.concat("\n");
                    Intrinsics.checkNotNullParameter(str2, "message");
                    Log.d("ContentLoader", str2);
                } catch (Exception e) {
                    // getMessage() may return null, which string concatenation turns into the text
                    // null in the log line.
                    String message3 = "Parsing failed. " + e.getMessage();
                    Intrinsics.checkNotNullParameter(message3, "message");
                    String str3 = message3.concat("\n");
                    Intrinsics.checkNotNullParameter(str3, "message");
                    Log.d("ContentLoader", str3);
                    // On a parse error, a report is launched on the main dispatcher.
                    ContextScope contextScope = (ContextScope) loaderContext.scope;
                    DefaultScheduler scheduler = Dispatchers.Default;
                    // The report carries the caught exception. launch returns at once, so invoke
                    // does not wait for the report to run.
                    BuildersKt.launch(contextScope, MainDispatcherLoader.dispatcher, new EmbedErrorReport(e, null), 2);
                }
                // The loaded action is launched only when decoding has stored a value.
                if (objectRef.element != null) {
                    ContextScope contextScope2 = (ContextScope) loaderContext.scope;
                    DefaultScheduler scheduler2 = Dispatchers.Default;
                    // The action receives the ObjectRef itself and reads the model from it when it
                    // runs; the EmbedController it gets comes from second.
                    BuildersKt.launch(contextScope2, MainDispatcherLoader.dispatcher, new EmbedLoadedAction(objectRef, null, (EmbedController) this.second), 2);
                }
                return Unit.INSTANCE;
            case 1: {
                ((Boolean) obj).getClass();
                // The Boolean argument is only null-checked, and its value plays no part. The
                // ErrorInfo in second goes to the failure task.
                String message4 = "Json load using network failed";
                String str4 = message4.concat("\n");
                Intrinsics.checkNotNullParameter(str4, "message");
                Log.d("ContentLoader", str4);
                ContextScope contextScope3 = (ContextScope) ((LoaderContext) this.first).scope;
                DefaultScheduler scheduler3 = Dispatchers.Default;
                BuildersKt.launch(contextScope3, MainDispatcherLoader.dispatcher, new EmbedNetworkFailure(null, (ErrorInfo) this.second), 2);
                return Unit.INSTANCE;
            }
            // Kind 2 is built by the LoaderContext constructor at the end of the class. It logs
            // the same text as kind 1 but hands the Function1 in second to NetworkFailureDelivery.
            case 2: {
                ((Boolean) obj).getClass();
                String message4 = "Json load using network failed";
                String str4 = message4.concat("\n");
                Intrinsics.checkNotNullParameter(str4, "message");
                Log.d("ContentLoader", str4);
                ContextScope contextScope3 = (ContextScope) ((LoaderContext) this.first).scope;
                DefaultScheduler scheduler3 = Dispatchers.Default;
                // The double cast requires second to be a Lambda subclass, not just any Function1.
                BuildersKt.launch(contextScope3, MainDispatcherLoader.dispatcher, new NetworkFailureDelivery((Function1) (Lambda) this.second, null), 2);
                return Unit.INSTANCE;
            }
            case 3:
                // Kind 3 completes the future held in first from the Deferred in second. A
                // cancellation cancels it, another throwable sets it as the exception, and a null
                // cause delivers the value.
                Throwable th = (Throwable) obj;
                // first is the Completer whose future receives the Deferred's outcome.
                Completer continuationState = (Completer) this.first;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        // attemptedSetting is set before every attempt. The references are cleared
                        // only when the future accepts the outcome, so an already-completed future
                        // keeps them.
                        continuationState.attemptedSetting = true;
                        SafeFuture waiter = continuationState.future;
                        if (waiter != null) {
                            // cancel(true) also asks for a running task to be interrupted. It
                            // returns false when the future is already done, for example after an
                            // earlier set.
                            boolean zCancel = waiter.delegate.cancel(true);
                            if (zCancel) {
                                continuationState.tag = null;
                                continuationState.future = null;
                                continuationState.cancellationFuture = null;
                            }
                        }
                    } else {
                        continuationState.attemptedSetting = true;
                        SafeFuture waiter3 = continuationState.future;
                        if (waiter3 != null) {
                            // setException returns false if the future already holds an outcome,
                            // and nothing is cleared then.
                            boolean zK = waiter3.delegate.setException(th);
                            if (zK) {
                                continuationState.tag = null;
                                continuationState.future = null;
                                continuationState.cancellationFuture = null;
                            }
                        }
                    }
                } else {
                    // A null cause is taken to mean the Deferred finished normally, so its value
                    // can be read.
                    Object objA0 = ((Deferred) this.second).getCompleted();
                    // For example, a Deferred completed with 42 gives obj null; getCompleted
                    // returns 42, and the future is set to 42. Had the future been cancelled
                    // earlier, set would return false, and tag, future and cancellationFuture
                    // would stay in place.
                    continuationState.attemptedSetting = true;
                    SafeFuture waiter5 = continuationState.future;
                    // Within this branch, future becomes null only after an earlier outcome was
                    // accepted; in that case the value is dropped.
                    if (waiter5 != null) {
                        boolean zJ = waiter5.delegate.set(objA0);
                        if (zJ) {
                            continuationState.tag = null;
                            continuationState.future = null;
                            continuationState.cancellationFuture = null;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                // Kind 4 updates the mediator when the flag is set or the value differs by equals.
                // For example, current "a" with incoming "a" and the flag false gives no update.
                Object obj8 = ((MediatorLiveData) this.first).getValue();
                // The BooleanRef is shared by reference with whoever built this lambda, so
                // clearing it here is visible to them too.
                Ref.BooleanRef changeFlag = (Ref.BooleanRef) this.second;
                // For example, with the flag true, current "a" and incoming "a", the value "a" is
                // set once and the flag is cleared, so the next "a" is dropped. Both values null
                // with the flag clear gives no update.
                if (changeFlag.element || ((obj8 == null && obj != null) || (obj8 != null && !obj8.equals(obj)))) {
                    // Clearing the flag limits the forced update to one.
                    changeFlag.element = false;
                    ((MediatorLiveData) this.first).setValue(obj);
                }
                return Unit.INSTANCE;
            case 5:
                // Kind 5 maps the source value through second and always sets the result, even
                // when it is unchanged.
                Object objA = ((Function1) this.second).invoke(obj);
                ((MediatorLiveData) this.first).setValue(objA);
                return Unit.INSTANCE;
            case 6:
                // The argument must be a ParametersBuilder; it is held through the
                // StringValuesBuilder type, which provides append.
                StringValuesBuilder formBuilder = (ParametersBuilder) obj;
                Intrinsics.checkNotNullParameter(formBuilder, "$this$parameters");
                // Kind 6 fills a refresh-token form. A null client_id throws here. client_secret
                // and scope are added only when non-null.
                formBuilder.append("grant_type", "refresh_token");
                OidcClient oidcClient = (OidcClient) this.first;
                // The client's request fields are read at call time, so a change to them before
                // the refresh shows up in the form.
                OidcRequest oidcRequest = oidcClient.request;
                String str5 = oidcRequest.clientId;
                Intrinsics.checkNotNull(str5);
                // For example, clientSecret null and scope "openid" give grant_type, client_id,
                // refresh_token and scope, in that order, with the token taken from second.
                formBuilder.append("client_id", str5);
                String str6 = oidcRequest.clientSecret;
                if (str6 != null) {
                    formBuilder.append("client_secret", str6);
                }
                formBuilder.append("refresh_token", (String) this.second);
                String str7 = oidcRequest.scope;
                if (str7 != null) {
                    formBuilder.append("scope", str7);
                }
                return Unit.INSTANCE;
            case 7:
                // A null receiver throws here, so neither callback runs.
                Intrinsics.checkNotNullParameter(obj, "$this$null");
                // Kind 7: the optional callback in first runs before the required one in second,
                // both on the same receiver.
                Function1 callback = (Function1) this.first;
                if (callback != null) {
                    callback.invoke(obj);
                }
                ((Function1) this.second).invoke(obj);
                return Unit.INSTANCE;
            case 8:
                StringValuesBuilderImpl headersBuilder = (HeadersBuilder) obj;
                Intrinsics.checkNotNullParameter(headersBuilder, "$this$buildHeaders");
                // Kind 8: the headers in first go in before the content's own headers.
                headersBuilder.appendAll((Headers) this.first);
                // appendAll adds values rather than replacing them, so a name present in both
                // keeps first's value followed by the content's value.
                headersBuilder.appendAll(((OutgoingContent) this.second).getHeaders());
                return Unit.INSTANCE;
            case 9:
                // Kind 9 is built by the MappingLambda constructor at the end of the class. The
                // Function1 in first runs on the request before the MappingLambda's apply, so the
                // mapping sees the function's changes.
                RequestData requestData = (RequestData) obj;
                Intrinsics.checkNotNullParameter(requestData, "$this$null");
                ((Function1) (Lambda) this.first).invoke(requestData);
                ((MappingLambda) this.second).apply(requestData);
                return Unit.INSTANCE;
            case 10: {
                Throwable th2 = (Throwable) obj;
                ((ErrorHandler) this.first).handle(th2);
                // The error handler in first sees the cause before the session is closed with it.
                WebSocketHolder webSocketHolder = (WebSocketHolder) this.second;
                ((WebSocketSession) webSocketHolder.channel).close(false, th2);
                // unit is what the branch returns; delivered is Unit after a reported element and
                // null when the drain should stop.
                Unit unit;
                Unit delivered;
                // Drain what is left in the channel, reporting each element with the close cause.
                do {
                    // For example, two queued elements followed by an empty channel give two
                    // reports; the third poll returns null and ends the loop.
                    Object element = ((WebSocketSession) webSocketHolder.channel).poll();
                    if (element instanceof ClosedSession) {
                        // A ClosedSession marker ends the drain just like an empty poll.
                        element = null;
                    }
                    unit = Unit.INSTANCE;
                    if (element == null) {
                        delivered = null;
                    } else {
                        // Every drained element is reported with the same close cause.
                        ErrorLogger.INSTANCE.report(element, th2);
                        delivered = unit;
                    }
                } while (delivered != null);
                return unit;
            }
            case 11: {
                // Kind 11 handles an ad request result for the web view in first, with an optional
                // callback in second. Success and failure are exclusive, so only one branch runs.
                Object value = ((Result) obj).value;
                OptOutBridgeWebView webView = (OptOutBridgeWebView) this.first;
                AdCallback callback2 = (AdCallback) this.second;
                // The Result's value is either the AdResponse or a ResultFailure wrapper; this
                // instanceof test is what decides success.
                if (!(value instanceof ResultFailure)) {
                    AdResponse response = (AdResponse) value;
                    synchronized (webView.lock) {
                        // The pending load and ad size are set together under the lock, so the
                        // view never sees one without the other.
                        webView.pendingLoad = new DispatchHolder(19, webView, response);
                        webView.adSize = new AdSize(new AdParams(response.adUrl, response.adBody), response.settings.extras);
                    }
                    // Run the queued load right away when the view is already ready.
                    if (webView.ready.get()) {
                        synchronized (webView.lock) {
                            // pendingLoad is read again under the lock and null-checked. It is
                            // cleared before loadAd, so this path starts a queued load at most
                            // once.
                            DispatchHolder pending = webView.pendingLoad;
                            if (pending != null) {
                                ((OptOutBridgeWebView) pending.first).pendingLoad = null;
                                OptOutBridgeWebView target = (OptOutBridgeWebView) pending.first;
                                AdResponse pendingResponse = (AdResponse) pending.second;
                                String label = pendingResponse.adLabel;
                                // loadAd gets the URL, body, label and extras from the response
                                // held in the DispatchHolder's second slot, and is called on the
                                // view held in its first slot.
                                target.loadAd(pendingResponse.adUrl, pendingResponse.adBody, label, pendingResponse.settings.extras);
                            }
                        }
                    }
                    if (callback2 != null) {
                        // The success callback runs after the load is queued or started.
                        callback2.onSuccess(response);
                    }
                }
                // exceptionOrNull gives null for a success value, so a successful result skips
                // this block.
                Throwable thA = Result.exceptionOrNull(value);
                if (thA != null) {
                    OptOutBridgeWebView optOutBridgeWebView = (OptOutBridgeWebView) this.first;
                    // On failure the page is blanked, the parent view is shrunk to 1x1 and the
                    // view is set GONE before the callback hears of it.
                    optOutBridgeWebView.loadUrl("about:blank");
                    View parentAdView = optOutBridgeWebView.getParentAdView();
                    // Each dimension is set only when the parent view and its layout params exist.
                    // Without a parent, the view still gets the blank page and is hidden.
                    ViewGroup.LayoutParams layoutParams = parentAdView != null ? parentAdView.getLayoutParams() : null;
                    if (layoutParams != null) {
                        layoutParams.height = 1;
                    }
                    View parentAdView2 = optOutBridgeWebView.getParentAdView();
                    ViewGroup.LayoutParams layoutParams2 = parentAdView2 != null ? parentAdView2.getLayoutParams() : null;
                    if (layoutParams2 != null) {
                        layoutParams2.width = 1;
                    }
                    optOutBridgeWebView.setVisibility(8);
                    AdCallback adCallback = (AdCallback) this.second;
                    if (adCallback != null) {
                        adCallback.onFailure(thA);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12:
                Throwable th3 = (Throwable) obj;
                // Kind 12 ignores the throwable. The request log is trimmed, ended with a newline
                // and flushed.
                String string2 = ((StringBuilder) this.second).toString();
                Intrinsics.checkNotNullExpressionValue(string2, "requestLog.toString()");
                LogBuffer logBuffer = (LogBuffer) this.first;
                // For example, a request log of "  GET /a\n" goes into the buffer as "GET /a"
                // followed by one newline, and is then flushed.
                logBuffer.builder.append(StringsKt.trim(string2).toString()).append('\n');
                logBuffer.flush();
                return Unit.INSTANCE;
            case 13: {
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(httpRequestBuilder, "$this$webSocket");
                // Kind 13 sets the method and the ws protocol before the nested lambda runs, so
                // the nested lambda can change either one.
                httpRequestBuilder.setMethod((HttpMethod) this.first);
                // The URL builder is changed in place, so the nested lambda sees the ws protocol
                // on this same builder.
                URLBuilder urlBuilder = httpRequestBuilder.url;
                Intrinsics.checkNotNullParameter(urlBuilder, "<this>");
                URLProtocol companion = URLProtocol.Companion;
                urlBuilder.protocol = SideSheetHelper.urlProtocolOf("ws");
                ((MultiActionLambda) this.second).invoke(httpRequestBuilder);
                return Unit.INSTANCE;
            }
            default: {
                HttpRequestBuilder httpRequestBuilder3 = (HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(httpRequestBuilder3, "$this$webSocket");
                // Other kinds: the WS protocol is set before takeFrom reads the URL string in
                // first, so whatever takeFrom writes wins. The function in second runs last.
                URLProtocol wsProtocol = URLProtocol.WS;
                URLBuilder urlBuilder2 = httpRequestBuilder3.url;
                urlBuilder2.getClass();
                Intrinsics.checkNotNullParameter(wsProtocol, "<set-?>");
                urlBuilder2.protocol = wsProtocol;
                urlBuilder2.port = urlBuilder2.port;
                URLUtilsKt.takeFrom(urlBuilder2, (String) this.first);
                ((Function1) this.second).invoke(httpRequestBuilder3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always kind 9.
     */
    MultiActionLambdaOutKinds(Function1 function1, MappingLambda mappingLambda) {
        super(1);
        this.kind = 9;
        // The cast makes a Function1 that is not a Lambda subclass throw here, at construction,
        // rather than later in invoke.
        this.first = (Lambda) function1;
        this.second = mappingLambda;
    }

    /**
     * Always kind 2.
     */
    MultiActionLambdaOutKinds(LoaderContext loaderContext, Function1 function1) {
        super(1);
        this.kind = 2;
        this.first = loaderContext;
        // Same cast as the kind 9 constructor: second must be a Lambda subclass, or construction
        // throws.
        this.second = (Lambda) function1;
    }
}
