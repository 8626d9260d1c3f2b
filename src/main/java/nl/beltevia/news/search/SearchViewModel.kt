package nl.beltevia.news.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.LoadMoreApi
import api.PageApi
import api.SearchApi
import common.BaseViewModel
import common.LoadingState
import common.Resource
import common.SuccessState
import app.content2.LiveProgramCacheRepository
import app.content2.TopicSubscriptionManager as NotificationsRepository
import data.PagePersonalizer
import app.content2.PersonalisationManager as PersonalizationRepository
import app.content2.FavoritePhotoRepository as PhotoAlbumRepository
import app.content2.UserPreferences as SettingsRepository
import app.debug.DebugSettingsStore as DebugSettingsRepository
import app.viewcompat.AppConfig as DispatcherProvider
import kotlinx.coroutines.launch
import network.ApiResponse
import network.ResponseParser
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.SearchBar
import analytics.ArticleHistory as ArticleHistoryRepository
import analytics.SettingsRepository as ConfigRepository
import analytics.CookieWallManager as CookieWallRepository
import analytics.LanguageManager as LanguageRepository
import analytics.PollRepository
import analytics.TestHelperRepository
import analytics.AnalyticsTracker as TrackingRepository
/**
 * View model for the search view.
 */
class SearchViewModel(
    val searchApi: SearchApi,
    val dispatcherProvider: DispatcherProvider,
    val trackingRepository: TrackingRepository,
    val languageRepository: LanguageRepository,
    pageApi: PageApi,
    configRepository: ConfigRepository,
    settingsRepository: SettingsRepository,
    notificationsRepository: NotificationsRepository,
    debugSettingsRepository: DebugSettingsRepository,
    cookieWallRepository: CookieWallRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    pollRepository: PollRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    loadMoreApi: LoadMoreApi,
    testHelperRepository: TestHelperRepository,
    val personalizationRepository: PersonalizationRepository,
) : BaseViewModel(
    loadMoreApi, pageApi, debugSettingsRepository, articleHistoryRepository, configRepository,
    cookieWallRepository, languageRepository, pollRepository, testHelperRepository,
    trackingRepository, liveProgramCacheRepository, notificationsRepository, personalizationRepository,
    photoAlbumRepository, settingsRepository, dispatcherProvider
) {
    val _state = MutableLiveData<Resource<Page>>()
    val state: LiveData<Resource<Page>> = _state

    val keyword = MutableLiveData("")

    /**
     * Starts as null, not false.
     */
    val loading = MutableLiveData<Boolean?>(null)
    val searchBarText = MutableLiveData<String?>(null)

    // Shows the placeholder of the first search bar on the page.
    private suspend fun loadSearchBar(response: ApiResponse) {
        val text = searchBarText
        val page = PagePersonalizer.personalize(ResponseParser.parse(response), personalizationRepository)
        // Without a search bar on the page, the posted text is null.
        val searchBar = page.items.firstOrNull { it is SearchBar } as SearchBar?
        text.postValue(searchBar?.placeholder)
    }

    /**
     * Parse and personalization errors become an error state instead of ending the coroutine. The
     * request itself runs outside this try.
     */
    private suspend fun unwrapResults(response: ApiResponse) {
        try {
            val page = PagePersonalizer.personalize(ResponseParser.parse(response), personalizationRepository)
            _state.postValue(SuccessState(page))
        } catch (e: Exception) {
            _state.postValue(Resource.error("Failed to unwrap results", e))
        }
    }

    fun search(keyword: String) {
        this.keyword.value = keyword
        // Set at once on the calling thread, so observers show loading before results arrive.
        _state.value = LoadingState
        viewModelScope.launch(dispatcherProvider.io) {
            unwrapResults(searchApi.search(keyword))
        }
        // An empty keyword still runs a search but records no page view.
        if (keyword.isNotEmpty()) {
            trackingRepository.trackPageView(page = keyword, section = "zoeken")
        }
    }

    override fun onResume() {
        resumeBase()

        // A page view for the search index is recorded on every resume, apart from any per-keyword
        // views.
        trackingRepository.trackPageView(page = "index", section = "zoeken")
    }

    companion object {
        /**
         * A page with the id "empty" and no items, for use when nothing is to be shown.
         */
        val EMPTY_PAGE = Page("empty", "", emptyList(), emptyList())
    }
}
