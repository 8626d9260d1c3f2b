/*
 * Loads an author profile page by author id and exposes its loading, success or error state
 * through uiState. loadAuthor posts LoadingState, records a retry lambda and fetches the page on
 * the IO dispatcher, where unwrapPage posts the outcome. When the screen becomes active again,
 * onActive refreshes a loaded page or retries after an error.
 */
package nl.beltevia.news.authors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.viewcompat.AppConfig as DispatcherProvider
import hi.EditorApi
import hi.LoadMoreApi
import hi.PageApi
import ji.BaseViewModel
import ji.ErrorState
import ji.LoadingState
import ji.SuccessState
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
import javax.inject.Inject
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import kj.PageBodyUnwrapper
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import nl.beltevia.news.models.Page
import ti.mapResponse
import vi.ResponseUnwrapper
import vi.SuspendFunction
import zb.ResultFactory
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorProfileViewModel @Inject constructor(
    private val editorApi: EditorApi,
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    debugSettingsRepository: DebugSettingsRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    private val languageRepository: LanguageRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    private val trackingRepository: TrackingRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    notificationsRepository: NotificationsRepository,
    private val personalizationRepository: PersonalizationRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    settingsRepository: SettingsRepository,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel(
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
    dispatcherProvider
) {

    /**
     * Holds LoadingState, SuccessState or the error object from ResultFactory.createError, hence
     * typed as Any; observers must check the type.
     */
    val uiState: MutableLiveData<Any> = MutableLiveData()

    /**
     * On success posts the unwrapped page as SuccessState and returns it; any exception becomes
     * an error state and returns null.
     */
    private suspend fun unwrapPage(httpCall: SuspendFunction<Page>): Page? {
        try {
            // A result that is not a Page throws ClassCastException, so it reaches the catch and
            // becomes an error state like a failed request.
            val page = ResponseUnwrapper.unwrap(mapResponse(httpCall)) as Page
            val unwrapped = PageBodyUnwrapper.unwrapPageBody(page, personalizationRepository) as Page
            uiState.postValue(SuccessState(unwrapped))
            return unwrapped
        } catch (exception: Exception) {
            uiState.postValue(ResultFactory.createError("Failed to unwrap author page body", exception))
            return null
        }
    }

    override fun onActive() {
        resetState()

        // Reads the last delivered value, so a state queued with postValue but not yet dispatched
        // to the main thread is not seen here.
        val state = uiState.value
        // A success with a non-null page is refreshed through refreshPage on the IO dispatcher
        // instead of loading the author again from scratch.
        if (state is SuccessState<*>) {
            val page = state.page as Page?
            if (page != null) {
                viewModelScope.launch(dispatcherProvider.io) {
                    refreshPage(page)
                }
            }
        }
        // After an error, retryLastRequest runs on IO; a LoadingState triggers neither branch.
        if (uiState.value is ErrorState) {
            viewModelScope.launch(dispatcherProvider.io) {
                retryLastRequest()
            }
        }
    }

    /**
     * The caller supplies the author id, and the result arrives only through uiState because the
     * page returned by unwrapPage is dropped.
     */
    fun loadAuthor(authorId: String) {
        // Captures the author id so that invoking retry repeats exactly this load.
        retry = { loadAuthor(authorId) }
        // postValue allows this call from any thread; LoadingState is queued before the coroutine
        // starts the request.
        uiState.postValue(LoadingState)
        viewModelScope.launch(dispatcherProvider.io) {
            unwrapPage(editorApi.getAuthor(authorId))
        }
    }

}
