/*
 * A view model for a single author's page, built like the overview model but keyed by author id.
 * loadAuthor posts Loading, then calls editorsApi.getEditor with the id and the current accept
 * header on dispatchers.shape and hands the response to loadPage. loadPage unwraps and filters the
 * page, posts Success or Failure, and starts PageLoadCoroutineTwo on the main dispatcher.
 * submitText relays to loadAuthor, and setVisible starts RefreshCoroutineTwo when the screen
 * appears. Most constructor arguments pass straight through to BaseTrackingViewModel.
 */
package app.ui.screens

import analytics.AnalyticsTracker
import analytics.ArticleHistory
import analytics.CookieWallManager
import analytics.LanguageManager
import analytics.PollRepository
import analytics.PostsRepository
import analytics.SettingsRepository
import analytics.TestHelperRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ResponseWrapper
import app.analytics.BaseTrackingViewModel
import app.analytics.Failure
import app.analytics.Loading
import app.analytics.Result
import app.analytics.Success
import app.api.MoreComponentsLoader
import app.api.PageEditorsApi
import app.api.PageService
import app.content2.FavoritePhotoRepository
import app.content2.LiveProgramCacheRepository
import app.content2.NewsletterRepository
import app.content2.PageContentFilter
import app.content2.PersonalisationManager
import app.content2.TopicSubscriptionManager
import app.content2.UserPreferences
import app.content2.WebPageConfig
import app.debug.DebugSettingsStore
import app.npo.session.AuthService
import app.viewcompat.AppConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.beltevia.news.models.Page

/**
 * View model of an author's page.
 */
class TextSubmitterAlt(
    languageRepository: LanguageManager,
    articleHistoryRepository: ArticleHistory,
    configRepository: SettingsRepository,
    cookieWallRepository: CookieWallManager,
    lumiqRepository: PostsRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    val tracker: AnalyticsTracker,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    newsletterRepository: NewsletterRepository,
    notificationsRepository: TopicSubscriptionManager,
    private val personalisationManager: PersonalisationManager,
    photoAlbumRepository: FavoritePhotoRepository,
    settingsRepository: UserPreferences,
    urlRepository: WebPageConfig,
    authRepository: AuthService,
    private val dispatchers: AppConfig,
    private val editorsApi: PageEditorsApi,
    loadMoreApi: MoreComponentsLoader,
    pageApi: PageService,
    debugSettingsRepository: DebugSettingsStore,
) : BaseTrackingViewModel(
    languageRepository, articleHistoryRepository, configRepository, cookieWallRepository,
    lumiqRepository, pollRepository, testHelperRepository, tracker,
    liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalisationManager,
    photoAlbumRepository, settingsRepository, urlRepository, authRepository,
    dispatchers, loadMoreApi, pageApi, debugSettingsRepository
) {
    /**
     * Held so that acceptHeader is read on every loadAuthor call rather than fixed at
     * construction.
     */
    private val languages = languageRepository

    /**
     * Loading, then the page (Success) or the error (Failure) of the last request.
     */
    val uiState = MutableLiveData<Result>()

    /** Handles the tab selections of the shown page (set by AuthorDetailFragment with its controller). */
    @JvmField var callback: Function2<Any?, Any?, Any?>? = null

    /**
     * Becoming visible refreshes the tracker's screen; hiding does nothing.
     */
    fun setVisible(visible: Boolean) {
        // Only true launches anything; false returns without touching the tracker or uiState.
        if (visible) {
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(Dispatchers.Main, block = RefreshCoroutineTwo(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Each call starts its own coroutine with no cancellation of earlier ones, so uiState ends
     * with whichever result is posted last.
     */
    fun loadAuthor(authorId: String) {
        // Loading is posted first, so observers show it until loadPage posts the result.
        uiState.postValue(Loading.instance)
        // dispatchers.shape carries the request and loadPage off the caller's thread, which is why
        // results go through postValue.
        viewModelScope.launch(dispatchers.shape) {
            // Unlike getEditors, getEditor takes the id first and the header second. Its own
            // failures occur before loadPage's try begins.
            loadPage(editorsApi.getEditor(authorId, languages.acceptHeader))
        }
    }

    /**
     * An author picked on the page loads that author's page.
     */
    fun submitText(authorId: String) {
        loadAuthor(authorId)
    }

    /**
     * Unwraps the page, drops the recommendations that personalisation excludes and posts it; any
     * exception becomes a Failure and null, so callers never see it. The screen is tracked with
     * the page once it is shown.
     */
    suspend fun loadPage(response: ResponseWrapper<Page>): Page? {
        try {
            // An exception from unwrapping goes to the catch below and is posted as a Failure.
            val page = response.processResponse()
            // filterRecommendations receives the current continuation and may return the filtered
            // page at once or resume later. A result that is not a Page fails the cast and is
            // posted as a Failure.
            val filtered = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                PageContentFilter.filterRecommendations(page, personalisationManager, continuation)
            } as Page
            // The page is posted before tracking is launched, so the screen can show it first.
            uiState.postValue(Success(filtered))
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(Dispatchers.Main, block = PageLoadCoroutineTwo(this, filtered, null) as suspend CoroutineScope.() -> Unit)
            return filtered
        } catch (e: Exception) {
            // Because CancellationException extends Exception, cancelling this load posts a
            // Failure too; Errors are not caught.
            uiState.postValue(Failure("Failed to unwrap author page body", e))
            return null
        }
    }
}
