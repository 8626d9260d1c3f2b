/*
 * Holds shared state and helpers for screen view models. It takes repositories and APIs through
 * the constructor, reads several debug flags and settings once, and exposes two LiveData toggles.
 * Each toggle's visibility is asked of settingsRepository with a flag that is true only for
 * HomeViewModel. The toggles are seeded synchronously in the constructor and refreshed later
 * through updateToggleStates, which onResume, refreshPage and setLoading(true) all reach. The two
 * toggle handlers hide their toggle and may call refreshPage, which runs whatever refreshCallback
 * has been assigned. One-shot events are written to events, from which eventFlow is derived.
 */
package nl.beltevia.news.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api.LoadMoreApi;
import api.PageApi;

import asset.BaseNewsAsset;

import app.viewcompat.AppConfig;
import common.EventLiveData;

import app.debug.DebugSettingsStore;
import java.util.LinkedHashMap;

import nl.beltevia.news.home.HomeViewModel;
import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Settings;

import analytics.ArticleHistory;
import analytics.SettingsRepository;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.AnalyticsTracker;
import storage.ConsentChoice;
import storage.LanguageSettings;
import app.content2.LiveProgramCacheRepository;
import app.content2.TopicSubscriptionManager;
import app.content2.FavoritePhotoRepository;
import app.content2.UserPreferences;
import util.LiveDataUtils;

