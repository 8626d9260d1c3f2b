/*
 * Holds the LiveData that an article screen observes. Setting an id on articleIdSource drives
 * every derived value: title and subtitle through map with MapFunction, and date, image and topic
 * through map with ViewModelTransform. Body and author go through switchMap with
 * ViewModelTransform, each re-published by its own MediatorLiveData. Language and live-program
 * state live in separate holders, and the repositories are passed on to BaseArticleViewModel. The
 * two helpers at the end answer icon and display-name lookups through LanguageManager.
 */
package nl.beltevia.news.news;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewcompat.AppConfig;
import common.LiveDataFlow;

import flows.LiveDataFlows;

import api.ArticleApi;
import api.LoadMoreApi;
import api.PageApi;

import base.BaseArticleViewModel;

import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.TestHelperRepository;
import analytics.AnalyticsTracker;
import app.content2.LiveProgramCacheRepository;
import app.content2.TopicSubscriptionManager;
import app.content2.PersonalisationManager;
import app.content2.FavoritePhotoRepository;
import app.content2.UserPreferences;
import app.debug.DebugSettingsStore;
import analytics.SettingsRepository;
import functions.MapFunction;

import livedata.LiveDataTransformations;

import programs.ProgramsSource;

import articleui.ViewModelTransform;

/**
 * View model behind the news article screen.
 */
public final class NewsArticleActivityViewModel extends BaseArticleViewModel {

    public final ArticleApi articleApi;
    public final LanguageManager languageRepository;
    public final TopicSubscriptionManager notificationsRepository;
    public final AnalyticsTracker trackingRepository;
    public final PersonalisationManager personalizationRepository;

    public final MutableLiveData<String> articleIdLiveData;
    public final MutableLiveData<String> articleIdSource;
    public final MediatorLiveData<String> articleTitleLiveData;
    public final MediatorLiveData<String> articleSubtitleLiveData;
    public final MutableLiveData<String> selectedLanguage;
    public final MediatorLiveData articleBodyLiveData;
    public final MediatorLiveData articleAuthorLiveData;
    public final MediatorLiveData articleDateLiveData;
    public final MediatorLiveData articleImageLiveData;
    public final MediatorLiveData articleTopicLiveData;
    public final MutableLiveData languageLiveData;
    public final MutableLiveData<String> liveProgramSource;
    public final LiveDataFlow liveProgramLiveData;
    public final String defaultLanguage;

    public NewsArticleActivityViewModel(final Context context, final AppConfig dispatcherProvider, final PageApi pageApi, final LoadMoreApi loadMoreApi, final ArticleApi articleApi, final DebugSettingsStore debugSettingsRepository, final UserPreferences settingsRepository, final SettingsRepository configRepository, final CookieWallManager cookieWallRepository, final LiveProgramCacheRepository liveProgramCacheRepository, final ArticleHistory articleHistoryRepository, final PollRepository pollRepository, final FavoritePhotoRepository photoAlbumRepository, final TestHelperRepository testHelperRepository, final LanguageManager languageRepository, final TopicSubscriptionManager notificationsRepository, final AnalyticsTracker trackingRepository, final ProgramsSource programsSource, final PersonalisationManager personalizationRepository) {
        super(context, loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository, cookieWallRepository, languageRepository, pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, programsSource, dispatcherProvider);
        this.articleApi = articleApi;
        this.languageRepository = languageRepository;
        this.notificationsRepository = notificationsRepository;
        this.trackingRepository = trackingRepository;
        this.personalizationRepository = personalizationRepository;
        articleIdLiveData = new MutableLiveData<>();
        // Created without a value, so none of the derived LiveData below emit anything until an id
        // is first set here.
        articleIdSource = new MutableLiveData<>();
        // Title and subtitle are plain maps of the id, using MapFunction instances with different
        // integer arguments.
        articleTitleLiveData = LiveDataTransformations.map(articleIdSource, new MapFunction(0));
        articleSubtitleLiveData = LiveDataTransformations.map(articleIdSource, new MapFunction(1));
        // Unlike articleIdSource, this holder is created with an explicit null value, so observers
        // receive null as soon as they attach.
        selectedLanguage = new MutableLiveData<>((String) null);

        // The switchMap result is wrapped in a new MediatorLiveData that forwards each value with
        // setValue. The wrapper observes bodySource only while it has active observers itself, and
        // setValue has to run on the main thread.
        final MediatorLiveData bodySource = LiveDataTransformations.switchMap(articleIdSource, new ViewModelTransform(this, 3));
        final MediatorLiveData body = new MediatorLiveData();
        body.addSource(bodySource, body::setValue);
        articleBodyLiveData = body;
        // Author uses the same switchMap-plus-wrapper pattern as body, with transform argument 4
        // instead of 3.
        final MediatorLiveData authorSource = LiveDataTransformations.switchMap(articleIdSource, new ViewModelTransform(this, 4));
        final MediatorLiveData author = new MediatorLiveData();
        author.addSource(authorSource, author::setValue);
        articleAuthorLiveData = author;

        // Date, image and topic are direct maps of the id rather than switchMaps, each using
        // ViewModelTransform with its own argument.
        articleDateLiveData = LiveDataTransformations.map(articleIdSource, new ViewModelTransform(this, 0));
        articleImageLiveData = LiveDataTransformations.map(articleIdSource, new ViewModelTransform(this, 1));
        articleTopicLiveData = LiveDataTransformations.map(articleIdSource, new ViewModelTransform(this, 2));
        // Takes the repository's current language once, when the view model is built.
        languageLiveData = new MutableLiveData(languageRepository.currentLanguage);
        liveProgramSource = new MutableLiveData<>(null);
        // liveProgramLiveData is built from liveProgramSource, which starts out holding null.
        liveProgramLiveData = LiveDataFlows.from(liveProgramSource);
        defaultLanguage = "nl";
    }

    /**
     * The icon lookup is done by the LanguageManager instance held in this view model.
     */
    public final Drawable getLanguageIcon(final String languageCode) {
        return languageRepository.getIcon(languageCode);
    }

    /**
     * Resolves the name through the static LanguageManager.getDisplayName, using the given context
     * and language code.
     */
    public final String getLanguageName(final Context context, final String languageCode, final boolean localized) {
        return LanguageManager.getDisplayName(context, languageCode, true);
    }
}
