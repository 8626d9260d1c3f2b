package nl.beltevia.news.form.contact

import analytics.AnalyticsTracker
import analytics.ArticleHistory
import analytics.CookieWallManager
import analytics.LanguageManager
import analytics.PollRepository
import analytics.PostsRepository
import analytics.SettingsRepository
import analytics.TestHelperRepository
import androidx.lifecycle.MutableLiveData
import app.analytics.Failure
import app.analytics.Success
import app.api.FormsApi
import app.api.MoreComponentsLoader
import app.api.PageService
import app.content2.FavoritePhotoRepository
import app.content2.LiveProgramCacheRepository
import app.content2.NewsletterRepository
import app.content2.PersonalisationManager
import app.content2.TopicSubscriptionManager
import app.content2.UserPreferences
import app.content2.WebPageConfig
import app.debug.DebugSettingsStore
import app.form.BaseViewModel
import app.npo.session.AuthService
import app.viewcompat.AppConfig
import java.io.File

/**
 * Form screen that only loads feedback form data; most constructor arguments are just passed on to
 * the base view model.
 */
class ContactFormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalisationManager,
    val dispatchers: AppConfig,
    val formApi: FormsApi,
    val tracker: AnalyticsTracker,
    val languageRepository: LanguageManager,
    pageApi: PageService,
    loadMoreApi: MoreComponentsLoader,
    configRepository: SettingsRepository,
    settingsRepository: UserPreferences,
    notificationsRepository: TopicSubscriptionManager,
    articleHistoryRepository: ArticleHistory,
    pollRepository: PollRepository,
    photoAlbumRepository: FavoritePhotoRepository,
    debugSettingsRepository: DebugSettingsStore,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    cookieWallRepository: CookieWallManager,
    newsletterRepository: NewsletterRepository,
    lumiqRepository: PostsRepository,
    authRepository: AuthService,
    urlRepository: WebPageConfig,
) : BaseViewModel(
    languageRepository, articleHistoryRepository, configRepository, cookieWallRepository,
    lumiqRepository, pollRepository, testHelperRepository, tracker,
    liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository,
    photoAlbumRepository, settingsRepository, urlRepository, authRepository,
    dispatchers, loadMoreApi, pageApi, debugSettingsRepository
) {

    /**
     * Written with postValue, so it may be updated from a background dispatcher.
     */
    val pageState = MutableLiveData<Any>()

    /**
     * The files the user picked for the message, in the order they were added.
     */
    val attachments = ArrayList<File>()

    /**
     * Runs the request and turns any thrown Exception into an error state, so a failed load never
     * escapes to the caller.
     */
    suspend fun unwrapFeedbackFormData(body: suspend () -> Any?) {
        try {
            val configBody = body()
            pageState.postValue(Success(configBody))
        } catch (e: Exception) {
            pageState.postValue(Failure("Failed to unwrap feedback form data body", e))
        }
    }
}
