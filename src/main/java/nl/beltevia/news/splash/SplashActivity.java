/*
 * Sets up the launch screen: onCreate injects dependencies, matches the app locale to the stored
 * language, loads personalization, sometimes syncs subjects, deletes consent keys and subscribes
 * to the view model's state. onResume hands the launch link to the view model's splash flow each
 * time the activity comes to the front. openHomeScreen takes the href, type hint and launch
 * source, starts HomeActivity and finishes this activity. The view model comes from a lazy holder,
 * and the Hilt component manager is built once behind a lock, so state reads and the locale and
 * preference writes all go through getSplashViewModel.
 */
package nl.beltevia.news.splash;

import app.coroutines.CoroutineLauncher;
import app.home.ActivityInjector;

import android.app.LocaleManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.splash.SplashProvider;
import app.splash.SubjectRemover;
import app.splash.SubjectSync;
import app.splash.SplashViewModel;
import app.splash.SplashPreDrawListener;
import app.splash.SplashStateHandler;
import app.splash.TopicListLoader;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;


import nl.beltevia.news.home.HomeActivity;

import app.api.TypeHint;

import app.analytics.DeepLinkSource;
import app.analytics.UnknownSource;
import app.analytics.PushNotificationSource;
import app.analytics.HomescreenWidgetSource;
import app.analytics.MessageSource;

import analytics.LanguageManager;

import logging.AppLogger;
import logging.Logger;

import app.contactform.CallbackDelegate;