import viewmodel.AllowNotificationsEvent;
import viewmodel.OpenPhotoJob;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public class BaseViewModel extends ViewModel {
    /**
     * Written only through setLoading here, and starts false.
     */
    public boolean loading;
    /**
     * Set to 1 in the constructor, so page numbering starts at one.
     */
    public int currentPage;
    public Function1 pageLoader;
    public final UserPreferences settingsRepository;
    public final TopicSubscriptionManager notificationsRepository;
    public final DebugSettingsStore debugSettingsRepository;
    public final CookieWallManager cookieWallRepository;
    public final LiveProgramCacheRepository liveProgramCacheRepository;
    public final LanguageManager languageRepository;
    public final ArticleHistory articleHistoryRepository;
    public final PollRepository pollRepository;
    public final FavoritePhotoRepository photoAlbumRepository;
    public final MutableLiveData notificationsToggleState;
    public final MutableLiveData nosNewsToggleState;
    /**
     * These debug flags are read once at construction, so later changes to the debug preferences
     * are not seen by this instance. By contrast, disable_consent_checks is read by hasConsent on
     * every call.
     */
    public final boolean breakingNewsExpiringDisabled;
    public final boolean debugOnboardingEnabled;
    public final boolean newContactFormEnabled;
    public final AnalyticsTracker trackingRepository;
    public final AppConfig dispatcherProvider;
    public final PageApi pageApi;
    public final LoadMoreApi loadMoreApi;
    /**
     * Null until something assigns it; while it is null, refreshPage only logs and updates the
     * toggles.
     */
    public Function0 refreshCallback;
    public final LanguageSettings languageSettings;
    /**
     * A snapshot taken from configRepository in the constructor; the repository itself is not
     * kept.
     */
    public final Settings settings;
    public final MutableLiveData events;
    public final EventLiveData eventFlow;
    /**
     * Both maps start empty and, as LinkedHashMaps, iterate in insertion order.
     */
    public final LinkedHashMap pendingRequests;
    public final LinkedHashMap loadedPages;

    public BaseViewModel(
            UserPreferences settingsRepository,
            TopicSubscriptionManager notificationsRepository,
            DebugSettingsStore debugSettingsRepository,
            CookieWallManager cookieWallRepository,
            LiveProgramCacheRepository liveProgramCacheRepository,
            LanguageManager languageRepository,
            ArticleHistory articleHistoryRepository,
            PollRepository pollRepository,
            FavoritePhotoRepository photoAlbumRepository,
            SettingsRepository configRepository,
            AnalyticsTracker trackingRepository,
            AppConfig dispatcherProvider,
            PageApi pageApi,
            LoadMoreApi loadMoreApi
    ) {
        xg.h_2.k(settingsRepository, "settingsRepository");
        xg.h_2.k(notificationsRepository, "notificationsRepository");
        xg.h_2.k(debugSettingsRepository, "debugSettingsRepository");
        xg.h_2.k(cookieWallRepository, "cookieWallRepository");
        xg.h_2.k(liveProgramCacheRepository, "liveProgramCacheRepository");
        xg.h_2.k(languageRepository, "languageRepository");
        xg.h_2.k(articleHistoryRepository, "articleHistoryRepository");
        xg.h_2.k(pollRepository, "pollRepository");
        xg.h_2.k(photoAlbumRepository, "photoAlbumRepository");
        xg.h_2.k(configRepository, "configRepository");
        xg.h_2.k(trackingRepository, "trackingRepository");
        xg.h_2.k(dispatcherProvider, "dispatcherProvider");
        xg.h_2.k(pageApi, "pageApi");
        xg.h_2.k(loadMoreApi, "loadMoreApi");
        this.settingsRepository = settingsRepository;
        this.notificationsRepository = notificationsRepository;
        this.debugSettingsRepository = debugSettingsRepository;
        this.cookieWallRepository = cookieWallRepository;
        this.liveProgramCacheRepository = liveProgramCacheRepository;
        this.languageRepository = languageRepository;
        this.articleHistoryRepository = articleHistoryRepository;
        this.pollRepository = pollRepository;
        this.photoAlbumRepository = photoAlbumRepository;
        this.trackingRepository = trackingRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.pageApi = pageApi;
        this.loadMoreApi = loadMoreApi;
        this.currentPage = 1;

        // Seeded synchronously so observers get a value at once; later updates go through
        // updateToggleStates with postValue.
        this.notificationsToggleState = new MutableLiveData(this.settingsRepository.shouldShowNotificationsToggle(this instanceof HomeViewModel));
        this.nosNewsToggleState = new MutableLiveData(this.settingsRepository.shouldShowNosNewsToggle(this instanceof HomeViewModel));
        this.breakingNewsExpiringDisabled = this.debugSettingsRepository.getPreferences().getBoolean("disable_breaking_news_expiring", false);
        this.debugOnboardingEnabled = this.debugSettingsRepository.isDebugModeEnabled();
        this.newContactFormEnabled = this.debugSettingsRepository.getPreferences().getBoolean("new_contact_form", false);
        this.languageSettings = this.settingsRepository.getLanguageSettings();
        this.settings = configRepository.getSettings();
        this.events = new MutableLiveData();
        // Built from events, so events has to be created first.
        this.eventFlow = LiveDataUtils.toEventLiveData(this.events);
        this.pendingRequests = new LinkedHashMap();
        this.loadedPages = new LinkedHashMap();
    }

    /**
     * Returns true without asking cookieWallRepository when the disable_consent_checks debug
     * preference is set, or when mode is Integer.MIN_VALUE. Every other mode goes to isAllowed.
     * The preference is read on each call, so a change takes effect at once.
     */
    public final boolean hasConsent(int mode) {
        if (this.debugSettingsRepository.getPreferences().getBoolean("disable_consent_checks", false)) {
            return true;
        }
        if (mode == Integer.MIN_VALUE) {
            return true;
        }
        return this.cookieWallRepository.isAllowed(mode);
    }

    /**
     * The default handles no link and returns false; the method is not final, so a subclass can
     * override it and return true.
     */
    public boolean handleLink(HALLink link) {
        xg.h_2.k(link, "link");
        return false;
    }

    /**
     * A null at any step yields false: no self link, no href, or a null key from
     * ArticleHistory.toKey. Otherwise the derived key, not the raw URL, is looked up in
     * readArticles, so two URLs that map to one key count as the same article.
     */
    public final boolean isArticleRead(BaseNewsAsset baseNewsAsset) {
        xg.h_2.k(baseNewsAsset, "baseNewsAsset");
        ArticleHistory articleHistoryRepository = this.articleHistoryRepository;
        Href selfLink = baseNewsAsset.getLinks().self;
        if (selfLink != null) {
            String url = selfLink.href;
            if (url != null) {
                String key = ArticleHistory.toKey(url);
                if (key != null) {
                    return articleHistoryRepository.readArticles.contains(key);
                }
            }
        }
        return false;
    }

    /**
     * Checked against the savedPhotoIds collection held by the repository; nothing is loaded here.
     */
    public final boolean isPhotoSaved(String photoId) {
        xg.h_2.k(photoId, "photoId");
        FavoritePhotoRepository photoAlbumRepository = this.photoAlbumRepository;
        photoAlbumRepository.getClass();
        return photoAlbumRepository.savedPhotoIds.contains(photoId);
    }

    /**
     * Not final, so subclasses may extend it; setLoading(true) also reaches it.
     */
    public void onResume() {
        updateToggleStates();
    }

    /**
     * Whatever the choice, it is saved and the toggle is hidden. Only Allow triggers refreshPage,
     * which also re-posts the toggle states.
     */
    public final void onNosNewsToggled(ConsentChoice consent, DialogToggleNOSNews component) {
        xg.h_2.k(component, "component");
        this.settingsRepository.saveNosNewsChoice(consent, component);
        // setValue must run on the main thread, so this method has to be called there.
        this.nosNewsToggleState.setValue(false);
        if (consent == ConsentChoice.Allow) {
            refreshPage();
        }
    }

    /**
     * Differs from onNosNewsToggled. On Allow, the choice is not saved here; an
     * AllowNotificationsEvent carrying component is set on events, leaving the next step to its
     * observers. Any other choice is saved directly. The toggle is hidden in both cases.
     */
    public final void onNotificationsToggled(ConsentChoice consent, DialogToggleNotifications component) {
        xg.h_2.k(component, "component");
        if (consent == ConsentChoice.Allow) {
            this.events.setValue(new AllowNotificationsEvent(component));
        } else {
            this.settingsRepository.saveNotificationsChoice(consent, component);
        }
        // Like the setValue above, this needs the main thread.
        this.notificationsToggleState.setValue(false);
    }

    public final void refreshPage() {
        Timber.Forest.d("Refreshing page, has previous call: " + (this.refreshCallback != null));
        updateToggleStates();
        Function0 callback = this.refreshCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Turning loading on re-runs onResume, so the toggles are refreshed at the start of a load.
     * Turning it off only stores the flag.
     */
    public final void setLoading(boolean loading) {
        this.loading = loading;
        if (loading) {
            onResume();
        }
    }

    public final void openPhoto(String albumId, String photoId) {
        xg.h_2.k(albumId, "albumId");
        xg.h_2.k(photoId, "photoId");
        // Passes the view model scope, the background dispatcher and a new OpenPhotoJob for the
        // two ids to xg.h_2.r. The view model scope is cancelled when this view model is cleared.
        xg.h_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.dispatcherProvider.background, new OpenPhotoJob(this, albumId, photoId, null), 2);
    }

    /**
     * Uses postValue, so it may be called from any thread. The values reach observers later on the
     * main thread, and quick repeated calls can merge into the last one.
     */
    public final void updateToggleStates() {
        this.notificationsToggleState.postValue(this.settingsRepository.shouldShowNotificationsToggle(this instanceof HomeViewModel));
        this.nosNewsToggleState.postValue(this.settingsRepository.shouldShowNosNewsToggle(this instanceof HomeViewModel));
    }
}
