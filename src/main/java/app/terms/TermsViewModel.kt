/*
 * Loads the terms and conditions for the current language and publishes the outcome as a Result in
 * LiveData. loadTerms fetches with the language's accept header, and unwrapPage turns the response
 * into a Success holding the page or into a Failure. The screen observes uiState and pageContent,
 * both derived from state. The remaining constructor arguments go straight to
 * BaseTrackingViewModel.
 */
package app.terms

import api.ResponseWrapper
import analytics.AnalyticsTracker
import analytics.ArticleHistory
import analytics.CookieWallManager
import analytics.LanguageManager
import analytics.PollRepository
import analytics.PostsRepository
import analytics.SettingsRepository
import analytics.TestHelperRepository
import app.analytics.BaseTrackingViewModel
import app.analytics.Failure
import app.analytics.Success
import app.analytics.Result
import app.api.ConsentApi
import app.api.PageService
import app.api.MoreComponentsLoader
import app.content2.FavoritePhotoRepository
import app.content2.LiveProgramCacheRepository
import app.content2.NewsletterRepository
import app.content2.PersonalisationManager
import app.content2.TopicSubscriptionManager
import app.content2.UserPreferences
import app.content2.WebPageConfig
import app.debug.DebugSettingsStore
import app.npo.session.AuthService
import app.viewcompat.AppConfig
import nl.beltevia.news.models.TermsAndConditions as LandingPage
import androidx.lifecycle.map
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Of the stored constructor values, only termsAndConditionsApi and languageRepository are used by
 * the loading code; dispatcherProvider is also exposed as dispatchers.
 */
class TermsViewModel(
    private val termsAndConditionsApi: ConsentApi,
    private val dispatcherProvider: AppConfig,
    private val trackingRepository: AnalyticsTracker,
    private val languageRepository: LanguageManager,
    settingsRepository: UserPreferences,
    notificationsRepository: TopicSubscriptionManager,
    debugSettingsRepository: DebugSettingsStore,
    configRepository: SettingsRepository,
    cookieWallRepository: CookieWallManager,
    articleHistoryRepository: ArticleHistory,
    pollRepository: PollRepository,
    photoAlbumRepository: FavoritePhotoRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    pageApi: PageService,
    loadMoreApi: MoreComponentsLoader,
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalisationManager,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: PostsRepository,
    authRepository: AuthService,
    urlRepository: WebPageConfig,
) :
    BaseTrackingViewModel(
        languageRepository,
        articleHistoryRepository,
        configRepository,
        cookieWallRepository,
        lumiqRepository,
        pollRepository,
        testHelperRepository,
        trackingRepository,
        liveProgramCacheRepository,
        newsletterRepository,
        notificationsRepository,
        personalizationRepository,
        photoAlbumRepository,
        settingsRepository,
        urlRepository,
        authRepository,
        dispatcherProvider,
        loadMoreApi,
        pageApi,
        debugSettingsRepository,
    ) {

    /** The load that a retry runs again; the screen and ActionInvoker (kind 14) set it. */
    @JvmField var retryAction: Function0<*>? = null
    /** The dispatchers the screen launches the load on. */
    @JvmField val dispatchers: AppConfig = dispatcherProvider

    // Starts with no value, so observers receive nothing until the first load finishes.
    private val mutableState: MutableLiveData<Result> =
        MutableLiveData()
    // The same object as mutableState, exposed as mutable, so code outside this class can also set
    // the state.
    val state: MutableLiveData<Result> = mutableState
    // An identity map giving the same Results read-only; like any mapped LiveData, it only updates
    // while observed.
    @JvmField val uiState: LiveData<Result> = state.map { it }
    // The text of the loaded terms; null while loading, after a failure or when there are none.
    @JvmField val pageContent: LiveData<String?> = state.map { ((it as? Success)?.data as LandingPage?)?.text }

    // Call from a coroutine; no loading value is posted, so the previous Result stays visible
    // until this load ends.
    suspend fun loadTerms() {
        try {
            // Any exception thrown while fetching ends up here as a Failure with the fetch
            // message.
            val response = termsAndConditionsApi.fetchTermsAndConditions(languageRepository.acceptHeader)
            // unwrapPage catches its own errors, so a bad response yields the unwrap message
            // rather than the fetch one.
            unwrapPage(response)
        } catch (e: Exception) {
            // postValue may be called from any thread and delivers on the main thread; if two
            // values are posted before delivery, only the last is seen.
            mutableState.postValue(Failure("Failed to load terms and conditions", e))
        }
    }

    // Converts the wrapped response into the page through processResponse and posts Success, or
    // posts Failure for any exception that call throws.
    private suspend fun unwrapPage(response: ResponseWrapper<LandingPage>) {
        try {
            val page: LandingPage = response.processResponse()
            // pageContent reads this page's text, so a page without text shows as null.
            mutableState.postValue(Success(page))
        } catch (e: Exception) {
            mutableState.postValue(Failure("Failed to unwrap titled page body", e))
        }
    }
}
