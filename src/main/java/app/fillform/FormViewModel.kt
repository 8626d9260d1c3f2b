/*
 * Keeps the state of one form screen on top of BaseViewModel: the form id, the fetched form, the
 * answers, the extra parameters and the picked files. FormDataLoader fetches the form and posts
 * Success or Failure to submitResult. FormSubmitter later reads formValues, extraParams, uploads
 * and currentForm and combines them into one request.
 */
package app.fillform

import java.io.File
import androidx.lifecycle.MutableLiveData
import app.api.FormsApi
import app.api.MoreComponentsLoader
import app.api.PageService
import api.ResponseWrapper
import analytics.ArticleHistory
import analytics.AnalyticsTracker
import analytics.CookieWallManager
import analytics.LanguageManager
import analytics.PollRepository
import analytics.PostsRepository
import analytics.SettingsRepository
import analytics.TestHelperRepository
import app.analytics.Failure
import app.analytics.Success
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
import nl.beltevia.news.models.Form

class FormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalisationManager,
    dispatcherProvider: AppConfig,
    formApi: FormsApi,
    trackingRepository: AnalyticsTracker,
    languageRepository: LanguageManager,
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
    urlRepository: WebPageConfig
) : BaseViewModel(
    languageRepository, articleHistoryRepository, configRepository, cookieWallRepository,
    lumiqRepository, pollRepository, testHelperRepository, trackingRepository,
    liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository,
    photoAlbumRepository, settingsRepository, urlRepository, authRepository,
    dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository
) {

    /**
     * These are kept as public fields so that FormDataLoader and FormSubmitter can reach the API
     * and the Accept header.
     */
    val dispatcherProvider: AppConfig = dispatcherProvider
    val formApi: FormsApi = formApi
    val languageRepository: LanguageManager = languageRepository
    /**
     * On submit these are added after formValues, so a shared key takes the value from here:
     * formValues "name"="A" and extraParams "name"="B" send "B".
     */
    val extraParams = LinkedHashMap<String, String>()
    /**
     * Its version goes along with each submission, and it is null until set.
     */
    var currentForm: Form? = null
    @JvmField
    val submitResult = MutableLiveData<Any>()
    @JvmField
    val formValues = LinkedHashMap<String, Any>()
    @JvmField
    var formId = ""

    /**
     * The files picked for the upload fields, keyed by field id; they are sent with the answers.
     */
    @JvmField
    val uploads = LinkedHashMap<String, File>()

    companion object {
        // Any exception from processResponse becomes a Failure, so callers get one submitResult
        // post either way.
        suspend fun unwrapFormData(viewModel: FormViewModel, response: ResponseWrapper<*>) {
            try {
                val form = response.processResponse();
                // postValue is used because this suspend function may run off the main thread.
                viewModel.submitResult.postValue(Success(form));
            } catch (e: Exception) {
                viewModel.submitResult.postValue(Failure("Failed to unwrap form data body", e));
            };
        }
    }
}
