/*
 * Sends the app's analytics events. The constructor starts comScore, the page-view initializer and
 * the AnalyticsSdk singleton. Each track method then builds a property map from getBaseProperties,
 * turns it into Property objects through PropertyMapper and sends an EventRecord through the
 * lazily fetched EventBuilder. trackScreen stores per-page properties under the current pageId,
 * and later click, scroll and settings events read them back through getPageProperties, so pageId
 * must be set and trackScreen called first for those events to carry page context. trackAudioPlay
 * keeps one VideoAdTracker per content id and makes it currentMedia, which trackMediaEvent then
 * drives through start, resume, pause, stop and volume calls.
 */
package analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.prefs.AnalyticsSdk
import app.prefs.EventBuilder
import app.prefs.MediaTracker
import app.prefs.PlayerCallback
import events.EventRecord
import events.Property
import events.PropertyNames
import insights.AnalyticsInitializer
import io.ktor.http.Url
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import mapping.PropertyMapper
import nl.beltevia.news.R
import java.util.Collections
import java.util.Locale
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.ArticleVideoHeader
import nl.beltevia.news.models.Audio
import nl.beltevia.news.models.Page
import nl.beltevia.news.models.RadioDetailHeader
import nl.beltevia.news.models.TvDetailHeader
import nl.beltevia.news.models.Video
import app.analytics.ContentFilters
import app.analytics.DeepLinkSource
import app.analytics.HomescreenWidgetSource
import app.analytics.MessageSource
import app.analytics.PushNotificationSource
import app.imagery.ArticleType
import app.content2.ApiEnvironment
import app.content2.UserPreferences
import app.npo.session.AuthService
import kotlin.math.roundToInt
import app.accessibility.LogLevel
import app.debug.DebugSettingsStore
import logging.AppLogger
import app.di.Logger2
import android.util.Log
import audio.carplayer.PlayerConnection
import text.formatChapter

/**
 * Constructing an instance has global effects: it starts comScore, may initialise the page-view
 * initializer and the AnalyticsSdk singleton, and registers activity lifecycle callbacks on the
 * Application. It can throw from init when the configured resources are out of range.
 */
