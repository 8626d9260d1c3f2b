/*
 * Extends BaseArticleViewModel with link-driven navigation and start-up work. The constructor sets
 * the language from the language repository, falling back to "nl", and launches a notifications
 * task on the IO dispatcher. handleLink maps link URLs to navigation events for the TV/radio page
 * and the latest-news page. It sets them on navigationEvents, which is exposed as a LiveEvent
 * through navigationEventsLiveData.
 */
package nl.beltevia.news.home;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import api.LoadMoreApi;
import api.PageApi;

import app.viewcompat.AppConfig;
import core.LiveEvent;

import app.debug.DebugSettingsStore;
import kotlinsupport.KotlinHelpers;

import kotlinx.coroutines.CoroutineScope;

import navigation.NavigationEvent;
import navigation.NotificationsTask;

import nl.rtvutrecht.android.R;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;

import programs.ProgramsSource;

import repositories.ArticleHistoryRepository;
import repositories.ConfigRepository;
import repositories.CookieWallRepository;
import repositories.LanguageRepository;
import repositories.PollRepository;
import repositories.TestHelperRepository;
import repositories.TrackingRepository;

import scopes.ViewModelScopes;

import stores.LiveProgramCacheRepository;
import stores.NotificationsRepository;
import stores.PersonalizationRepository;
import stores.PhotoAlbumRepository;
import stores.SettingsRepository;

import text.StringHelpers;

import utils.LiveDataUtils;

import viewmodel.BaseArticleViewModel;

public final class HomeActivityViewModel extends BaseArticleViewModel {
    public final ConfigRepository configRepository;
    public final MutableLiveData navigationEvents;
    /**
     * A LiveEvent built over navigationEvents, so every value handleLink sets surfaces through it.
     */
    public final LiveEvent navigationEventsLiveData;

    public HomeActivityViewModel(Context context, LoadMoreApi loadMoreApi, PageApi pageApi, DebugSettingsStore debugSettingsRepository, ArticleHistoryRepository articleHistoryRepository, ConfigRepository configRepository, CookieWallRepository cookieWallRepository, LanguageRepository languageRepository, PollRepository pollRepository, TestHelperRepository testHelperRepository, TrackingRepository trackingRepository, LiveProgramCacheRepository liveProgramCacheRepository, NotificationsRepository notificationsRepository, PersonalizationRepository personalizationRepository, PhotoAlbumRepository photoAlbumRepository, SettingsRepository settingsRepository, ProgramsSource programsSource, AppConfig dispatcherProvider) {
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, programsSource, dispatcherProvider);
        this.configRepository = configRepository;
        this.navigationEvents = new MutableLiveData();
        this.navigationEventsLiveData = LiveDataUtils.toLiveEvent(this.navigationEvents);
        String language = languageRepository.getLanguage();
        // A null language from the repository falls back to "nl" before setLanguage.
        if (language == null) {
            language = "nl";
        }
        setLanguage(language);
        CoroutineScope scope = ViewModelScopes.scopeOf(this);
        NotificationsTask notificationsTask = new NotificationsTask(notificationsRepository, null);
        // Launched in the scope returned for this view model, on the IO dispatcher of the injected
        // provider.
        KotlinHelpers.launch(scope, dispatcherProvider.io, notificationsTask, 2);
    }

    /**
     * Checks the URL for "radio", then "tv", then "latest", and the first match wins. A URL
     * containing both "radio" and "tv" opens the TV/radio page with start_on_tv false, and one
     * containing both "tv" and "latest" opens the TV/radio page, not latest news. A link without
     * an href, or with no match, returns false and sets no event. setValue requires the main
     * thread, so this must be called there.
     */
    @Override
    public final boolean handleLink(HALLink link) {
        Href href = link.href;
        String url;
        if (href != null) {
            url = href.value;
        } else {
            url = null;
        }
        // This is a substring check, so a path such as /podcast/tvshow hits the tv branch.
        boolean isRadio = url != null && StringHelpers.contains(url, "radio", false);
        MutableLiveData events = this.navigationEvents;
        if (isRadio) {
            // Both media branches target the same page and differ only in the start_on_tv flag.
            Bundle bundle = new Bundle();
            bundle.putBoolean("start_on_tv", false);
            events.setValue(new NavigationEvent(R.id.page_tv_radio, bundle));
            return true;
        }
        if (url != null && StringHelpers.contains(url, "tv", false)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("start_on_tv", true);
            events.setValue(new NavigationEvent(R.id.page_tv_radio, bundle));
            return true;
        }
        if (url != null && StringHelpers.contains(url, "latest", false)) {
            events.setValue(new NavigationEvent(R.id.page_latest_news, null));
            return true;
        }
        return false;
    }
}
