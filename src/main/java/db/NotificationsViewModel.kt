/*
 * Builds the notification settings list. loadTopics calls the topics request twice, once for
 * region topics and once for area-of-interest topics, and adds breaking news and possibly sport.
 * It marks each topic as followed from the current push subscriptions, then posts the result to
 * topicsLiveData. The other public fields expose the configured topic ids, the push repository and
 * the saving of the dialog choice to the screen. Most constructor arguments only pass through to
 * BaseViewModel.
 */
package db

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.viewcompat.AppConfig as DispatcherProvider
import app.api.MoreComponentsLoader as LoadMoreApi
import app.api.PageService as PageApi
import app.api.TopicApi
import app.analytics.BaseTrackingViewModel as BaseViewModel
import app.content2.ConsentChoice
import app.content2.NewsletterRepository
import app.content2.WebPageConfig
import app.device.ProfileRepository
import app.npo.session.AuthService
import analytics.PostsRepository
import nl.beltevia.news.models.DialogToggleNotifications
import nl.beltevia.news.models.InlineResponse200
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
import app.debug.DebugSettingsStore as DebugSettingsRepository
import nl.beltevia.news.R
import nl.beltevia.news.models.Topic
import logging.AppLogger as ErrorLogger
import app.settings.regions.SelectableTopic as TopicItem

/**
 * View model of the notification settings screen (SettingsNotificationsFragment): the topics that
 * can be followed for push, each with its follow state.
 */