class AnalyticsTracker(
    @JvmField val context: Context,
    val config: UserPreferences,
    val consent: PlayerConnection,
    val loginState: DebugSettingsStore,
    val userProfile: AuthService
) {
    /**
     * Read only by getBaseProperties. While it is false, the stored test group is never added to
     * events.
     */
    @JvmField var splitTestEnabled: Boolean = false

    /**
     * Tracking through the page-view initializer is on for every account id resource except the
     * literal "-1". The same resource is read again in init, and an empty value there throws.
     */
    @JvmField val enabled = context.resources.getString(R.string.analytics_account_id)
        .let { it != "-1" }

    @JvmField val domain = context.resources.getString(R.string.domain)
    /**
     * Used only to post the page-view call at the end of trackScreen onto the main thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so EventBuilder.getInstance() is not called until the first event goes out through
     * getTracker().
     */
    val lazyTracker = lazy { EventBuilder.getInstance() }
    @JvmField var isReady = false
    /**
     * Key into pageProperties. trackScreen stores under it, and getPageProperties reads it. While
     * it is null, nothing is stored and every event gets empty page properties.
     */
    @JvmField var pageId: Int? = null
    /**
     * The media session that trackMediaEvent acts on. trackAudioPlay sets it, and trackMediaEvent
     * returns without doing anything while it is null.
     */
    @JvmField var currentMedia: VideoAdTracker? = null
    @JvmField var previousMedia: VideoAdTracker? = null
    /**
     * Fallback for the page "language" property when a page's tracking info has no alternate
     * language.
     */
    @JvmField var language: String = "nederlands"
    @JvmField var isPaused: Boolean = false
    /**
     * One property map per pageId, kept in insertion order. Entries are replaced on every
     * trackScreen for the same id and are never removed here.
     */
    @JvmField val pageProperties = LinkedHashMap<Int, Map<String, Any>>()
    /**
     * Observer with an empty callback. It is created with the tracker and gets its own main-looper
     * Handler.
     */
    val screenObserver = VolumeObserver(context, Handler(Looper.getMainLooper())) { }

    /**
     * Package times are in milliseconds, and integer division drops the rest, so 5_999 ms becomes
     * 5 seconds.
     */
    @JvmField val firstInstallSeconds =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime / 1000
    @JvmField val lastUpdateSeconds =
        context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime / 1000

    /**
     * Order matters here. comScore starts first, then the page-view initializer (only when
     * enabled), then the lifecycle callbacks, and last the AnalyticsSdk singleton, whose absence
     * ends construction with an exception.
     */
    init {
        // comScore
        val persistentLabels = mapOf("ns_site" to "total", "nmo_10" to "0")
        // The persistent labels are attached to every comScore event from this client onward.
        val publisherConfiguration = PublisherConfiguration.Builder()
            .persistentLabels(persistentLabels)
            .publisherId("YOUR_PUBLISHER_ID")
            .httpRedirectCaching(false)
            .build()
        // The client must be added before Analytics.start so that the start uses this publisher
        // configuration.
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.start(context)

        // Content Insights
        if (enabled) {
            val domainId = context.resources.getString(R.string.analytics_account_id)
            // Only reached when enabled is true, so the id is not "-1" here. An empty resource
            // still aborts construction.
            if (domainId.isEmpty()) {
                throw IllegalArgumentException("Some of parameters are not allowed to be null, empty or negative. Please check the docs.")
            }
            // A process-wide flag, so only the first tracker instance initialises the page-view
            // SDK. Later instances skip this block but still register their own lifecycle
            // callbacks below.
            if (!AnalyticsInitializer.initialized) {
                AnalyticsInitializer.initialized = true
                val pageEndpoint = "https://ingestion.contentinsights.com/p"
                val actionEndpoint = "https://ingestion.contentinsights.com/a"
                AnalyticsInitializer.initialize(context.applicationContext, domainId, pageEndpoint, actionEndpoint)
            }
        }
        // The cast assumes the context's application context is an Application. The callbacks get
        // this tracker and start from 0.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(AnalyticsLifecycleCallbacks(this, 0))

        // Piano Analytics
        val collectDomain = if (config.getInternetEnvironment() == ApiEnvironment.Production) {
            // Chooses the integer resource from the configured API environment. Any environment
            // other than Production uses the test domain.
            R.integer.collectDomainProduction
        } else {
            R.integer.collectDomainTest
        }
        val collectDomainValue = context.resources.getInteger(collectDomain)
        val privacyMode = AnalyticsSdk.PRIVACY_MODE_EXEMPT
        // Zero or negative collect-domain values end construction before the SDK is touched.
        if (collectDomainValue <= 0) {
            throw IllegalStateException("You have to provide collectDomain and site or reportUrlProvider")
        }

        val sdkConfig = AnalyticsSdk.Configuration(collectDomainValue, privacyMode)
        val lock = AnalyticsSdk.lock
        // Double-checked locking on AnalyticsSdk.lock. The outer check skips the lock once an
        // instance exists, and the inner check stops two threads that both passed the outer check
        // from creating two SDKs.
        if (AnalyticsSdk.instance == null) {
            synchronized(lock) {
                if (AnalyticsSdk.instance == null) {
                    val sdk = AnalyticsSdk(context.applicationContext, sdkConfig)
                    // Replaces the process-wide default uncaught exception handler with the SDK's
                    // crash handler. This happens only for the instance that is actually created.
                    Thread.setDefaultUncaughtExceptionHandler(sdk.crashHandler)
                    AnalyticsSdk.instance = sdk
                }
            }
        }
        // Reached even when another thread or an earlier tracker created the SDK. It throws only
        // if, after the lock, no instance exists.
        if (AnalyticsSdk.instance == null) {
            throw IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it")
        }
    }

    /** Articles read since the app started; the lasting count is "articles_read_counter" in getPreferences(). */
    @JvmField var sessionArticlesRead: Int = 0

    /**
     * The same private preferences file is returned on every call. It holds lasting counters such
     * as the read-article count.
     */
    fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Every send in this class goes through this one EventBuilder.
     */
    fun getTracker(): EventBuilder = lazyTracker.value

    /** A screen that becomes visible again resumes tracking, as the activity callbacks do on resume. */
    fun refresh() {
        isPaused = false
    }

    /**
     * Returns a new mutable map on each call, so callers can add keys without touching other
     * events. The domain and platform keys are always set; the other keys are added only when
     * their conditions hold.
     */
    fun getBaseProperties(): LinkedHashMap<String, Any> {
        val properties = LinkedHashMap<String, Any>()

        // The stored number is truncated to an Int, so 2.7 becomes 2. Nothing is added when the
        // preference is missing.
        if (splitTestEnabled) {
            config.preferences.getNumber("user_setting_test_group")?.let {
                properties["splittest_group"] = it.toInt()
            }
        }

        // With profiles on, a null scope marks the user as anonymous. The profile id key is added
        // only when redirectUrl is non-null.
        if (loginState.isProfilesEnabled) {
            val scope = userProfile.scope
            properties["user_type"] = if (scope == null) "anonymous" else "npo-id"
            userProfile.redirectUrl?.let {
                properties["user_profile_id"] = it
            }
        }

        properties["domain"] = domain
        properties["platform"] = "app"

        return properties
    }

    /** Set once a page view went to Content Insights; pausing an activity then stops attention. */
    @JvmField var attentionTracking = false

    /** An empty property map for one event; callers add their keys and hand it to track. */
    fun newEventProperties(): LinkedHashMap<String, Any> = LinkedHashMap()

    /**
     * Generic sender. The caller supplies the complete map, including base properties if they are
     * wanted.
     */
    fun track(eventName: String, properties: Map<String, Any>) {
        AppLogger.debug("Tracking event: $eventName")
        val propertySet = LinkedHashSet<Property>()
        // When PropertyMapper.collect returns true, the method aborts with IllegalStateException
        // and sends nothing.
        if (PropertyMapper.collect(properties, propertySet, eventName)) {
            throw IllegalStateException("Event name should be filled")
        }
        // The set is wrapped read-only before it is sent, so the record's properties cannot be
        // changed later through this set.
        getTracker().send(EventRecord(eventName, Collections.unmodifiableSet(propertySet)))
    }

    /**
     * Applies the consent of the cookie wall: Firebase (analytics and crash reports), Facebook app
     * events, and the audience-measurement privacy mode, which follows the recommendations choice.
     */
    fun onConsentChanged(firebaseConsent: Boolean, facebookConsent: Boolean, recommendationsConsent: Boolean) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(firebaseConsent)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(firebaseConsent)
        FacebookSdk.setAutoLogAppEventsEnabled(facebookConsent)
        FacebookSdk.setAdvertiserIDCollectionEnabled(facebookConsent)
        // Skipped when the SDK instance is null. Turning recommendations consent off returns the
        // SDK to the exempt mode set at construction.
        AnalyticsSdk.instance?.privacyMode =
            if (recommendationsConsent) AnalyticsSdk.PRIVACY_MODE_OPTIN else AnalyticsSdk.PRIVACY_MODE_EXEMPT
    }

    /** The base properties of a new event (the name the view models call it by). */
    fun create(): LinkedHashMap<String, Any> = getBaseProperties()

    /**
     * The click keys are optional except the title, and null arguments are left out rather than
     * sent empty.
     */
    fun trackClick(title: String, chapter1: String?, contentId: String?, position: Int?) {
        AppLogger.debug("Tracking event: click.action [tap, title: $title]")
        // Map plus works left to right, so stored page properties replace any base or click key
        // with the same name.
        val properties = getBaseProperties().also { props ->
            props["click"] = title
            chapter1?.let { props["click_chapter1"] = it }
            contentId?.let { props["content_id"] = it }
            position?.let { props["content_position"] = it }
        } + getPageProperties()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<Property>()
        if (PropertyMapper.collect(properties, propertySet, "click.action")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.send(EventRecord("click.action", unmodifiableProperties))
    }

    /**
     * Acts on currentMedia's tracker and returns without doing anything when either is missing.
     * Event names outside the five handled cases are ignored.
     */
    fun trackMediaEvent(event: String, position: Long, volume: Double?) {
        val currentMedia = currentMedia ?: return
        val builder = currentMedia.tracker ?: return
        val properties = getBaseProperties()
        when (event) {
            "av.play" -> {
                // The session's enabled flag records that a start was already sent. A second
                // av.play on the same session therefore sends av.resume instead of av.start.
                val paused = currentMedia.enabled
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                val pos = position.toInt()
                if (paused) {
                    builder.trackPlayback("av.resume", propertyArray, PlayerCallback(pos, 1, builder))
                } else {
                    builder.trackPlayback("av.start", propertyArray, PlayerCallback(pos, 2, builder))
                    // Set only after the start is sent. av.close clears it so the next play starts
                    // again.
                    currentMedia.enabled = true
                }
            }

            "av.stop" -> {
                val pos = position.toInt()
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.stop(pos, *propertyArray)
            }

            "av.close" -> {
                // Same stop call as av.stop, but it also resets the session so the following
                // av.play is reported as a start, not a resume.
                val pos = position.toInt()
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.stop(pos, *propertyArray)
                currentMedia.enabled = false
            }

            "av.pause" -> {
                val pos = position.toInt()
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.pause(pos, *propertyArray)
            }

            "av.volume" -> {
                // The volume is added only when given. Without it the call still sends the base
                // properties.
                if (volume != null) {
                    properties["av_volume"] = volume.toDouble()
                }
                val c = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.setVolume(*c)
            }
        }
    }

    /**
     * Sessions keyed by media id are kept for reuse, so properties assigned to an id persist
     * between plays of the same media.
     */
    @JvmField val mediaSessions = LinkedHashMap<String, VideoAdTracker>()

    fun trackAudioPlay(
        player: PlayerInfo,
        id: String?,
        contentName: String?,
        duration: Long?,
        timestamp: String?,
        show: String?,
        type: String?,
        contentId: String?
    ) {
        // Without an id nothing happens, and currentMedia keeps its previous value.
        val id = id ?: return
        // Creates the session only on the first play of this id. After that, the same
        // VideoAdTracker and its pendingBreaks set are reused.
        val media = mediaSessions.getOrPut(id) { VideoAdTracker(getTracker(), id) }
        currentMedia = media
        // Keeps the text before the first 'T', so a value such as "X T Y" yields "X ". The
        // timestamp is expected to contain a 'T', since subSequence with an end of -1 throws.
        val publicationDate = timestamp?.subSequence(0, timestamp.indexOf('T'))
        // A type containing "radio" in any case counts as live. For example, "Radio 1" gives the
        // broadcasting type live and the native player type radio, while "Podcast" gives on_demand
        // and podcast.
        val isRadio = type?.lowercase(Locale.ROOT)?.contains("radio") == true ||
            type?.lowercase(Locale.ROOT)?.startsWith("radio") == true
        // All properties are pushed into the session's tracker inside this block. The resulting
        // map is not sent as an event.
        val properties = getBaseProperties().also { props ->
            props["av_broadcasting_type"] = if (isRadio) "live" else "on_demand"
            props["av_broadcaster"] = context.getString(R.string.broadcaster_name)
            props["av_content"] = contentName ?: ""
            props["av_content_id"] = contentId ?: id
            props["av_content_type"] = "audio"
            props["av_player"] = player.playerName
            props["av_launch_reason"] = "User"
            props["av_player_version"] = "8.12.0"
            props["av_type_native_player"] = if (isRadio) "radio" else "podcast"

            // Adds to the session's accumulated set and copies the whole set into the tracker, so
            // properties from earlier plays of the same id stay in it.
            assignProperties(
                media.tracker,
                media.pendingBreaks,
                *PropertyMapper.toProperties(props).toTypedArray()
            )
            // The optional show, publication date and duration are each added as a separate
            // property only when present, and each addition re-copies the set to the tracker.
            if (show != null) {
                val key = PropertyMapper.propertyName("av_show")
                PropertyNames.validate(key)
                assignProperties(
                    media.tracker,
                    media.pendingBreaks,
                    Property(key, show)
                )
            }
            if (publicationDate != null) {
                val k = PropertyMapper.propertyName("av_publication_date")
                PropertyNames.validate(k)
                assignProperties(
                    media.tracker,
                    media.pendingBreaks,
                    Property(k, publicationDate.toString())
                )
            }
            if (duration != null) {
                val k = PropertyMapper.propertyName("av_content_duration")
                PropertyNames.validate(k)
                assignProperties(
                    media.tracker,
                    media.pendingBreaks,
                    Property(k, duration)
                )
            }
        }
    }

    /**
     * Sends an "Error" event with fixed page name and chapter and no stored page properties.
     */
    fun trackNotFound() {
        AppLogger.info("Tracking screen: Pagina niet gevonden, chapter1=status 404")
        val properties = getBaseProperties().also { props ->
            props["name"] = "Pagina niet gevonden"
            props["chapter1"] = "status 404"
        }
        val tracker = getTracker()
        val propertySet = LinkedHashSet<Property>()
        if (PropertyMapper.collect(properties, propertySet, "Error")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.send(EventRecord("Error", unmodifiableProperties))
    }

    /**
     * The page defaults come last in the merge, so they replace any same-named keys from the
     * stored page properties.
     */
    fun trackNosMode(nosEnabled: Boolean) {
        AppLogger.debug("Tracking event: settings.modify [NOS mode enabled: $nosEnabled]")
        // true maps to "accept" and false to "decline".
        val properties = getBaseProperties().also { props ->
            props["nos_status"] = if (nosEnabled) "accept" else "decline"
        } + getPageProperties() + getPageDefaults()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<Property>()
        if (PropertyMapper.collect(properties, propertySet, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.send(EventRecord("settings.modify", unmodifiableProperties))
    }

    /**
     * Rounds half up before formatting, so 42.5f becomes "43%" and 42.4f becomes "42%".
     */
    fun trackScroll(percentage: Float) {
        val percentageInt = percentage.roundToInt()
        val percentageStr = "$percentageInt%"
        AppLogger.debug("Tracking event: page.scroll [percentage: $percentageStr]")
        val properties = getBaseProperties().also { props ->
            props["scroll_depth"] = percentageStr
        } + getPageProperties()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<Property>()
        if (PropertyMapper.collect(properties, propertySet, "page.scroll")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.send(EventRecord("page.scroll", unmodifiableProperties))
    }

    /**
     * The regions are sent as an array value, merged in the same order as trackNosMode so the page
     * defaults win on key clashes.
     */
    fun trackRegions(regions: ArrayList<String>) {
        AppLogger.debug("Tracking event: settings.modify [interests_region, regions: $regions]")
        val properties = getBaseProperties().also { props ->
            props["interests_regions"] = regions.toTypedArray()
        } + getPageProperties() + getPageDefaults()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<Property>()
        if (PropertyMapper.collect(properties, propertySet, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.send(EventRecord("settings.modify", unmodifiableProperties))
    }

    /**
     * Same as trackRegions, but with the topics list under its own key.
     */
    fun trackTopics(topics: List<String>) {
        AppLogger.debug("Tracking event: settings.modify [interests_topics, topics: $topics]")
        val properties = getBaseProperties().also { props ->
            props["interests_topics"] = topics.toTypedArray()
        } + getPageProperties() + getPageDefaults()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<Property>()
        if (PropertyMapper.collect(properties, propertySet, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.send(EventRecord("settings.modify", unmodifiableProperties))
    }

    /**
     * Does up to three things in order: it stores page properties for the current pageId, sends
     * page.display when a name and chapter1 can be found, and notifies comScore. When a page is
     * given and tracking is enabled, it then posts a page view to the page-view initializer.
     */
    fun trackScreen(
        page: Page? = null,
        name: String? = null,
        chapter1: String? = null,
        source: MessageSource? = null
    ) {
        AppLogger.info("Tracking screen: page=${page?.metadata?.trackingInfo?.chapter1}-${page?.metadata?.trackingInfo?.chapter2}, name=$name, chapter1=$chapter1")
        // The formatted chapter1 is used for properties. The home check further down compares the
        // raw argument instead.
        val chapter1Formatted = chapter1.formatChapter()

        // Returns null without a page, so nothing is stored. Otherwise it builds a fresh map from
        // the page's components, metadata and the message source.
        fun buildPageProperties(): MutableMap<String, Any>? {
            val d = page ?: return null
            val properties = mutableMapOf<String, Any>()
            val components = d.components
            // Video candidates are Video components, TvDetailHeaders, and ArticleVideoHeaders that
            // have a video asset id.
            val videoComponents = components.mapNotNull {
                val hasVideo =
                    it is ArticleVideoHeader && it.video?.asset?.id != null
                if (it is Video || hasVideo || it is TvDetailHeader) {
                    it
                } else {
                    null
                }
            }
            // Audio candidates are Audio components and RadioDetailHeaders that have an audio
            // source id.
            val audioComponents = components.mapNotNull {
                val active = it is Audio || (it is RadioDetailHeader && it.audioSourceId != null)
                if (active) {
                    it
                } else {
                    null
                }
            }

            // Only the first candidate that the page layouts include counts, so a video component
            // that the filters exclude does not mark the page as video.
            val filters = d.layouts
            val videoContent = videoComponents.firstOrNull { c ->
                ContentFilters.containsComponent(
                    ContentFilters.include,
                    filters,
                    c
                )
            }
            val audioContent = audioComponents.firstOrNull { c ->
                ContentFilters.containsComponent(
                    ContentFilters.include,
                    filters,
                    c
                )
            }

            // detect dossiercollectie using collectionImageUrl
            val collectionImageUrl = d.metadata?.collectionImageUrl
            // Precedence: a collection image marks a collection whatever the page type, and only
            // then are the two article types checked.
            if (collectionImageUrl != null) {
                properties["content_type_2"] = "dossiercollectie"
            } else if (d.type == ArticleType.selritia) {
                properties["content_type_2"] = "selritia"
            } else if (d.type == ArticleType.article) {
                properties["content_type_2"] = "artikel"
            }
            // Both headers are checked in this order, so when a page has both, the
            // ArticleVideoHeader date replaces the ArticleHeader date. A publishedAt value that is
            // not a valid instant makes Instant.parse throw.
            components.filterIsInstance<ArticleHeader>().firstOrNull()?.let { header ->
                val pd = header.publishedAt
                if (pd != null) {
                    properties["publication_date"] = Instant.parse(pd).toLocalDateTime(TimeZone.UTC).toString() + "Z"
                }
            }
            components.filterIsInstance<ArticleVideoHeader>().firstOrNull()?.let { header ->
                val pd = header.publishedAt
                if (pd != null) {
                    properties["publication_date"] = Instant.parse(pd).toLocalDateTime(TimeZone.UTC).toString() + "Z"
                }
            }

            // Uses the page's alternate language name when present, and the language field
            // otherwise.
            val a = d.metadata?.trackingInfo?.alternateLanguage?.name ?: language
            properties["language"] = a

            // A video page gets video_id instead of content_type_1. Otherwise a matching video
            // component is checked before audio, so a page with both is marked video.
            if (d.type == ArticleType.video) {
                val info = d.metadata?.trackingInfo
                val videoId = info?.displayId ?: info?.originId
                if (videoId != null) {
                    properties["video_id"] = videoId
                }
            } else if (videoContent != null) {
                properties["content_type_1"] = "video"
            } else if (audioContent != null) {
                properties["content_type_1"] = "audio"
            }

            // Track page context and source based on message source
            when (source) {
                is PushNotificationSource -> {
                    // Use explicit page context if provided, otherwise default for notifications
                    properties["page_context"] = source.pageContext ?: "push_notification"
                    // Notification sources always set src. Page context and campaign fall back to
                    // fixed texts when the notification gives none.
                    properties["src"] = "push_notification"
                    properties["src_campaign"] = source.campaign ?: "Push notification"
                }
                is HomescreenWidgetSource -> {
                    properties["page_context"] = "homescreen_widget"
                    properties["src"] = "Homescreen widget"
                    properties["src_campaign"] = "Homescreen widget"
                }
                is DeepLinkSource -> {
                    // Track previous URL
                    source.previousUrl?.let { properties["previous_url"] = it }

                    // Track utm_ and at_ parameters from referrer
                    source.referrerUrl?.let { referrer ->
                        val utmParams: Map<String, Any> = try {
                            // Collect parameters of the referrer and of any http(s) URLs it contains
                            val parsed = Url(referrer).parameters
                            // Gathers every value of each query key, first from the referrer
                            // itself and then from any parameter value that is an http or https
                            // URL. For example, utm_source=a on the referrer plus utm_source=b
                            // inside an embedded URL gives [a, b].
                            val result = LinkedHashMap<String, MutableList<String>>()
                            parsed.forEach { key, values ->
                                result.getOrPut(key) { ArrayList() }.addAll(values)
                            }
                            // Only one level deep: URLs nested inside the embedded URLs are not
                            // opened.
                            for (candidateUrl in parsed.entries().flatMap { it.value }) {
                                if (!candidateUrl.startsWith("https://") && !candidateUrl.startsWith("http://")) {
                                    continue
                                }
                                Url(candidateUrl).parameters.forEach { key, values ->
                                    result.getOrPut(key) { ArrayList() }.addAll(values)
                                }
                            }

                            // Remove prefix, join multiple values with commas
                            val out = LinkedHashMap<String, Any>()
                            // The prefix is removed and the values are joined, so [a, b] under
                            // utm_source becomes source = "a,b". Keys with neither prefix are
                            // dropped, and when utm_x and at_x both occur, the later key in
                            // iteration order overwrites x.
                            for ((key, values) in result) {
                                if (key.startsWith("utm_")) {
                                    out[key.removePrefix("utm_")] = values.joinToString(",")
                                    continue
                                }
                                if (key.startsWith("at_")) {
                                    out[key.removePrefix("at_")] = values.joinToString(",")
                                }
                            }
                            out
                        } catch (e: Exception) {
                            // Any parse failure is logged as a warning, and no campaign keys are
                            // added, so the screen event still goes out.
                            val message = "Could not parse referrer URL: $referrer"
                            Logger2.log(LogLevel.Warning, null, "$message\n${Log.getStackTraceString(e)}")
                            emptyMap<String, Any>()
                        }

                        // Merge campaign parameters into page properties
                        properties.putAll(utmParams)
                    }
                }
                else -> {
                }
            }

            // These page keys are written last, so they override any campaign parameter with the
            // same name.
            val pageName = d.metadata?.trackingInfo?.name
            if (pageName != null) {
                properties[PropertyNames.PAGE] = pageName
            }

            // An explicit chapter1 argument, once formatted, takes precedence over the page's own
            // chapter1.
            val chapter1 = chapter1Formatted ?: d.metadata?.trackingInfo?.chapter1
            if (chapter1 != null) {
                properties[PropertyNames.PAGE_CHAPTER1] = chapter1
            }

            // Add origin ID from tracking info
            d.metadata?.trackingInfo?.originId?.let {
                // Video pages already carry video_id, so article_id is only set for other page
                // types.
                if (d.type != ArticleType.video) {
                    properties["article_id"] = it
                }
            }

            return properties
        }

        // Stored before the view event below is sent, so enrichAndSendEvent already sees this
        // page's fresh properties through getPageProperties.
        buildPageProperties()?.let { properties ->
            pageId?.let { pageProperties[it] = properties }
        }

        // find page name and chapter for view tracking
        val v1Name = page?.metadata?.trackingInfo?.name ?: name
        // The view name prefers the page's tracking name over the name argument, while the chapter
        // prefers the argument over the page.
        val v1ChapterString = chapter1Formatted ?: page?.metadata?.trackingInfo?.chapter1

        // Sends nothing unless both name and chapter1 were found.
        fun v1View() {
            // Adds chapter2, chapter3 and, for non-video pages, article_id. Unlike trackClick, it
            // fills in stored page properties only for keys still missing, so the explicit values
            // keep priority.
            fun enrichAndSendEvent(baseProperties: Map<String, Any>, eventName: String) {
                val allProperties = baseProperties.toMutableMap()

                // Add chapter2 if available
                page?.metadata?.trackingInfo?.chapter2?.let {
                    allProperties[PropertyNames.PAGE_CHAPTER2] = it
                }

                // Add chapter3 if available
                page?.metadata?.trackingInfo?.chapter3?.let {
                    allProperties[PropertyNames.PAGE_CHAPTER3] = it
                }

                // Add article_id if available and not a video
                page?.metadata?.trackingInfo?.originId?.let {
                    if (page?.type != ArticleType.video) {
                        allProperties["article_id"] = it
                    }
                }

                // Merge with stored page properties without overriding existing keys
                getPageProperties().forEach { (key, value) ->
                    if (!allProperties.containsKey(key)) {
                        // The base map's page and chapter keys therefore are not replaced by the
                        // stored ones.
                        allProperties[key] = value
                    }
                }

                // Send the event
                val tracker = getTracker()
                val propertySet = LinkedHashSet<Property>()
                if (PropertyMapper.collect(allProperties, propertySet, eventName)) {
                    throw IllegalStateException("Event name should be filled")
                }
                val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
                tracker.send(EventRecord(eventName, unmodifiableProperties))
            }

            // For example, name "index" with chapter1 "home" sends page.display, but a missing
            // chapter on both the argument and the page sends nothing.
            if (v1Name != null && v1ChapterString != null) {
                val properties = getBaseProperties().also {
                    it[PropertyNames.PAGE] = v1Name
                    it[PropertyNames.PAGE_CHAPTER1] = v1ChapterString
                }
                enrichAndSendEvent(properties, "page.display")
            }
        }
        v1View()

        // Both checks use the raw arguments, so a page whose own tracking info says index/home
        // does not count as home here.
        val isHome = name == "index" && chapter1 == "home"
        if (name == null) {
            page?.metadata?.trackingInfo?.chapter2.formatChapter()
        }

        // comScore receives a view on every call, whether or not page.display was sent.
        Analytics.notifyViewEvent(mapOf("nmo_02" to if (isHome) "1" else "0"))

        // The page-view initializer is only called when tracking is enabled, the page has a
        // non-empty canonical URL and it has an origin id.
        if (page != null && enabled) {
            val url = page.metadata?.canonicalUrl
            val originId = page.metadata?.trackingInfo?.originId
            if (url != null && url.isNotEmpty() && originId != null) {
                // attentionTracking is set only after trackPageView has run on the main thread, so
                // the pause handling sees it only after a page view went out.
                val task = Runnable {
                    AnalyticsInitializer.getInstance().trackPageView(url, originId)
                    attentionTracking = true
                }
                // Posting keeps trackPageView on the main looper even when trackScreen is called
                // from another thread.
                mainHandler.post(task)
            }
        }
    }

    /**
     * Static helpers shared by the media code, the view models and other callers.
     */
    companion object {
        @JvmStatic
        fun toProperty(entry: Map.Entry<String, Any>): Property {
            // Maps Double and Int values to their typed Property constructors. Any other value
            // must be a String, otherwise the cast throws ClassCastException.
            return when (entry.value) {
                is Double -> {
                    val key = PropertyMapper.propertyName(entry.key)
                    PropertyNames.validate(key)
                    Property(key, entry.value as Double)
                }

                is Int -> {
                    val key = PropertyMapper.propertyName(entry.key)
                    PropertyNames.validate(key)
                    Property(key, entry.value as Int)
                }

                else -> {
                    // Every branch first converts the key with PropertyMapper.propertyName and
                    // validates it before building the Property.
                    val key = PropertyMapper.propertyName(entry.key)
                    PropertyNames.validate(key)
                    Property(key, entry.value as String)
                }
            }
        }

        /**
         * Exposed to Java as setProperties.
         */
        @JvmStatic
        @JvmName("setProperties")
        fun assignProperties(
            builder: MediaTracker?,
            properties: LinkedHashSet<Property>,
            vararg extraProperties: Property
        ) {
            // The set is changed in place, so the caller's set grows with every call.
            properties.addAll(extraProperties)
            // With a null builder the properties are still collected, ready for a later
            // assignment.
            if (builder != null) {
                builder.properties = properties.toTypedArray()
            }
        }

        /** The settings-page properties of a settings.modify event (the name the view models use). */
        @JvmStatic
        fun getUserProperties(): LinkedHashMap<String, String> = getPageDefaults()

        /**
         * Returns a new map on every call, with four fixed keys in insertion order. Settings
         * events merge it last.
         */
        @JvmStatic
        fun getPageDefaults(): LinkedHashMap<String, String> {
            val defaults = LinkedHashMap<String, String>()
            defaults[PropertyNames.PAGE] = "index"
            defaults[PropertyNames.PAGE_CHAPTER1] = "home"
            defaults["page"] = "notifications"
            defaults["page_chapter1"] = "instellingen"
            return defaults
        }
    }

    /**
     * Returns the stored map itself, not a copy, or an empty map when pageId is null or nothing is
     * stored for it yet.
     */
    fun getPageProperties(): Map<String, Any> {
        val id = this.pageId
        if (id != null) {
            val d = pageProperties[id]
            if (d != null) {
                return d
            }
        }
        return emptyMap()
    }
}
