/*
 * Extends PageViewModel, forwarding all eighteen constructor dependencies to it, and keeps its own
 * references to the dispatcher provider, language manager and page API. It adds LiveData for
 * playlist items, scroll and error events and a loading flag for the screen to observe.
 * loadPlaylist first installs a new PageUpdateAction in the inherited pageUpdateAction field. It
 * then hands a LoadPlaylistAction for this instance to xg.h_2.r, with the view model's scope and
 * dispatcher. Because getDispatcher is overridden, any call to it through a PageViewModel
 * reference also returns the dispatcherProvider kept here.
 */
package nl.beltevia.news.tv_radio.playlist;

import loading.LoadPlaylistAction;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.viewcompat.AppConfig;
import api.LoadMoreApi;
import api.PageApi;

import analytics.ArticleHistory;
import analytics.SettingsRepository;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.TestHelperRepository;
import analytics.AnalyticsTracker;
import app.content2.LiveProgramCacheRepository;
import app.content2.TopicSubscriptionManager;
import app.content2.FavoritePhotoRepository;
import app.content2.PersonalisationManager;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import nl.beltevia.news.page.PageViewModel;

import updates.PageUpdateAction;

import kotlin.collections.CollectionsKt;

import programs.ProgramsSource;

public final class PlaylistViewModel extends PageViewModel {
    public final AppConfig dispatcherProvider;
    public final LanguageManager languageRepository3;
    public final PageApi pageApi2;
    public final MutableLiveData playlistItems;
    public final MutableLiveData visibleItems;
    public final MutableLiveData scrollEvents;
    public final MutableLiveData errorEvents;
    public final MutableLiveData isLoading;

    public PlaylistViewModel(
            Context context,
            LoadMoreApi loadMoreApi,
            PageApi pageApi,
            DebugSettingsStore debugSettingsRepository,
            ArticleHistory articleHistoryRepository,
            SettingsRepository configRepository,
            CookieWallManager cookieWallRepository,
            LanguageManager languageRepository,
            PollRepository pollRepository,
            TestHelperRepository testHelperRepository,
            AnalyticsTracker trackingRepository,
            LiveProgramCacheRepository liveProgramCacheRepository,
            TopicSubscriptionManager notificationsRepository,
            PersonalisationManager personalizationRepository,
            FavoritePhotoRepository photoAlbumRepository,
            UserPreferences settingsRepository,
            ProgramsSource programsSource,
            AppConfig dispatcherProvider
    ) {
        // Java requires the super call first, so the superclass constructor runs with these
        // arguments before any of the calls below.
        super(
                context,
                loadMoreApi,
                pageApi,
                debugSettingsRepository,
                articleHistoryRepository,
                configRepository,
                cookieWallRepository,
                languageRepository,
                pollRepository,
                testHelperRepository,
                trackingRepository,
                liveProgramCacheRepository,
                notificationsRepository,
                personalizationRepository,
                photoAlbumRepository,
                settingsRepository,
                programsSource,
                dispatcherProvider
        );
        // Sixteen of the eighteen parameters go through xg.h_2.k; context and programsSource are
        // not among them.
        xg.h_2.k(dispatcherProvider, "dispatcherProvider");
        xg.h_2.k(trackingRepository, "trackingRepository");
        xg.h_2.k(languageRepository, "languageRepository");
        xg.h_2.k(settingsRepository, "settingsRepository");
        xg.h_2.k(debugSettingsRepository, "debugSettingsRepository");
        xg.h_2.k(cookieWallRepository, "cookieWallRepository");
        xg.h_2.k(configRepository, "configRepository");
        xg.h_2.k(notificationsRepository, "notificationsRepository");
        xg.h_2.k(liveProgramCacheRepository, "liveProgramCacheRepository");
        xg.h_2.k(articleHistoryRepository, "articleHistoryRepository");
        xg.h_2.k(pollRepository, "pollRepository");
        xg.h_2.k(photoAlbumRepository, "photoAlbumRepository");
        xg.h_2.k(loadMoreApi, "loadMoreApi");
        xg.h_2.k(pageApi, "pageApi");
        xg.h_2.k(testHelperRepository, "testHelperRepository");
        xg.h_2.k(personalizationRepository, "personalizationRepository");

        // Kept under separate names so they do not clash with members PageViewModel may declare.
        this.dispatcherProvider = dispatcherProvider;
        this.languageRepository3 = languageRepository;
        this.pageApi2 = pageApi;

        this.playlistItems = new MutableLiveData(CollectionsKt.emptyList());
        // The same MutableLiveData object as playlistItems, not a copy: a value set through either
        // field reaches observers of both.
        this.visibleItems = playlistItems;
        this.scrollEvents = new MutableLiveData();
        this.errorEvents = new MutableLiveData();
        // isLoading starts at false and playlistItems at an empty list, so their observers get a
        // value at once. scrollEvents and errorEvents start unset, so observers see nothing until
        // a value is posted.
        this.isLoading = new MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final AppConfig getDispatcher() {
        return dispatcherProvider;
    }

    public final void loadPlaylist() {
        // Assigned before the load is handed off, and a new PageUpdateAction(this, 3) replaces the
        // previous one on every call.
        this.pageUpdateAction = new PageUpdateAction(this, 3);

        // The scope is cancelled when this ViewModel is cleared. The action receives this instance
        // and uses dispatcherProvider.dispatcher.
        xg.h_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(this),
                dispatcherProvider.dispatcher,
                new LoadPlaylistAction(this, null), 2
        );
    }
}
