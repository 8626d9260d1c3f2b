/*
 * Exposes MRAID-style calls to JavaScript in a WebView through @JavascriptInterface methods.
 * Queries answer from fixed values or simple state: version 2.0, inline placement, a fixed 350 by
 * 200 position, and a state number mapped to MRAID state names. Actions reach Android: open
 * launches a browsable VIEW intent, error hands the message to a background DispatchTask, log
 * writes to logcat, and setGamblingPreference stores a flag in shared preferences. Custom event
 * listeners are kept per event name in a concurrent map, because WebView calls these methods on
 * its own background thread rather than the UI thread.
 */
package app.mraid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

import errors.ErrorSink;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import settings.SettingsItem;

import app.player.tasks.DispatchTask;

import kotlin.jvm.functions.Function0;

public final class MraidBridge {
    public final Context context;
    /**
     * Maps an event name to its listener names; each update stores a new list under the event
     * instead of changing the old one in place.
     */
    public final ConcurrentHashMap<String, List<String>> eventListeners;
    /**
     * Must return a Boolean, because isViewable casts and unboxes its result.
     */
    public final Function0 isViewableProvider;
    public final ErrorSink preferences;
    public final SettingsItem eventSink;
    /**
     * State code from 1 to 5, read by getState; it starts at 2, which is reported as default.
     */
    public int state;

    public MraidBridge(Context context, ErrorSink errorSink, SettingsItem settingsItem, Function0 isViewableProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.preferences = errorSink;
        this.eventSink = settingsItem;
        this.isViewableProvider = isViewableProvider;
        this.state = 2;
        this.eventListeners = new ConcurrentHashMap();
    }

    @JavascriptInterface
    public final void addCustomEventListener(String event, String listener) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ConcurrentHashMap concurrentHashMap = this.eventListeners;
        List list = (List) concurrentHashMap.get(event);
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The current list, or an empty one when the event has none yet, is combined with the
        // listener by j0, and the result replaces the map entry.
        concurrentHashMap.put(event, a9.i_2.j0((Collection) list, (Object) listener));
    }

    @JavascriptInterface
    public final void close() {
    }

    @JavascriptInterface
    public final void createCalendarEvent() {
    }

    @JavascriptInterface
    public final void error(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        SettingsItem eventSink = this.eventSink;
        com.google.ads.interactivemedia.v3.internal.a.q(1, "type");
        // Each error starts a new thread running a DispatchTask with the message and eventSink, so
        // the JavaScript call returns without waiting.
        new Thread(new DispatchTask(23, message, eventSink)).start();
    }

    @JavascriptInterface
    public final void expand(String str) {
    }

    @JavascriptInterface
    public final void getCurrentAppOrientation() {
    }

    @JavascriptInterface
    public final String getCurrentPosition() {
        // Fixed geometry with the top-left corner at 0,0, width 350 and height 200;
        // getDefaultPosition returns the same text.
        return "{\n            \"x\": 0,\n            \"y\": 0,\n            \"width\": 350,\n            \"height\": 200\n            }";
    }

    @JavascriptInterface
    public final String getDefaultPosition() {
        return "{\n            \"x\": 0,\n            \"y\": 0,\n            \"width\": 350,\n            \"height\": 200\n            }";
    }

    @JavascriptInterface
    public final String getExpandProperties() {
        return "";
    }

    @JavascriptInterface
    public final String getLocation() {
        return "";
    }

    @JavascriptInterface
    public final String getMaxSize() {
        return "";
    }

    @JavascriptInterface
    public final String getOrientationProperties() {
        // Reports that orientation may change and that no orientation is forced.
        return "{\n            \"allowOrientationChange\": true,\n            \"forceOrientation\": \"none\"\n        }";
    }

    @JavascriptInterface
    public final String getPlacementType() {
        return "inline";
    }

    @JavascriptInterface
    public final String getResizeProperties() {
        return "";
    }

    @JavascriptInterface
    public final String getScreenSize() {
        return "";
    }

    @JavascriptInterface
    public final String getState() {
        switch (this.state) {
            case 1:
                return "loading";
            case 2:
                return "default";
            case 3:
                return "expanded";
            case 4:
                return "resized";
            case 5:
                return "hidden";
            default:
                throw null;
        }
    }

    @JavascriptInterface
    public final String getVersion() {
        return "2.0";
    }

    @JavascriptInterface
    public final boolean isViewable() {
        // The provider is asked on every call, so the answer follows the view's current visibility
        // rather than a cached value.
        return ((Boolean) this.isViewableProvider.invoke()).booleanValue();
    }

    @JavascriptInterface
    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Written at info level under the tag mraidJS with a "Log: " prefix; for example,
        // log("ready") prints Log: ready.
        Log.i("mraidJS", "Log: ".concat(message));
    }

    @JavascriptInterface
    public final void open(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Uri.parse accepts any string, so a malformed URL surfaces only when startActivity finds
        // no handler, and that exception goes back to the JavaScript caller.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Clearing component and selector means the intent resolves only by action, category and
        // data, never to a class named in the intent.
        intent.setComponent(null);
        intent.setSelector(null);
        Context context = this.context;
        if (!(context instanceof Activity)) {
            // The flag is added only when context isn't an Activity; an Activity context starts
            // the intent without it.
            intent.addFlags(268435456);
        }
        context.startActivity(intent);
    }

    @JavascriptInterface
    public final void playVideo(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    @JavascriptInterface
    public final void removeCustomEventListener(String event, String listener) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(listener, "listener");
        ConcurrentHashMap concurrentHashMap = this.eventListeners;
        List list = (List) concurrentHashMap.get(event);
        // Unknown events are left alone; a known event gets a new list without any entry equal to
        // listener, so [a, b, a] minus a leaves [b], and an emptied list stays stored.
        if (list != null) {
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (!Intrinsics.areEqual((String) next, listener)) {
                    arrayList.add(next);
                }
            }
            concurrentHashMap.put(event, arrayList);
        }
    }

    @JavascriptInterface
    public final void resize() {
    }

    @JavascriptInterface
    public final void setExpandProperties(String properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
    }

    @JavascriptInterface
    public final void setGamblingPreference(boolean allowGambling) {
        try {
            // The service held by preferences is cast to SharedPreferences; getClass throws on
            // null, and the catch below prints that like any other failure.
            SharedPreferences dispatcher = (SharedPreferences) this.preferences.service;
            dispatcher.getClass();
            // Stored inverted: allowGambling true writes rejectGambling false; apply saves the
            // change asynchronously.
            dispatcher.edit().putBoolean("rejectGambling", !allowGambling).apply();
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    @JavascriptInterface
    public final void setOrientationProperties(String properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
    }

    @JavascriptInterface
    public final void setResizeProperties(String properties) {
        Intrinsics.checkNotNullParameter(properties, "properties");
    }

    @JavascriptInterface
    public final void storePicture(String uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
    }

    @JavascriptInterface
    public final boolean supports(String feature) {
        Intrinsics.checkNotNullParameter(feature, "feature");
        return false;
    }

    @JavascriptInterface
    public final void unload() {
    }

    @JavascriptInterface
    public final void useCustomClose() {
    }
}
