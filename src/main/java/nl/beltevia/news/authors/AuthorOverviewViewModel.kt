/*
 * Loads an author overview page for one department and exposes it through uiState. A HAL link
 * whose href carries a departmentId query parameter starts loadDepartment. That method posts
 * LoadingState, records a retry lambda and fetches on the IO dispatcher, where unwrapPage posts
 * SuccessState or an error. When the screen becomes active again, onActive shows a loaded page
 * again or retries after an error.
 */
package nl.beltevia.news.authors

import android.net.Uri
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
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Page
import ti.mapResponse
import vi.ResponseUnwrapper
import vi.SuspendFunction
import zb.ResultFactory
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorOverviewViewModel @Inject constructor(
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
     * Typed as Any because it holds LoadingState, SuccessState or the object from
     * ResultFactory.createError, so observers must check the type.
     */
    val uiState: MutableLiveData<Any> = MutableLiveData()

    /**
     * Runs the call through mapResponse, ResponseUnwrapper and PageBodyUnwrapper, posts the
     * matching state, and returns the page on success or null on any exception.
     */
    private suspend fun unwrapPage(httpCall: SuspendFunction<Page>): Page? {
        try {
            // Empties the inherited pages collection before the request, so it is cleared even
            // when the fetch then fails.
            pages.clear()
            // A result that is not a Page throws ClassCastException here, which the catch below
            // turns into an error state.
            val page = ResponseUnwrapper.unwrap(mapResponse(httpCall)) as Page
            val unwrapped = PageBodyUnwrapper.unwrapPageBody(page, personalizationRepository) as Page
            uiState.postValue(SuccessState(unwrapped))
            return unwrapped
        } catch (exception: Exception) {
            uiState.postValue(ResultFactory.createError("Failed to unwrap author overview page body", exception))
            return null
        }
    }

    override fun handleHalLink(link: HALLink): Boolean {
        // A link without a page or without an href returns false before anything is parsed.
        val uri = Uri.parse(link.page?.href ?: return false)
        val departmentId = uri.getQueryParameter(QUERY_PARAM_DEPARTMENT_ID)
        // For example, an href whose query is departmentId=42 loads department "42" and returns
        // true, while an href without that parameter loads nothing and returns false.
        if (departmentId != null) {
            loadDepartment(departmentId)
        }
        return departmentId != null
    }

    override fun onActive() {
        resetState()

        // A SuccessState with a non-null page is shown again on the IO dispatcher rather than
        // fetched anew.
        val state = uiState.value
        if (state is SuccessState<*>) {
            val page = state.page as Page?
            if (page != null) {
                viewModelScope.launch(dispatcherProvider.io) {
                    showPage(page)
                }
            }
        }
        // After an error, retryLastRequest runs instead; a LoadingState leads to neither branch.
        if (uiState.value is ErrorState) {
            viewModelScope.launch(dispatcherProvider.io) {
                retryLastRequest()
            }
        }
    }

    private companion object {
        const val QUERY_PARAM_DEPARTMENT_ID = "departmentId"
    }

    private fun loadDepartment(departmentId: String) {
        // Captures the department id so that invoking retry repeats exactly this request.
        retry = { loadDepartment(departmentId) }
        uiState.postValue(LoadingState)
        viewModelScope.launch(dispatcherProvider.io) {
            // The returned page is dropped; results reach the UI only through uiState.
            unwrapPage(editorApi.getAuthorOverview(departmentId))
        }
    }

}
