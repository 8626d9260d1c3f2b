/*
 * Backs the contact form: it keeps the typed message and picked files between the form's steps,
 * sends them through formApi, and turns the response or any exception into a state on content
 * before clearing loading. unwrapFeedbackFormData runs a supplied loader and posts Success or
 * Failure on pageState. The screen watches pageState for the form's own data and content for the
 * outcome of a send. loading and content come from BaseViewModel, which also receives every
 * repository passed to the constructor.
 */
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
import app.form.FormSubmitIdle
import app.form.PayloadTooLargeError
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
import api.InputProviderWithFilename
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.forms.InputProvider
import io.ktor.http.HttpStatusCode
import io.ktor.utils.io.streams.asInput
import java.io.File
import logging.AppLogger

/**
 * Most parameters are only forwarded to BaseViewModel. dispatchers, formApi, tracker and
 * languageRepository are also kept as public properties.
 */
class ContactFormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalisationManager,
    @JvmField val dispatchers: AppConfig,
    val formApi: FormsApi,
    @JvmField val tracker: AnalyticsTracker,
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
     * Typed Any, so observers must check whether the value is a Success or a Failure from
     * unwrapFeedbackFormData.
     */
    @JvmField
    val pageState = MutableLiveData<Any>()

    /**
     * The files the user picked for the message, in the order they were added.
     */
    @JvmField
    val attachments = ArrayList<File>()

    /**
     * The message typed on the first step; the second step sends it with the contact details.
     */
    var message = ""

    /**
     * Only a title and chapter are recorded; the last two trackClick arguments are always null.
     */
    fun trackEvent(title: String, chapter: String) {
        tracker.trackClick(title, chapter, null, null)
    }

    /**
     * Sends the form in one multipart POST (the same endpoint as the story form). The outcome goes
     * to content as FormSubmitIdle or PayloadTooLargeError, as the fillable form's submit does, and
     * loading is cleared on both paths.
     */
    suspend fun sendContactForm(
        attachment1: File?,
        attachment2: File?,
        attachment3: File?,
        email: String,
        message: String,
        name: String,
        phone: String,
        messageTypeId: String,
    ) {
        try {
            // The Accept header comes from languageRepository. A null attachment is passed on as
            // null, so zero to three files can be sent.
            val response = formApi.postSubmitStory(
                languageRepository.acceptHeader, email, message, name, phone, messageTypeId,
                attachment1?.toUpload(), attachment2?.toUpload(), attachment3?.toUpload(),
            )
            // A response that is not successful with status 413 posts PayloadTooLargeError(true).
            // Any other failing status, for example 500, posts PayloadTooLargeError(false), so the
            // flag alone tells "too large" apart from other errors.
            content.postValue(
                if (response.successful) FormSubmitIdle.INSTANCE
                else PayloadTooLargeError(response.statusCode == HttpStatusCode.PayloadTooLarge.value)
            )
        } catch (e: Exception) {
            AppLogger.logger.error(e, "Failed to send contact form")
            // Only a Ktor ResponseException whose status is 413 sets the flag. Other exceptions,
            // such as I/O errors while reading a file, give PayloadTooLargeError(false).
            content.postValue(PayloadTooLargeError((e as? ResponseException)?.response?.status == HttpStatusCode.PayloadTooLarge))
        }
        // The catch does not rethrow, so this runs after both the success path and the exception
        // path.
        loading.postValue(false)
    }

    // The file is read when the request body is written, under its own name.
    private fun File.toUpload() =
        InputProviderWithFilename(InputProvider(length()) { inputStream().asInput() }, name)

    /**
     * body is invoked inside the try, so anything it throws becomes a Failure. Its result is
     * wrapped in Success as it is, including null.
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