public final class SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int INITIAL_FLAG = 0;
    /**
     * Volatile so the double-checked locking in componentManager() never sees a partly built
     * manager from another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public AlertDialog dialog;

    /**
     * Resolved only on the first getSplashViewModel call; every later call returns the same
     * instance.
     */
    public final ViewModelLazy viewModel;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public SplashActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available, and therefore before onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 6));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SplashViewModel.class), new SplashProvider(this, 1), new SplashProvider(this, 0), new SplashProvider(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform's default factory with Hilt's activity factory, so view models
        // requested through the default provider can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final android.content.res.Resources.Theme getTheme() {
        android.content.res.Resources.Theme resolvedTheme = super.getTheme();
        // Passing true forces this style's attributes over those already in the resolved theme, on
        // every getTheme call.
        resolvedTheme.applyStyle(2132083091, true);
        return resolvedTheme;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        inject(savedInstanceState); // calls super.onCreate(savedInstanceState) and injects
        // The pre-draw listener is attached only on API 31 and above; older devices draw the
        // content without it.
        if (Build.VERSION.SDK_INT >= 31) {
            View view = super.findViewById(android.R.id.content);
            view.getViewTreeObserver().addOnPreDrawListener(new SplashPreDrawListener(this));
        }
        // Matches the app locale with the stored language. For example, app locale "de" with
        // stored "nl" makes "de" the stored language and removes subjects for "de"; if both are
        // "nl", the app locales are set to "nl" again.
        if (getSplashViewModel().languageRepository.hasMultipleLanguages()) {
            String selectedLanguage = getSplashViewModel().languageRepository.getSelectedLanguage();
            LocaleListCompat currentLocales;
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33+ the app locales come from the platform LocaleManager; if the service
                // is missing, an empty list is used, which skips the rest of the block.
                Object localeManager = getSystemService("locale");
                if (localeManager != null) {
                    LocaleList platformList = ((LocaleManager) localeManager).getApplicationLocales();
                    currentLocales = LocaleListCompat.wrap(platformList);
                } else {
                    currentLocales = LocaleListCompat.getEmptyLocaleList();
                }
            } else {
                currentLocales = AppCompatDelegate.getApplicationLocales();
            }
            // get(0) returns null for an empty locale list, so with no app locale set nothing is
            // changed here.
            Locale locale = currentLocales.get(0);
            if (locale != null) {
                String currentLanguage = locale.getLanguage();
                if (currentLanguage != null) {
                    if (!currentLanguage.equals(selectedLanguage)) {
                        SplashViewModel splashViewModel = getSplashViewModel();
                        splashViewModel.languageRepository.setLanguage(currentLanguage);
                        // Subject removal runs in the view model's scope on its dispatcher, so it
                        // does not block onCreate and is cancelled if the view model is cleared.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(splashViewModel), splashViewModel.dispatcherProvider.shape, (scope, cont) -> SubjectRemover.INSTANCE.removeSubject(splashViewModel, currentLanguage, (kotlin.coroutines.Continuation) cont), 2);
                    } else {
                        LocaleListCompat localeList;
                        if (selectedLanguage == null) {
                            localeList = LocaleListCompat.getEmptyLocaleList();
                        } else {
                            localeList = LocaleListCompat.forLanguageTags(selectedLanguage);
                        }
                        AppCompatDelegate.setApplicationLocales(localeList);
                    }
                }
            }
        }
        getSplashViewModel().personalizationRepository.load();
        LanguageManager languageRepository = getSplashViewModel().languageRepository;
        // Chooses the first supported language only when "language_preferences" has no
        // "selected_language" entry, so an existing choice is never overwritten here.
        if (languageRepository.hasMultipleLanguages() && !getSharedPreferences("language_preferences", 0).contains("selected_language")) {
            languageRepository.setLanguage((String) languageRepository.getSupportedLanguages().get(0));
        }
        SplashViewModel splashViewModel2 = getSplashViewModel();
        if (splashViewModel2.debugSettingsRepository.isSubjectsEnabled()) {
            SharedPreferences sharedPreferences = super.getSharedPreferences("splash_preferences", 0);
            // Counts launches while subjects are enabled. Sync runs when the count is 0, 3, 6 and
            // so on: a count of 4 skips it and stores 5.
            int launchCount = sharedPreferences.getInt("launch_count", 0);
            if (launchCount % 3 == 0) {
                AppLogger.log.d("Synchronizing subjects...");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(splashViewModel2), splashViewModel2.dispatcherProvider.shape, (scope, cont) -> SubjectSync.INSTANCE.synchronize(splashViewModel2, splashViewModel2.settingsRepository, (kotlin.coroutines.Continuation) cont), 2);
            }
            android.content.SharedPreferences.Editor editEditor = sharedPreferences.edit();
            // The counter is incremented whether or not a sync ran; apply writes it
            // asynchronously.
            editEditor.putInt("launch_count", launchCount + 1).apply();
        }
        // makes sure the view model exists before the cleanup below
        getSplashViewModel();
        // Runs on every create: keys starting with "IABTCF_" are first collected and then removed
        // through a single editor, with one debug log line per key.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Iterable<String> keys = defaultSharedPreferences.getAll().keySet();
        ArrayList<String> tcfKeys = new ArrayList<>();
        for (String key : keys) {
            if (text.StringUtils.startsWith(key, "IABTCF_", false)) {
                tcfKeys.add(key);
            }
        }
        android.content.SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        for (String key2 : tcfKeys) {
            editor.remove(key2);
            AppLogger.log.d("Cookiewall upgrade - removed IAB TC key: ".concat(key2));
        }
        // When no key matched, apply just commits an empty edit.
        editor.apply();
        SplashViewModel splashViewModel3 = getSplashViewModel();
        CallbackDelegate dispatch = new CallbackDelegate(15, new SplashStateHandler(this, 0));
        // Observed with the activity as lifecycle owner, so updates stop when it is destroyed.
        splashViewModel3.stateFlow.observe(this, dispatch);
        // Only when onboarding is needed does the activity also watch mergedState and start
        // loading the topic list.
        if (getSplashViewModel().needsOnboarding) {
            SplashViewModel splashViewModel4 = getSplashViewModel();
            CallbackDelegate dispatch2 = new CallbackDelegate(15, new SplashStateHandler(this, 1));
            splashViewModel4.mergedState.observe(this, dispatch2);
            SplashViewModel splashViewModel5 = getSplashViewModel();
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(splashViewModel5), splashViewModel5.dispatcherProvider.shape, (scope, cont) -> TopicListLoader.INSTANCE.loadTopics(splashViewModel5, (kotlin.coroutines.Continuation) cont), 2);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (getApplication() instanceof GeneratedComponentManager) {
            // Drops the creation extras stored in inject so the holders no longer reference them
            // after the activity is destroyed.
            componentManager().clearSavedStateHandleHolders();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A dialog still showing from an earlier visit is dismissed before the flow restarts; the
        // field itself is not cleared.
        AlertDialog openDialog = this.dialog;
        if (openDialog != null) {
            openDialog.dismiss();
        }
        Intent intent = getIntent();
        MessageSource parcelableExtra = (MessageSource) intent.getParcelableExtra("opened_from");
        boolean fromWidget = Objects.equals(parcelableExtra, HomescreenWidgetSource.INSTANCE);
        String dataString = null;
        // Launches from the widget or a push notification pass null; any other launch passes the
        // intent's data URI as a string, or null if there is none.
        if (!fromWidget && !(parcelableExtra instanceof PushNotificationSource)) {
            Uri data = intent.getData();
            dataString = data != null ? data.toString() : null;
        }
        // Called on every resume, so the splash flow restarts each time the activity returns to
        // the front.
        getSplashViewModel().startSplashFlow(this, dataString);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unsynchronized check skips the lock once the manager exists,
        // and the second check stops two threads from both building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final SplashViewModel getSplashViewModel() {
        return (SplashViewModel) this.viewModel.getValue();
    }

    /**
     * Has to be the first step of onCreate, because it is where super.onCreate is called.
     */
    public final void inject(Bundle bundle) {
        super.onCreate(bundle);
        // The holders are wired only when the Application is a component manager; onDestroy
        // clears them under the same condition.
        boolean innerComponentManager = super.getApplication() instanceof GeneratedComponentManager;
        if (innerComponentManager) {
            componentManager().initSavedStateHandleHolders();
        }
    }

    /**
     * The href is chosen in order: the argument, then the "href" intent extra, then the intent's
     * data URI; it stays null if none is present.
     */
    public final void openHomeScreen(String hrefIn, TypeHint typeHint) {
        String hrefOut = hrefIn;
        if (hrefOut == null && (hrefOut = getIntent().getStringExtra("href")) == null) {
            Uri data = getIntent().getData();
            hrefOut = data != null ? data.toString() : null;
        }
        boolean hasOpenedFrom = getIntent().hasExtra("opened_from");
        // The source defaults to UnknownSource. A non-null "opened_from" extra wins; without that
        // extra, a passed href or intent data makes it a DeepLinkSource carrying the data URI and
        // the referrer.
        MessageSource source = UnknownSource.INSTANCE;
        if (hasOpenedFrom) {
            MessageSource parcelableExtra = (MessageSource) getIntent().getParcelableExtra("opened_from");
            if (parcelableExtra != null) source = parcelableExtra;
        } else if (hrefIn != null || getIntent().getData() != null) {
            Uri data2;
            Uri dataNonNull = getIntent().getData();
            String dataString = dataNonNull != null ? dataNonNull.toString() : null;
            // getReferrer may return null, and the referrer string is then null too.
            data2 = getReferrer();
            String referrerString = data2 != null ? data2.toString() : null;
            source = new DeepLinkSource(dataString, referrerString);
        }
        Logger appLogger = AppLogger.log;
        Uri uri = getIntent().getData();
        appLogger.d("Opening home screen with href: " + hrefOut + ", type hint: " + typeHint + ", opened from: " + source + ", web href: " + (uri != null ? uri.toString() : null));
        String webHref = null;
        Uri uriWebHref = getIntent().getData();
        if (uriWebHref != null) {
            webHref = uriWebHref.toString();
        }
        Intent intent = new Intent(this, HomeActivity.class);
        if (hrefOut != null) {
            intent.putExtra("href", hrefOut);
        }
        if (typeHint != null) {
            intent.putExtra("href_type_hint", typeHint.name());
        }
        if (webHref != null) {
            intent.putExtra("web_href", webHref);
        }
        // Always added, so HomeActivity receives at least UnknownSource.
        intent.putExtra("opened_from", source);
        if (source instanceof DeepLinkSource) {
            // Extra launch flags are added only for deep-link launches.
            intent.addFlags(268468224);
        }
        this.startActivity(intent);
        // Finishing means Back from the home screen does not return to the splash screen.
        this.finish();
    }
}