class NotificationsViewModel(
    private val languageRepository: LanguageRepository,
    articleHistoryRepository: ArticleHistoryRepository,
    private val configRepository: ConfigRepository,
    cookieWallRepository: CookieWallRepository,
    lumiqRepository: PostsRepository,
    pollRepository: PollRepository,
    testHelperRepository: TestHelperRepository,
    @JvmField val trackingRepository: TrackingRepository,
    liveProgramCacheRepository: LiveProgramCacheRepository,
    newsletterRepository: NewsletterRepository,
    private val notificationsRepository: NotificationsRepository,
    personalizationRepository: PersonalizationRepository,
    photoAlbumRepository: PhotoAlbumRepository,
    private val settingsRepository: SettingsRepository,
    urlRepository: WebPageConfig,
    authRepository: AuthService,
    profileRepository: ProfileRepository,
    private val dispatcherProvider: DispatcherProvider,
    loadMoreApi: LoadMoreApi,
    pageApi: PageApi,
    @JvmField val topicApi: TopicApi,
    debugSettingsRepository: DebugSettingsRepository,
) : BaseViewModel(
    languageRepository, articleHistoryRepository, configRepository, cookieWallRepository, lumiqRepository,
    pollRepository, testHelperRepository, trackingRepository, liveProgramCacheRepository, newsletterRepository,
    notificationsRepository, personalizationRepository, photoAlbumRepository, settingsRepository, urlRepository,
    authRepository, dispatcherProvider, loadMoreApi, pageApi, debugSettingsRepository
) {
    var hasChanges = false

    // Read from settings once, when the view model is built; later settings changes are not picked
    // up here.
    private val breakingNewsTopicId: String = configRepository.getSettings().general.breakingNewsTopicId

    // Has no value until the first successful load posts one; a failed load posts nothing.
    @JvmField val topicsLiveData = MutableLiveData<List<TopicItem>>()

    // The names the topic toggles (DelegateAdapter) read: the list, the breaking-news and sport
    // topic ids, the push subscriptions, and whether the notification prompt was shown already.
    @JvmField val topics = topicsLiveData
    // Same value as breakingNewsTopicId, under the name the toggles use.
    @JvmField val primaryTopicId: String = breakingNewsTopicId
    // Read once at construction; null when no sport topic is configured.
    @JvmField val secondaryTopicId: String? = configRepository.getSettings().general.sportTopicId
    // The same repository loadTopics reads subscriptions from, so the toggles and the list share
    // one source.
    @JvmField val topicStore = notificationsRepository
    @JvmField var promptShown = false
    // Pushes the device's push settings (breaking, sport, for you) to the profile service.
    @JvmField val deviceSettingsSync = profileRepository

    /** Subscribes push to exactly these topic ids. */
    suspend fun syncTopics(topicIds: Set<String>) = notificationsRepository.setTopics(topicIds.toList())

    // The screen emits no events of its own; the observer only checks that none arrive.
    @JvmField val eventsLiveData = MutableLiveData<Nothing>()

    /**
     * On leaving, the screen reports Allow when any topic is followed, else Close; the choice is
     * saved for the notifications dialog that opened it (null when none did).
     */
    @JvmField val dialogCallback = DialogCallback { choice, dialog ->
        settingsRepository.saveNotificationDecision(choice, dialog)
    }

    // A fun interface, so dialogCallback above can be written as a lambda.
    fun interface DialogCallback {
        fun onResult(choice: ConsentChoice, dialog: DialogToggleNotifications?)
    }

    /** The topics answer in the language's accept header, for loadTopics. */
    suspend fun loadTopics(context: Context) =
        loadTopics(context) { topicApi.getTopics(languageRepository.acceptHeader, true).processResponse() }

    // Takes the request as a lambda so it can be called more than once; any exception from the
    // repository, the settings or either request lands in the catch below.
    private suspend fun loadTopics(context: Context, request: suspend () -> InlineResponse200) {
        try {
            // Follow state comes from push subscriptions, read once before any request.
            val followedTopicIds = notificationsRepository.subscribedTopics
            // Holds the sportExtraVisibility setting; below, it only decides whether a missing
            // sport topic is added.
            val pushEnabled = configRepository.getSettings().general.sportExtraVisibility

            // Breaking news is built locally from its configured id and a resource string, not
            // taken from the response, so it shows even when the service returns no items.
            val initialTopics = listOf(
                TopicItem(
                    Topic(breakingNewsTopicId,
                        context.getString(R.string.Onboarding_TopicBreakingNews_COPY)),
                    followedTopicIds.contains(breakingNewsTopicId)
                ),
            )

            // Only region topics are kept, deduplicated by id with the first kept. Breaking news
            // is appended after them, so this list always has at least one item.
            val adaptiveTopics = request.invoke().items
                ?.filter { topic -> topic.type == Topic.Type.region }
                ?.distinctBy { topic -> topic.id } // Remove duplicate topic ids
                ?.map { topic ->
                    TopicItem(topic,
                        followedTopicIds.contains(topic.id)
                    )
                }
                .orEmpty()
                .plus(initialTopics)
                .toMutableList()

            // Sport is matched by its localized display name, not by id. When it is absent and a
            // sport id is configured, it is inserted at index 1. Example: [A, B, breaking] becomes
            // [A, sport, B, breaking], and with no regions [breaking] becomes [breaking, sport].
            if (pushEnabled) {
                val sportName =
                    context.getString(R.string.Onboarding_TopicSport_COPY)
                // indexOfFirst gives -1 when no item has the localized sport name.
                val sportTopic = adaptiveTopics.indexOfFirst { it.topic.name == sportName }
                if (sportTopic < 0) {
                    val sportId = configRepository.getSettings().general.sportTopicId
                    if (sportId != null) {
                        val topic = Topic(
                            sportId,
                            sportName
                        )
                        // Its follow state uses the configured sport id, like the other items.
                        adaptiveTopics.add(1, TopicItem(topic, followedTopicIds.contains(topic.id)))
                    }
                }
            }

            // The request is invoked a second time here. Area-of-interest items take their follow
            // state from their parent's id, and only id and name are carried into the new Topic.
            val notAdaptiveTopics = request.invoke().items
                ?.filter { topic -> topic.type == Topic.Type.areaMinusOfMinusInterest }
                ?.map { topic -> TopicItem(Topic(topic.id, topic.name), followedTopicIds.contains(topic.parentId)) }
                .orEmpty()
            // Area-of-interest items come first, followed by regions, sport and breaking news in
            // the order built above.
            // Posted, since the screen runs this load on the io dispatcher.
            topicsLiveData.postValue(notAdaptiveTopics.orEmpty() + adaptiveTopics)
        } catch (e: Exception) {
            // On failure topicItems keeps its previous value.
            ErrorLogger.instance.error(e, "Failed to unwrap topics body")
        }
    }
}
