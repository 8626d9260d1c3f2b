/*
 * A view model holding a section list and a settings menu, built on BaseTrackingViewModel, which
 * receives every dependency. Construction restores a JSON list of Section from private
 * SharedPreferences and seeds sectionsLiveData with it. It seeds settingsLiveData with the stored
 * settings' moreMenu and feeds sectionsLiveData through a switchMap into mergedSections. A debug
 * preference sets loginEnabled, and language is fixed. refresh reloads the page through the
 * inherited loadPage and then records a screen view.
 */
package app.more.lambdas;

import analytics.AnalyticsTracker;
import analytics.ArticleHistory;
import analytics.CookieWallManager;
import analytics.LanguageManager;
import analytics.PollRepository;
import analytics.PostsRepository;
import analytics.SettingsRepository;
import analytics.TestHelperRepository;
import analytics.TooltipsRepository;

import app.analytics.BaseTrackingViewModel;
import app.api.MoreComponentsLoader;
import app.api.PageService;
import app.api.TopicApi;
import app.content2.FavoritePhotoRepository;
import app.content2.LiveProgramCacheRepository;
import app.content2.NewsletterRepository;
import app.content2.PersonalisationManager;
import app.content2.TopicSubscriptionManager;
import app.content2.UserPreferences;
import app.content2.WebPageConfig;
import app.debug.DebugSettingsStore;
import app.home.ActionDispatcher;
import app.npo.session.AuthService;
import app.viewcompat.AppConfig;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

import nl.beltevia.news.models.Section;

public final class SectionsViewModel extends BaseTrackingViewModel {
    public boolean stateChanged;
    public final TopicSubscriptionManager notificationsRepository;
    public final boolean loginEnabled;
    /**
     * Created without an initial value, so it reads null until something sets or posts a value.
     */
    public final MutableLiveData pendingLiveData;
    public final MutableLiveData sectionsLiveData;
    public final AppConfig dispatcherProvider;
    public final PageService pageApi;
    /**
     * Follows sectionsLiveData: on each new sections value, switchMap hands it to the
     * ActionDispatcher built in the constructor and mirrors the LiveData that comes back.
     */
    public final LiveData mergedSections;
    public final LanguageManager languageRepository;
    /**
     * The sections restored at construction. It is null when nothing was stored, when the stored
     * text was empty, or when decoding failed.
     */
    public final List sections;
    public final AnalyticsTracker trackingRepository;
    public final SettingsRepository configRepository;
    public final TopicApi topicApi;
    public final TooltipsRepository tooltipsRepository;
    public final MutableLiveData settingsLiveData;
    /**
     * Always "nl"; the language repository is not consulted for it.
     */
    public final String language;

