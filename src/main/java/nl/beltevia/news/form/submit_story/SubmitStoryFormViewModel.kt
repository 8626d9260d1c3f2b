package nl.beltevia.news.form.submit_story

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
import api.InputProviderWithFilename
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
import io.ktor.client.request.forms.InputProvider
import io.ktor.utils.io.streams.asInput
import java.io.File
import nl.beltevia.news.models.SubmitStoryForm
import kotlinx.coroutines.launch

class SubmitStoryFormViewModel(
    testHelperRepository: TestHelperRepository,
    personalizationRepository: PersonalisationManager,
    val dispatcherProvider: AppConfig,
    private val formApi: FormsApi,
    private val trackingRepository: AnalyticsTracker,
    private val languages: LanguageManager,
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
    languages, articleHistoryRepository, configRepository, cookieWallRepository,
    lumiqRepository, pollRepository, testHelperRepository, trackingRepository,
    liveProgramCacheRepository, newsletterRepository, notificationsRepository, personalizationRepository,
    photoAlbumRepository, settingsRepository, urlRepository, authRepository,
    dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository
) {
    /**
     * Draft state lives as long as the view model, so it outlives a recreated screen.
     */
    val attachments = ArrayList<File>()
    var draftText = ""

    val submitResult = MutableLiveData<Any>()

    /**
     * The form's load state (Loading, then Success or Failure) and the loaded form, which the screen
     * renders.
     */
    @JvmField
    val formState = MutableLiveData<Any>()

    @JvmField
    val formContent = MutableLiveData<SubmitStoryForm>()

    /**
     * Loads the story form (GET forms/submit-story). A failure becomes a Failure on formState, never
     * an exception.
     */
    suspend fun loadForm() {
        try {
            val form = formApi.getSubmitStoryForm(languages.acceptHeader).processResponse()
            formContent.postValue(form)
            formState.postValue(Success(form))
        } catch (e: Exception) {
            formState.postValue(Failure("Failed to load submit story form", e))
        }
    }

    /**
     * The screen's view is gone: the last submit result is cleared, so a new view does not show it
     * again.
     */
    fun onViewDestroyed() {
        submitResult.value = null
    }

    /**
     * Every Exception from body becomes an error state on submitResult instead of being thrown to
     * the launching coroutine.
     */
    suspend fun unwrapSubmitStoryFormData(body: suspend () -> Any?) {
        try {
            val cookie = body()
            submitResult.postValue(Success(cookie))
        } catch (e: Exception) {
            submitResult.postValue(Failure("Failed to unwrap submit story form data body", e))
        }
    }

    /**
     * Parameter order here differs from formApi.postSubmitStory, which takes the accept header,
     * then email, message, name, category and messageTypeId, then the three attachments. Keep the
     * positional call in step with that signature.
     */
    fun submitStory(
            email: String,
            name: String,
            messageTypeId: String,
            message: String,
            category: String?,
            attachment1: File?,
            attachment2: File?,
            attachment3: File?,
    ) {
        // Set before launching, so the loading state is visible before the request starts.
        loading.value = true
        viewModelScope.launch(dispatcherProvider.shape) {
            unwrapSubmitStoryFormData {
                    formApi.postSubmitStory(
                            languages.acceptHeader,
                            email,
                            message,
                            name,
                            category,
                            messageTypeId,
                            attachment1?.toUpload(),
                            attachment2?.toUpload(),
                            attachment3?.toUpload(),
                    // A refused story (the form's checks) fails, as the contact form's send reads it.
                    ).also { check(it.successful) { "Story refused: ${it.statusCode}" } }.processResponse()
            }
            loading.postValue(false)
        }
    }

    // The file is read when the request body is written, under its own name.
    private fun File.toUpload() =
        InputProviderWithFilename(InputProvider(length()) { inputStream().asInput() }, name)

    fun trackWhatsappBanner() {
        trackingRepository.trackClick("Whatsapp ons", "whatsapp_banner", null, null)
    }

    /**
     * Only records a page view titled "Tip de redactie"; nothing is sent.
     */
    fun submitTip() {
        trackingRepository.trackScreen(name = "Tip de redactie", chapter1 = "general")
    }
}
