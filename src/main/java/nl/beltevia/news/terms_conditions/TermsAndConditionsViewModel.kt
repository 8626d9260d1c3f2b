/*
 * Loads the terms and conditions page and publishes the result as a Resource through LiveData.
 * refresh stores itself as the page update action and then fetches on the background dispatcher,
 * passing a timestamp, device id, language, fallback flag and encoded colors. loadTitledPage wraps
 * the response body as a success, or the unwrap failure as an error, in _page. pageState then
 * reports whether that value equals DayState.
 */
package nl.beltevia.news.terms_conditions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.LoadMoreApi
import api.PageApi
import api.TermsAndConditionsApi
import common.BaseViewModel
import common.DayState
import common.Resource
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import kotlinx.coroutines.launch
import network.ApiResponse
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
/**
 * Four dependencies are kept as properties for use in refresh, and the rest are only forwarded by
 * name to the BaseViewModel constructor.
 */
class TermsAndConditionsViewModel(
    private val termsAndConditionsApi: TermsAndConditionsApi,
    private val dispatcherProvider: DispatcherProvider,
    private val trackingRepository: TrackingRepository,
    private val languageRepository: LanguageRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    debugSettingsRepository: DebugSettingsRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    pageApi: PageApi,
    loadMoreApi: LoadMoreApi,
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalizationRepository,
) : BaseViewModel(
    loadMoreApi = loadMoreApi,
    pageApi = pageApi,
    debugSettingsRepository = debugSettingsRepository,
    articleHistoryRepository = articleHistoryRepository,
    configRepository = configRepository,
    cookieWallRepository = cookieWallRepository,
    languageRepository = languageRepository,
    pollRepository = pollRepository,
    testHelperRepository = testHelperRepository,
    trackingRepository = trackingRepository,
    liveProgramCacheRepository = liveProgramCacheRepository,
    notificationsRepository = notificationsRepository,
    personalizationRepository = personalizationRepository,
    photoAlbumRepository = photoAlbumRepository,
    settingsRepository = settingsRepository,
    dispatcherProvider = dispatcherProvider
) {

    // Holds the latest page result. Within this class it is written only with postValue, because
    // loadTitledPage runs inside a coroutine on the background dispatcher, and setting value
    // directly requires the main thread.
    private val _page = MutableLiveData<Resource<*>>()

    // Refers to the same LiveData instance as _page, so observers of page see every value posted
    // to _page.
    val page: MutableLiveData<Resource<*>> = _page

    // Emits true while page holds DayState and false for any other value. As a map of page, it
    // recomputes only when page changes.
    val pageState = page.map { it == DayState }

    // Takes a response that has already been fetched, so this method does no network work itself.
    suspend fun loadTitledPage(response: ApiResponse<*>) {
        try {
            // If body() throws here, control moves to the error branch, and no success is posted.
            _page.postValue(Resource.success(response.body()))
        } catch (e: Exception) {
            // The failure becomes an error Resource that carries the message and the exception, so
            // observers of page receive a result on failure as well as on success.
            _page.postValue(Resource.error("Failed to unwrap titled page body", e))
        }
    }

    fun refresh() {
        // Stored before the request starts, so anything that invokes pageUpdateAction repeats this
        // same fetch.
        pageUpdateAction = { refresh() }
        viewModelScope.launch(dispatcherProvider.background) {
            // Every argument is read inside the coroutine when the request is made, and the
            // response from termsAndConditions goes straight to loadTitledPage.
            loadTitledPage(
                termsAndConditionsApi.termsAndConditions(
                    timestamp = trackingRepository.getTimestamp(),
                    device = trackingRepository.getTrackingDeviceId(),
                    language = languageRepository.getLanguage(),
                    showFallback = languageRepository.getShowFallback(),
                    encodedColors = languageRepository.getEncodedColors(),
                )
            )
        }
    }

}
