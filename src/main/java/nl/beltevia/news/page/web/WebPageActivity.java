/*
 * Shows one web page in a WebView under a toolbar title, both taken from the intent built by
 * createWebIntent. onCreate configures and loads the WebView, and onPause and onResume pause and
 * resume it together with its timers. onResume also reports the screen to analytics when
 * enable_tracking was set. A file chooser result for request code 4001 is turned into a URI array
 * and handed to the pending filePathCallback, falling back to cameraImageUri when no file was
 * picked. Hilt injection goes through a lazily created, lock-guarded ActivityComponentManager, and
 * the two view models are created lazily on their first getValue.
 */
package nl.beltevia.news.page.web;

import app.webpage.PageWebChromeClient;
import app.webpage.ViewModelProducer;

import app.webclient.PageWebViewClient;

import app.webview.WebPageUIKt;

import app.analytics.BaseActivity;
import app.analytics.FeedViewModel;

import app.contactform.ClickDispatcher;

import app.home.ActivityInjector;

import analytics.AnalyticsTracker;

import app.text.HashCombinerKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import nl.beltevia.news.databinding.ActivityWebBinding;

public final class WebPageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Guards the one-time creation of componentManager; the volatile on that field lets the
     * unlocked first check see a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder injectionHelper;
    /**
     * Target of a camera capture; onActivityResult returns it as the only result when the chooser
     * result carries neither data nor clip data.
     */
    public Uri cameraImageUri;
    /**
     * Pending chooser callback. While it is non-null, result 4001 is routed to it, and it is
     * nulled after each delivery so it is answered at most once.
     */
    public ValueCallback filePathCallback;
    public final ViewModelLazy viewModel;
    public final ViewModelLazy feedViewModel;
    public static final int defaultFlag = 0;
    public boolean injected = false;

    public WebPageActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // Both view models share one factory producer; ViewModelLazy resolves each instance on its
        // first getValue, not here.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebPageViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        this.feedViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FeedViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
    }

    /** The intent that opens url in this screen under title; tracking counts the screen on every resume. */
    public static Intent createWebIntent(Context context, String title, String url, boolean enableTracking) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("page_title", title);
        intent.putExtra("page_url", url);
        intent.putExtra("enable_tracking", enableTracking);
        return intent;
    }

    public static final Uri access$createImageUri(WebPageActivity activity) {
        // A timestamp with second resolution, so two calls within the same second get the same
        // name parts.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss")).format(new Date());
        Intrinsics.checkNotNullExpressionValue(timeStamp, "format(...)");
        String fileName = HashCombinerKt.buildFileName("JPEG_", timeStamp, "_");
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The display name, JPEG type and Pictures folder become a new MediaStore row; insert
        // returns the content URI of that image, or null when the provider refuses the row.
        values.put("_display_name", fileName);
        values.put("mime_type", "image/jpeg");
        values.put("relative_path", Environment.DIRECTORY_PICTURES);
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check inside the lock stops two threads that
        // both saw null from creating two managers.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity)this);
                }
            }
        }

        return componentManager;
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved-state holders are set up only when the application is Hilt's generated component
        // manager; otherwise only the superclass onCreate runs.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }

    }

    public final void onDestroyBase() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            componentManager().clearSavedStateHandleHolders();
        }

    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt supplies the view models it knows and falls back to
        // the superclass factory for the others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FrameLayout getContentContainer() {
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        ActivityWebBinding binding = ActivityWebBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 4001 with a waiting callback is handled here; any other result, or 4001
        // with no callback, goes to the superclass.
        if (requestCode == 4001 && filePathCallback != null) {
            Uri[] results = null;
            Uri[] uris;
            // -1 is RESULT_OK. On any other code, results stays null and the callback receives
            // null, which the WebView file chooser treats as a cancelled choice.
            if (resultCode == -1) {
                ClipData clipData = null;
                Uri uri = null;
                if (data != null) {
                    clipData = data.getClipData();
                }
                if (data != null) {
                    uri = data.getData();
                }

                if (uri == null && clipData == null) {
                    // No picked file: fall back to the photo taken with the camera
                    if (cameraImageUri != null) {
                        Uri imageUri = cameraImageUri;
                        Intrinsics.checkNotNull(imageUri);
                        uris = new Uri[]{imageUri};
                    } else {
                        uris = null;
                    }
                } else if (clipData != null) {
                    // Multi-select gives one URI per clip item, in clip order; for example, three
                    // picked files give an array of length three.
                    uris = new Uri[clipData.getItemCount()];
                    int index = 0;

                    for(int itemCount = uris.length; index < itemCount; ++index) {
                        Uri item = clipData.getItemAt(index).getUri();
                        Intrinsics.checkNotNullExpressionValue(item, "getUri(...)");
                        uris[index] = item;
                    }
                } else {
                    // Reached only when data is non-null and clipData is null, so data holds a
                    // single URI; it is rebuilt here from its string form.
                    String dataString = data.getDataString();
                    if (dataString != null) {
                        Uri parse = android.net.Uri.parse(dataString);
                        Uri[] singleUri = new Uri[]{parse};
                        uris = singleUri;
                    } else {
                        Uri[] emptyUri = null;
                        uris = emptyUri;
                    }
                }

                results = uris;
            }

            ValueCallback<Uri[]> callback = filePathCallback;
            if (callback != null) {
                callback.onReceiveValue(results);
            }

            filePathCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs the superclass onCreate and Hilt's saved-state setup before any view of the binding
        // is touched.
        onCreateBase(savedInstanceState);

        String stringExtra = getIntent().getStringExtra("page_title");
        Intrinsics.checkNotNull(stringExtra);
        ((ActivityWebBinding) getBinding()).toolbarTitle.setText(stringExtra);

        String stringExtra2 = getIntent().getStringExtra("page_url");
        Intrinsics.checkNotNull(stringExtra2);

        WebView webview = ((ActivityWebBinding) getBinding()).webview;
        // Together with the wide viewport and overview mode set below, the page starts zoomed out
        // to fit the screen width.
        webview.setInitialScale(1);

        // Alpha 1 of 255 on black, so the WebView background is nearly transparent.
        webview.setBackgroundColor(Color.argb(1, 0, 0, 0));

        WebPageUIKt.configureWebView(webview, ((FeedViewModel) feedViewModel.getValue()).userAgent);

        // These settings come after configureWebView, so for any of the same flags that it sets,
        // the values here win.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);

        webview.loadUrl(stringExtra2);

        ((ActivityWebBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 14));
        ((ActivityWebBinding) getBinding()).webview.setWebViewClient(new PageWebViewClient(1));
        ((ActivityWebBinding) getBinding()).webview.setWebChromeClient(new PageWebChromeClient(this));
    }

    @Override
    public final void onDestroy() {
        // Hilt holders are cleared and the superclass is torn down before the WebView itself is
        // destroyed.
        onDestroyBase();
        ((ActivityWebBinding) getBinding()).webview.destroy();
    }

    @Override
    public final void onPause() {
        // pauseTimers acts on every WebView in the process, not only this one; onResume calls
        // resumeTimers to restart them.
        super.onPause();
        ((ActivityWebBinding) getBinding()).webview.onPause();
        ((ActivityWebBinding) getBinding()).webview.pauseTimers();
    }

    @Override
    public final void onResume() {
        super.onResume();
        String stringExtra = getIntent().getStringExtra("page_title");
        Intrinsics.checkNotNull(stringExtra);
        // enable_tracking defaults to false when the extra is missing. When it is set, every
        // resume reports the page title as a screen in the general category, not just the first
        // one.
        boolean trackingEnabled = getIntent().getBooleanExtra("enable_tracking", false);
        WebPageViewModel pageViewModel = (WebPageViewModel) viewModel.getValue();
        if (trackingEnabled) {
            pageViewModel.analyticsTracker.trackScreen(null, stringExtra, "general", null);
        }

        ((ActivityWebBinding) getBinding()).webview.onResume();
        ((ActivityWebBinding) getBinding()).webview.resumeTimers();
    }
}