    public SectionsViewModel(
        UserPreferences settingsRepository,
        LanguageManager languageRepository,
        AnalyticsTracker trackingRepository,
        SettingsRepository configRepository,
        TopicSubscriptionManager notificationsRepository,
        AppConfig dispatcherProvider,
        TopicApi topicApi,
        TooltipsRepository tooltipsRepository,
        DebugSettingsStore debugSettingsRepository,
        CookieWallManager cookieWallRepository,
        PageService pageApi,
        TestHelperRepository testHelperRepository,
        MoreComponentsLoader loadMoreApi,
        ArticleHistory articleHistoryRepository,
        PollRepository pollRepository,
        FavoritePhotoRepository photoAlbumRepository,
        LiveProgramCacheRepository liveProgramCacheRepository,
        PersonalisationManager personalizationRepository,
        NewsletterRepository newsletterRepository,
        PostsRepository lumiqRepository,
        AuthService authRepository,
        WebPageConfig urlRepository
    ) {
        super(languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository, pollRepository,
            testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository,
            photoAlbumRepository, settingsRepository, urlRepository, authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository);

        // Each dependency is checked next, so a missing one fails with its parameter name before
        // any state of this class is built.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(languageRepository, "languageRepository");
        Intrinsics.checkNotNullParameter(trackingRepository, "trackingRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
        Intrinsics.checkNotNullParameter(dispatcherProvider, "dispatcherProvider");
        Intrinsics.checkNotNullParameter(topicApi, "topicApi");
        Intrinsics.checkNotNullParameter(tooltipsRepository, "tooltipsRepository");
        Intrinsics.checkNotNullParameter(debugSettingsRepository, "debugSettingsRepository");
        Intrinsics.checkNotNullParameter(cookieWallRepository, "cookieWallRepository");
        Intrinsics.checkNotNullParameter(pageApi, "pageApi");
        Intrinsics.checkNotNullParameter(testHelperRepository, "testHelperRepository");
        Intrinsics.checkNotNullParameter(loadMoreApi, "loadMoreApi");
        Intrinsics.checkNotNullParameter(articleHistoryRepository, "articleHistoryRepository");
        Intrinsics.checkNotNullParameter(pollRepository, "pollRepository");
        Intrinsics.checkNotNullParameter(photoAlbumRepository, "photoAlbumRepository");
        Intrinsics.checkNotNullParameter(liveProgramCacheRepository, "liveProgramCacheRepository");
        Intrinsics.checkNotNullParameter(personalizationRepository, "personalizationRepository");
        Intrinsics.checkNotNullParameter(newsletterRepository, "newsletterRepository");
        Intrinsics.checkNotNullParameter(lumiqRepository, "lumiqRepository");
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(urlRepository, "urlRepository");


        // Only these dependencies are kept as fields here; the others are only handed to the
        // superclass constructor.
        this.languageRepository = languageRepository;
        this.trackingRepository = trackingRepository;
        this.configRepository = configRepository;
        this.notificationsRepository = notificationsRepository;
        this.dispatcherProvider = dispatcherProvider;
        this.topicApi = topicApi;
        this.tooltipsRepository = tooltipsRepository;
        this.pageApi = pageApi;

        // Restore the sections saved in the config preferences, if any
        final SharedPreferences preferences = configRepository.context.getSharedPreferences("config_preferences", 0);
        List list = null;
        final String maybeString = preferences.getString("sections", null);

        // A missing key, which gives the null default, and an empty string both skip decoding and
        // leave list null.
        if (maybeString != null && maybeString.length() != 0) {
            try {
                // Json.Default is strict, so a malformed array or an unknown key in a Section
                // throws and is handled below.
                final List decoded = (List) Json.Default.decodeFromString(BuiltinSerializersKt.ListSerializer(Section.Companion.serializer()), maybeString);
                list = decoded;
            } catch (final Exception e) {
                // Any exception is only logged as a warning. The view model still starts, with
                // sections left null.
                timber.log.Timber.Forest.w(e, "Unable to deserialize previously saved sections!");
            }
        }
        sections = list;

        // Seeded with the restored list at once, so observers see that list, or null, as their
        // first value.
        sectionsLiveData = new MutableLiveData(sections);
        // Takes moreMenu from whatever getSettings returns at this moment; later settings changes
        // are not read by this line.
        settingsLiveData = new MutableLiveData(configRepository.getSettings().moreMenu);
        // Read once at construction from the debug preferences. With no stored entry, login stays
        // disabled.
        loginEnabled = debugSettingsRepository.getPreferences().getBoolean("login_enabled", false);
        pendingLiveData = new MutableLiveData();

        // This must come after sectionsLiveData is assigned, because the field is still null
        // before that. The dispatcher receives this view model and the code 4.
        mergedSections = Transformations.switchMap(sectionsLiveData, new ActionDispatcher(this, 4));

        this.languageRepository.getClass();
        language = "nl";
    }

    @Override
    public final void refresh() {
        // loadPage comes from the superclass, since this class declares none.
        loadPage();
        // A screen view is recorded on every refresh call, after the page load has been started.
        trackingRepository.trackScreen(null, "index", "meer", null);
    }
}
