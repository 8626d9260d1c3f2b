package analytics

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.google.android.gms.internal.measurement.J1_2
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
import href.AppUtils
import app.accessibility.LogLevel
import app.debug.DebugSettingsStore
import logging.AppLogger
import log.Logger
import errors.stackTraceString
import audio.carplayer.PlayerConnection
import text.asPropertySet
import text.formatChapter
import text.sanitizeKey
import tracking.TrackingTask
import ui.SectionScaffold

class AnalyticsTracker(
    val context: Context,
    val config: UserPreferences,
    val consent: PlayerConnection,
    val loginState: DebugSettingsStore,
    val userProfile: AuthService
) {
    var splitTestEnabled: Boolean = false

    /**
     * Tracking is switched off by setting the account id resource to "-1"; any other value,
     * including an empty one, counts as enabled.
     */
    val enabled = context.resources.getString(R.string.analytics_account_id)
        .let { it != "-1" }

    val domain = context.resources.getString(R.string.domain)
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The tracker is created on first use through getTracker, not during construction.
     */
    val lazyTracker = lazy { T8.u_2.a() }
    var isReady = false
    var pageId: Int? = null
    var currentMedia: HomeEvent? = null
    var previousMedia: HomeEvent? = null
    var language: String = "nederlands"
    var isPaused: Boolean = false
    /**
     * Keyed by page id; entries are replaced, not merged, when a page is tracked again.
     */
    val pageProperties = LinkedHashMap<Int, Map<String, Any>>()
    val screenObserver = SectionTabAdapter(context, Handler(Looper.getMainLooper())) { }

    /**
     * Package manager times are in milliseconds; dividing by 1000 gives whole seconds.
     */
    val firstInstallSeconds =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime / 1000
    val lastUpdateSeconds =
        context.packageManager.getPackageInfo(context.packageName, 0).lastUpdateTime / 1000

    init {
        // comScore
        val persistentLabels = mapOf("ns_site" to "total", "nmo_10" to "0")
        val publisherConfiguration = PublisherConfiguration.Builder()
            .persistentLabels(persistentLabels)
            .publisherId("YOUR_PUBLISHER_ID")
            .httpRedirectCaching(false)
            .build()
        Analytics.getConfiguration().addClient(publisherConfiguration)
        Analytics.start(context)

        // Content Insights
        if (enabled) {
            val domainId = context.resources.getString(R.string.analytics_account_id)
            // Only checked when tracking is enabled, so a build with "-1" never reaches this
            // exception.
            if (domainId.isEmpty()) {
                throw D9.y("Some of parameters are not allowed to be null, empty or negative. Please check the docs.")
            }
            // The flag is set before the setup runs, so constructing a second tracker in the same
            // process skips this block and keeps the first configuration.
            if (!jc.g_2.d) {
                jc.g_2.d = true
                val callback = f7.a(26)
                val contextHolder = X1.e_2()
                contextHolder.a = context.applicationContext
                val sessionStore = O4.e_2(26, false)
                sessionStore.c = ""
                sessionStore.d = ""
                sessionStore.b = contextHolder
                val pageEndpoint = J1_2("https://ingestion.contentinsights.com/p", 21)
                val actionEndpoint = J1_2("https://ingestion.contentinsights.com/a", 21)
                val insights = D6.e_2(0)
                insights.a_2 = domainId
                insights.g = callback
                insights.e = pageEndpoint
                insights.f = actionEndpoint
                insights.d = sessionStore
                jc.g_2.c = insights
            }
        }
        // Every construction registers one more lifecycle callback on the application.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(AnalyticsLifecycleCallbacks(this))

        // Piano Analytics
        val collectDomain = if (config.getInternetEnvironment() == ApiEnvironment.Production) {
            R.integer.collectDomainProduction
        } else {
            R.integer.collectDomainTest
        }
        val collectDomainValue = context.resources.getInteger(collectDomain)
        val privacyMode = W8.f_2.m
        // The collect domain chosen by environment must be positive; zero or negative aborts
        // construction.
        if (collectDomainValue <= 0) {
            throw IllegalStateException("You have to provide collectDomain and site or reportUrlProvider")
        }

        val sdkConfig = T8.a(F6.c_2(collectDomainValue, 5), privacyMode, 7, 395, 395, 395, 60, true, false, true)
        val sdkDependency = T8.v_2.a
        val lock = T8.j.r
        // Double-checked: the second null check inside the lock stops two threads that both saw
        // null from each creating an instance.
        if (T8.j.s == null) {
            synchronized(lock) {
                if (T8.j.s == null) {
                    val sdk = T8.j(context.applicationContext, sdkConfig, sdkDependency)
                    // Runs only when the instance is created here, and replaces the process-wide
                    // default uncaught exception handler.
                    Thread.setDefaultUncaughtExceptionHandler(sdk.e)
                    T8.j.s = sdk
                }
            }
        }
        // Fails construction outright rather than letting later tracking calls run without an
        // instance.
        if (T8.j.s == null) {
            throw IllegalStateException("Piano Analytics SDK is not initialized! Make sure that you initialize it")
        }
    }

    fun getPreferences(): SharedPreferences {
        return context.getSharedPreferences("analytics_prefs", Context.MODE_PRIVATE)
    }

    fun getTracker(): T8.u_2 = lazyTracker.value

    /**
     * Returns a fresh map per call, so callers may add keys without affecting other events.
     */
    fun getBaseProperties(): LinkedHashMap<String, Any> {
        val properties = LinkedHashMap<String, Any>()

        if (splitTestEnabled) {
            // Only added when split testing is on and a stored number exists; toInt drops any
            // fraction.
            config.preferences.getNumber("user_setting_test_group")?.let {
                properties["splittest_group"] = it.toInt()
            }
        }

        if (loginState.isProfilesEnabled) {
            val scope = userProfile.scope
            // A null scope is reported as anonymous.
            properties["user_type"] = if (scope == null) "anonymous" else "npo-id"
            userProfile.redirectUrl?.let {
                properties["user_profile_id"] = it
            }
        }

        properties["domain"] = domain
        properties["platform"] = "app"

        return properties
    }

    fun trackClick(title: String, chapter1: String?, contentId: String?, position: Int?) {
        AppLogger.debug("Tracking event: click.action [tap, title: $title]")
        // The + creates a new map in which page properties replace base keys of the same name.
        val properties = getBaseProperties().also { props ->
            props["click"] = title
            chapter1?.let { props["click_chapter1"] = it }
            contentId?.let { props["content_id"] = it }
            position?.let { props["content_position"] = it }
        } + getPageProperties()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<W8.h_2>()
        // A true result aborts with an exception before anything is sent.
        if (pa.b_2.s(properties, propertySet, "click.action")) {
            throw IllegalStateException("Event name should be filled")
        }
        // The event receives a read-only view of the set.
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.b(W8.c_2("click.action", unmodifiableProperties))
    }

    fun trackMediaEvent(event: String, position: Long, volume: Double?) {
        // Without a current media session or its builder, every media event is dropped.
        val currentMedia = currentMedia ?: return
        val builder = currentMedia.builder ?: return
        val properties = getBaseProperties()
        // Event names other than the five handled here are ignored.
        when (event) {
            "av.play" -> {
                // The first play sends av.start and sets the flag; later plays send av.resume
                // until av.close clears it.
                val paused = currentMedia.playing
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                // Positions beyond the Int range do not survive toInt intact.
                val pos = position.toInt()
                if (paused) {
                    builder.j("av.resume", propertyArray, T8.q_2(pos, 1, builder))
                } else {
                    builder.j("av.start", propertyArray, T8.q_2(pos, 2, builder))
                    currentMedia.playing = true
                }
            }

            "av.stop" -> {
                val pos = position.toInt()
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.i(pos, *propertyArray)
            }

            "av.close" -> {
                val pos = position.toInt()
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.i(pos, *propertyArray)
                // Resetting here makes the next play after a close start a new session with
                // av.start.
                currentMedia.playing = false
            }

            "av.pause" -> {
                val pos = position.toInt()
                val propertyArray = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.h(pos, *propertyArray)
            }

            "av.volume" -> {
                if (volume != null) {
                    properties["av_volume"] = volume.toDouble()
                }
                val c = properties.entries.map { toProperty(it) }.toTypedArray()
                builder.s(*c)
            }
        }
    }

    val mediaSessions = LinkedHashMap<String, HomeEvent>()

    fun trackAudioPlay(
        player: LumiqActionListener,
        id: String?,
        contentName: String?,
        duration: Long?,
        timestamp: String?,
        show: String?,
        type: String?,
        contentId: String?
    ) {
        // A null id tracks nothing and leaves the current media unchanged.
        val id = id ?: return
        // Sessions are reused per id, so properties assigned on an earlier play of the same id
        // stay in the set.
        val media = mediaSessions.getOrPut(id) { HomeEvent(getTracker(), id) }
        currentMedia = media
        // Keeps the text before the first 'T'; the timestamp must contain a 'T', otherwise
        // subSequence throws.
        val publicationDate = timestamp?.subSequence(0, timestamp.indexOf('T'))
        // Case-insensitive: any type containing "radio" is reported as live radio, everything else
        // as on-demand podcast.
        val isRadio = type?.lowercase(Locale.ROOT)?.contains("radio") == true ||
            type?.lowercase(Locale.ROOT)?.startsWith("radio") == true
        val properties = getBaseProperties().also { props ->
            props["av_broadcasting_type"] = if (isRadio) "live" else "on_demand"
            props["av_broadcaster"] = context.getString(R.string.broadcaster_name)
            props["av_content"] = contentName ?: ""
            // Falls back to the session id when no content id is given.
            props["av_content_id"] = contentId ?: id
            props["av_content_type"] = "audio"
            props["av_player"] = player.playerName
            props["av_launch_reason"] = "User"
            props["av_player_version"] = "8.12.0"
            props["av_type_native_player"] = if (isRadio) "radio" else "podcast"

            // Each call adds to the cumulative set and, when a builder exists, replaces its array
            // with the whole set.
            assignProperties(
                media.builder,
                media.properties,
                *props.asPropertySet().toTypedArray()
            )
            if (show != null) {
                val key = "av_show".sanitizeKey()
                W8.j.a(key)
                assignProperties(
                    media.builder,
                    media.properties,
                    W8.h_2(key, show)
                )
            }
            if (publicationDate != null) {
                val k = "av_publication_date".sanitizeKey()
                W8.j.a(k)
                assignProperties(
                    media.builder,
                    media.properties,
                    W8.h_2(k, publicationDate.toString())
                )
            }
            if (duration != null) {
                val k = "av_content_duration".sanitizeKey()
                W8.j.a(k)
                assignProperties(
                    media.builder,
                    media.properties,
                    W8.h_2(k, duration)
                )
            }
        }
    }

    fun trackNotFound() {
        // Uses fixed name and chapter values and does not merge stored page properties.
        AppLogger.info("Tracking screen: Pagina niet gevonden, chapter1=status 404")
        val properties = getBaseProperties().also { props ->
            props["name"] = "Pagina niet gevonden"
            props["chapter1"] = "status 404"
        }
        val tracker = getTracker()
        val propertySet = LinkedHashSet<W8.h_2>()
        if (pa.b_2.s(properties, propertySet, "Error")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.b(W8.c_2("Error", unmodifiableProperties))
    }

    fun trackNosMode(nosEnabled: Boolean) {
        AppLogger.debug("Tracking event: settings.modify [NOS mode enabled: $nosEnabled]")
        val properties = getBaseProperties().also { props ->
            props["nos_status"] = if (nosEnabled) "accept" else "decline"
        } + getPageProperties() + getPageDefaults()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<W8.h_2>()
        if (pa.b_2.s(properties, propertySet, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.b(W8.c_2("settings.modify", unmodifiableProperties))
    }

    fun trackScroll(percentage: Float) {
        // Sent as a string with a percent sign, e.g. 43 becomes "43%".
        val percentageInt = AppUtils.roundFloatToInt(percentage)
        val percentageStr = "$percentageInt%"
        AppLogger.debug("Tracking event: page.scroll [percentage: $percentageStr]")
        val properties = getBaseProperties().also { props ->
            props["scroll_depth"] = percentageStr
        } + getPageProperties()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<W8.h_2>()
        if (pa.b_2.s(properties, propertySet, "page.scroll")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.b(W8.c_2("page.scroll", unmodifiableProperties))
    }

    fun trackRegions(regions: ArrayList<String>) {
        AppLogger.debug("Tracking event: settings.modify [interests_region, regions: $regions]")
        val properties = getBaseProperties().also { props ->
            props["interests_regions"] = regions.toTypedArray()
        } + getPageProperties() + getPageDefaults()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<W8.h_2>()
        if (pa.b_2.s(properties, propertySet, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.b(W8.c_2("settings.modify", unmodifiableProperties))
    }

    fun trackTopics(topics: List<String>) {
        AppLogger.debug("Tracking event: settings.modify [interests_topics, topics: $topics]")
        val properties = getBaseProperties().also { props ->
            props["interests_topics"] = topics.toTypedArray()
        } + getPageProperties() + getPageDefaults()
        val tracker = getTracker()
        val propertySet = LinkedHashSet<W8.h_2>()
        if (pa.b_2.s(properties, propertySet, "settings.modify")) {
            throw IllegalStateException("Event name should be filled")
        }
        val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
        tracker.b(W8.c_2("settings.modify", unmodifiableProperties))
    }

    fun trackScreen(
        page: Page? = null,
        name: String? = null,
        chapter1: String? = null,
        source: MessageSource? = null
    ) {
        AppLogger.info("Tracking screen: page=${page?.section}-${page?.subsection}, name=$name, chapter1=$chapter1")
        // A formatted chapter argument takes precedence over the page's own tracking chapter.
        val chapter1Formatted = chapter1.formatChapter()

        fun buildPageProperties(): MutableMap<String, Any>? {
            // Without a page no properties are built or stored.
            val d = page ?: return null
            val properties = mutableMapOf<String, Any>()
            val components = d.components
            val videoComponents = components.mapNotNull {
                val hasVideo =
                    it is ArticleVideoHeader && it.video?.asset?.id != null
                if (it is Video || hasVideo || it is TvDetailHeader) {
                    it
                } else {
                    null
                }
            }
            val audioComponents = components.mapNotNull {
                val active = it is Audio || (it is RadioDetailHeader && it.streamUrl != null)
                if (active) {
                    it
                } else {
                    null
                }
            }

            val filters = d.filters
            // Only the first video component that passes the include filter counts.
            val videoContent = videoComponents.firstOrNull { c ->
                SectionScaffold.containsComponent(
                    ContentFilters.include,
                    filters,
                    c
                )
            }
            val audioContent = audioComponents.firstOrNull { c ->
                SectionScaffold.containsComponent(
                    ContentFilters.include,
                    filters,
                    c
                )
            }

            d.metadata?.authors?.map { it.name }?.let { properties["content_authors"] = it.toTypedArray() }
            // detect dossiercollectie using collectionImageUrl
            val collectionImageUrl = d.metadata?.collectionImageUrl
            // Precedence: a collection image marks a dossier collection before the article type is
            // considered.
            if (collectionImageUrl != null) {
                properties["content_type_2"] = "dossiercollectie"
            } else if (d.articleType == ArticleType.selritia) {
                properties["content_type_2"] = "selritia"
            } else if (d.articleType == ArticleType.article) {
                properties["content_type_2"] = "artikel"
            }
            components.filterIsInstance<ArticleHeader>().firstOrNull()?.let { header ->
                val pd = header.publishedAt
                if (pd != null) {
                    properties["publication_date"] = app.href.A_2.B(pd) + "Z"
                }
            }
            // When both header types are present, the video header's date replaces the article
            // header's.
            components.filterIsInstance<ArticleVideoHeader>().firstOrNull()?.let { header ->
                val pd = header.publishedAt
                if (pd != null) {
                    properties["publication_date"] = app.href.A_2.B(pd) + "Z"
                }
            }
            d.metadata?.articleLength?.let {
                // Any fraction of the length is dropped before conversion to text.
                properties["article_length_1"] = it.toInt().toString()
            }
            d.metadata?.tags?.let {
                properties["article_tag"] = it.toTypedArray()
            }
            d.metadata?.subcategories?.let {
                properties["article_subcategories"] = it.toTypedArray()
            }
            d.metadata?.categories?.let {
                properties["article_categories"] = it.toTypedArray()
            }

            // Falls back to the tracker's language field when the page declares no alternate
            // language.
            val a = d.metadata?.trackingInfo?.alternateLanguage?.name ?: language
            properties["language"] = a

            // Video pages get a video id, preferring displayId over originId, instead of
            // content_type_1; otherwise video wins over audio.
            if (d.articleType == ArticleType.video) {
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
                    // The source and campaign fall back to fixed labels when the notification
                    // carries none.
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
                            val parsed = com.bumptech.glide.c_2.c(referrer)
                            // Values for the same key accumulate in order across the referrer and
                            // every nested http(s) URL.
                            val result = LinkedHashMap<String, MutableList<String>>()
                            parsed.e.i { key, values ->
                                result.getOrPut(key) { ArrayList() }.addAll(values)
                            }
                            for (candidateUrl in parsed.d) {
                                // Nested values that are not http(s) URLs are skipped.
                                if (!candidateUrl.startsWith("https://") && !candidateUrl.startsWith("http://")) {
                                    continue
                                }
                                com.bumptech.glide.c_2.c(candidateUrl).e.i { key, values ->
                                    result.getOrPut(key) { ArrayList() }.addAll(values)
                                }
                            }

                            // Remove prefix, join multiple values with commas
                            val out = LinkedHashMap<String, Any>()
                            // The prefix is stripped, so "utm_source" becomes "source"; values
                            // ["a","b"] are sent as "a,b". A utm_ and an at_ key with the same
                            // suffix end up on one key, and the later one wins.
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
                            val message = "Could not parse referrer URL: $referrer"
                            Logger.log(LogLevel.Warning, null, "$message\n${stackTraceString(e)}")
                            emptyMap<String, Any>()
                        }

                        // Merge campaign parameters into page properties
                        properties.putAll(utmParams)
                    }
                }
                else -> {
                }
            }

            val pageName = d.metadata?.trackingInfo?.name
            if (pageName != null) {
                properties[W8.j.z0] = pageName
            }

            val chapter1 = chapter1Formatted ?: d.metadata?.trackingInfo?.chapter1
            if (chapter1 != null) {
                properties[W8.j.A0] = chapter1
            }

            // Add origin ID from tracking info
            d.metadata?.trackingInfo?.originId?.let {
                // Video pages carry their id as video_id, so article_id is left out.
                if (d.articleType != ArticleType.video) {
                    properties["article_id"] = it
                }
            }

            return properties
        }

        // Stored only when a page id is set, replacing any earlier entry for that id; otherwise
        // the map is built and discarded.
        buildPageProperties()?.let { properties ->
            pageId?.let { pageProperties[it] = properties }
        }

        // find page name and chapter for view tracking
        val v1Name = page?.metadata?.trackingInfo?.name ?: name
        val v1ChapterString = chapter1Formatted ?: page?.metadata?.trackingInfo?.chapter1

        fun v1View() {
            fun enrichAndSendEvent(baseProperties: Map<String, Any>, eventName: String) {
                val allProperties = baseProperties.toMutableMap()

                // Add chapter2 if available
                page?.metadata?.trackingInfo?.chapter2?.let {
                    allProperties[W8.j.B0] = it
                }

                // Add chapter3 if available
                page?.metadata?.trackingInfo?.chapter3?.let {
                    allProperties[W8.j.C0] = it
                }

                // Add article_id if available and not a video
                page?.metadata?.trackingInfo?.originId?.let {
                    if (page?.articleType != ArticleType.video) {
                        allProperties["article_id"] = it
                    }
                }

                // Merge with stored page properties without overriding existing keys
                getPageProperties().forEach { (key, value) ->
                    if (!allProperties.containsKey(key)) {
                        allProperties[key] = value
                    }
                }

                // Send the event
                val tracker = getTracker()
                val propertySet = LinkedHashSet<W8.h_2>()
                if (pa.b_2.s(allProperties, propertySet, eventName)) {
                    throw IllegalStateException("Event name should be filled")
                }
                val unmodifiableProperties = Collections.unmodifiableSet(propertySet)
                tracker.b(W8.c_2(eventName, unmodifiableProperties))
            }

            // No page.display event is sent unless both name and chapter resolve.
            if (v1Name != null && v1ChapterString != null) {
                val properties = getBaseProperties().also {
                    it[W8.j.z0] = v1Name
                    it[W8.j.A0] = v1ChapterString
                }
                enrichAndSendEvent(properties, "page.display")
            }
        }
        v1View()

        // Compares the raw chapter argument, not the formatted one.
        val isHome = name == "index" && chapter1 == "home"
        if (name == null) {
            page?.subsection.formatChapter()
        }

        // Sent on every call, regardless of the enabled flag or whether page.display was sent.
        Analytics.notifyViewEvent(mapOf("nmo_02" to if (isHome) "1" else "0"))

        if (page != null && enabled) {
            val url = page.metadata?.url
            val originId = page.metadata?.trackingInfo?.originId
            // The tracking task is posted only when tracking is enabled and the page has a
            // non-empty URL and an origin id.
            if (url != null && url.isNotEmpty() && originId != null) {
                val task = TrackingTask(url, originId, this)
                mainHandler.post(task)
            }
        }
    }

    companion object {
        fun toProperty(entry: Map.Entry<String, Any>): W8.h_2 {
            // Double and Int values keep their type; any other value is cast to String and throws
            // ClassCastException if it is not one.
            return when (entry.value) {
                is Double -> {
                    val key = entry.key.sanitizeKey()
                    W8.j.a(key)
                    W8.h_2(key, entry.value as Double)
                }

                is Int -> {
                    val key = entry.key.sanitizeKey()
                    W8.j.a(key)
                    W8.h_2(key, entry.value as Int)
                }

                else -> {
                    val key = entry.key.sanitizeKey()
                    W8.j.a(key)
                    W8.h_2(key, entry.value as String)
                }
            }
        }

        fun assignProperties(
            builder: T8.t_2?,
            properties: LinkedHashSet<W8.h_2>,
            vararg extraProperties: W8.h_2
        ) {
            // The set is shared with the session, so added properties persist for later calls.
            properties.addAll(extraProperties)
            if (builder != null) {
                builder.i = properties.toTypedArray()
            }
        }

        /**
         * Returns a new map each call with fixed notification-settings values.
         */
        fun getPageDefaults(): LinkedHashMap<String, String> {
            val defaults = LinkedHashMap<String, String>()
            defaults["page"] = "notifications"
            defaults["page_chapter1"] = "instellingen"
            defaults[W8.j.z0] = "index"
            defaults[W8.j.A0] = "home"
            return defaults
        }
    }

    /**
     * Empty when no page id is set or nothing was stored for it.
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
