/*
 * Helpers for opening links and for dates, sets and string formatting, kept in one object with no
 * state. openHalLink and openHrefTitle reduce their input to an Href and pass it to openHref. For
 * a URL with a host, openHref starts a web page or browser intent; for a relative path, it picks
 * an in-app activity intent. A failed start is logged rather than thrown. The date helpers move
 * kotlinx-datetime values between UTC and LogConfig.amsterdamZone and build strings from localized
 * month names, the set helpers build insertion-ordered LinkedHashSets sized by mapCapacity, and
 * lenientFormat fills a template without failing on a bad toString.
 */
package app.href

import app.analytics.FragmentType
import app.analytics.MessageSource
import app.analytics.UnknownSource
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.api.TypeHint
import app.content2.LocalizedResources
import dates.DateStyle
import app.di.LogConfig
import app.home.SwitchLambda
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.time.Clock
import kotlinx.datetime.DateTimeUnit
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlin.coroutines.resume
import app.layout.ConstructedColumn
import app.layout.ConstructedLayout
import app.layout.ConstructedSection
import logging.AppLogger
import nl.beltevia.news.R
import nl.beltevia.news.base.FragmentWrapperActivity
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.HALLink
import nl.beltevia.news.models.Href
import nl.beltevia.news.models.HrefTitle
import nl.beltevia.news.news.NewsArticleActivity
import app.util.NewsUtils
import nl.beltevia.news.page.web.WebPageActivity
import app.viewcompat.PageLanguage
import kotlinx.datetime.Month
import java.util.Collections
import java.util.LinkedHashSet
import java.util.logging.Level
import java.util.logging.Logger

object AppUtils {
    /**
     * Open the given link. Optionally a [title] can be given, this title
     * will be shown in the toolbar if a webpage gets opened.
     */
    fun openHalLink(
        link: HALLink?,
        context: Context,
        language: PageLanguage? = null,
        title: String? = null,
        referrer: String? = null,
        messageSource: MessageSource? = null,
    ) {
        // The two checks are independent, so a link that carries both a page and an external URL
        // starts two screens, the page first.
        if (link?.page != null) {
            openHref(link.page, context, language, title, messageSource, referrer)
        }
        if (link?.external != null) {
            // A null external href becomes a null Href, and openHref then returns at once.
            openHref(link.external?.href?.let { Href(it) }, context, language, title, messageSource, referrer)
        }
    }

    /** The default-argument form that the Java callers use; every default is null, as they pass it. */
    @JvmStatic
    fun openHalLink(
        link: HALLink?,
        context: Context,
        language: PageLanguage?,
        title: String?,
        referrer: String?,
        messageSource: MessageSource?,
        mask: Int,
    ) = openHalLink(link, context, language, title, referrer, messageSource)

    /**
     * Uses the pair's title text as the toolbar title; a pair with no href does nothing.
     */
    @JvmStatic
    fun openHrefTitle(
        title: HrefTitle,
        context: Context,
        language: PageLanguage? = null,
    ) {
        title.href?.let {
            openHref(Href(it), context, language, title.title)
        }
    }

    /**
     * Only the web-page branch uses title, only the article intent uses language and referrer, and
     * messageSource goes to the article intent and to createHrefIntent; a null href or href string
     * returns without doing anything.
     */
    fun openHref(
        href: Href?,
        context: Context,
        language: PageLanguage? = null,
        title: String? = null,
        messageSource: MessageSource? = null,
        referrer: String? = null,
        typeHint: TypeHint? = null,
    ) {
        // URLs with a host: allowed domains open in the in-app web page, all others in a separate app.
        val hrefStr = href?.href ?: return
        val uri = Uri.parse(hrefStr)
        if (uri.host != null) {
            // If the caller gives no title, the host name is used as the toolbar title.
            val linkTitle = title ?: uri.host ?: ""

            // The host must appear in the appUrlPrefixes string array resource; any exception
            // while parsing or reading the resource makes the URL count as not allowed, so it goes
            // to an outside app.
            val allowedDomain =
                try {
                    val host = Uri.parse(hrefStr).host
                    if (host != null) {
                        context.resources.getStringArray(R.array.appUrlPrefixes).contains(host.removePrefix(""))
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    AppLogger.logWarning(e, "Unable to parse URL: $hrefStr. Opening in browser just to be safe.")
                    false
                }
            if (allowedDomain) {
                // Hosts ending in .dev.newsapp.example are rebuilt from scheme, host and path
                // only, which drops any query string and fragment.
                val url =
                    if (uri.host?.endsWith(".dev.newsapp.example") == true) {
                        "${uri.scheme}${uri.host}${uri.path}"
                    } else {
                        hrefStr
                    }
                // Allowed domains stay inside the app in WebPageActivity under the chosen title.
                context.startActivity(WebPageActivity.createWebIntent(context, linkTitle, url, false))
            } else {
                // open intent in separate app (usually browser)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(hrefStr))
                // startActivity throws ActivityNotFoundException when no installed app handles
                // ACTION_VIEW for the URI; catching it keeps a bad link from crashing the caller.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    AppLogger.logWarning(e, "Unable to open intent in browser.")
                }
            }

            // Returning here keeps absolute URLs out of the relative-path routing below.
            return
        }

        // We also want to check our own href links to determine whether we have a link to a
        // page that should be handled in the NewsArticleActivity or somewhere else.
        val maybeArticle =
            typeHint == TypeHint.article ||
                typeHint == TypeHint.channel ||
                typeHint == TypeHint.video ||
                typeHint == TypeHint.program ||
                typeHint == TypeHint.episode ||
                href.isPageHref() ||
                hrefStr.startsWith("/page/selritia")
        // The branches are tried in order and the article test comes first, so an article,
        // channel, video, program or episode type hint sends even a non-page path to
        // NewsArticleActivity; a missing message source is replaced by UnknownSource.
        val intent = if (maybeArticle) {
            NewsArticleActivity.createArticleIntent(context, Href(hrefStr), referrer, language, messageSource ?: UnknownSource)
        } else if (hrefStr.startsWith("")) {
            val b = Bundle().apply {
                putString("href", hrefStr)
            }
            FragmentWrapperActivity.createIntent(context, FragmentType.Epg, b)
        } else if (hrefStr.startsWith("/forms/contact")) {
            FragmentWrapperActivity.createIntent(context, FragmentType.FeedbackForm, null)
        } else if (hrefStr.startsWith("/forms/submit-story")) {
            FragmentWrapperActivity.createIntent(context, FragmentType.SubmitStory, null)
        } else if (hrefStr.startsWith("mailto:")) {
            // mailto links go to whichever app handles ACTION_VIEW for that scheme.
            Intent(Intent.ACTION_VIEW, Uri.parse(hrefStr))
        } else {
            NewsUtils.createHrefIntent(context, Href(hrefStr), messageSource)
        }
        // Any failure to start the chosen intent, including a missing handler, is only logged.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logWarning(e, "Unable to open intent!")
        }
    }

    /** The default-argument form that the Java callers use; every default is null, as they pass it. */
    @JvmStatic
    fun openHref(
        href: Href?,
        context: Context,
        language: PageLanguage?,
        title: String?,
        messageSource: MessageSource?,
        referrer: String?,
        typeHint: TypeHint?,
        mask: Int,
    ) = openHref(href, context, language, title, messageSource, referrer, typeHint)

    /**
     * Only the article prefix is also accepted without its leading slash, so page/article/5
     * matches but page/video/5 does not.
     */
    fun Href.isPageHref() =
        href.startsWith("/page/article/") ||
            href.startsWith("page/article/") ||
            href.startsWith("/page/channel/") ||
            href.startsWith("/page/episode/") ||
            href.startsWith("/page/program/") ||
            href.startsWith("/page/podcast/") ||
            href.startsWith("/page/video/")

    /**
     * The wall-clock fields are read in UTC; a string that Instant.parse rejects makes this throw.
     */
    @JvmStatic
    fun parseDateTime(dateString: String): LocalDateTime = Instant.parse(dateString).toLocalDateTime(TimeZone.UTC)

    /**
     * Puts all items in one column of one section and passes null for the section's other three
     * arguments.
     */
    @JvmStatic
    fun buildComponents(vararg components: ContentItem2) = ConstructedLayout(
        listOf(
            ConstructedSection(
                listOf(ConstructedColumn(components.toList())), null, null, null,
            ),
        ),
    )

    /**
     * Uses the device's default time zone, not the Amsterdam zone that the other date helpers here
     * use.
     */
    fun currentDateTime(): LocalDate = Clock.System.now()
        .toLocalDateTime(TimeZone.currentSystemDefault())
        .date

    /**
     * A value below min returns min and a value above max returns max; if min exceeds max, the min
     * test wins, so clampInt(5, 10, 0) gives 10.
     */
    fun clampInt(
        value: Int,
        min: Int,
        max: Int,
    ) = if (value < min) {
        min
    } else if (value > max) {
        max
    } else {
        value
    }

    /**
     * Works like clampInt; NaN fails both comparisons and comes back unchanged.
     */
    fun clampFloat(
        value: Float,
        min: Float,
        max: Float,
    ) = if (value < min) {
        min
    } else if (value > max) {
        max
    } else {
        value
    }

    /**
     * The fields are taken as UTC and compared with now in whole seconds, so a time within the
     * current second is neither in the future nor in the past.
     */
    @JvmStatic
    fun isInFuture(dateTime: LocalDateTime) = dateTime.toInstant(TimeZone.UTC).epochSeconds >
            Clock.System.now().epochSeconds

    @JvmStatic
    fun isInPast(dateTime: LocalDateTime) = dateTime.toInstant(TimeZone.UTC).epochSeconds <
            Clock.System.now().epochSeconds

    /**
     * Today is taken in the Amsterdam zone, while the argument's fields are compared as given.
     */
    @JvmStatic
    fun isToday(dateTime: LocalDateTime) = isSameDay(
        Clock.System.now().toLocalDateTime(LogConfig.amsterdamZone),
        dateTime,
    )

    /**
     * The day is subtracted as a calendar day in that zone before converting, so the result still
     * lands on the previous date across a daylight-saving change.
     */
    @JvmStatic
    fun isYesterday(dateTime: LocalDateTime) = isSameDay(
        Clock.System.now()
            .plus(-1, DateTimeUnit.DAY, LogConfig.amsterdamZone)
            .toLocalDateTime(LogConfig.amsterdamZone),
        dateTime,
    )

    /**
     * Compares only the year and the day of the year, so 23:59 and 00:00 on the same date match.
     */
    fun isSameDay(
        d1: LocalDateTime,
        d2: LocalDateTime,
    ) = d1.year == d2.year && d1.dayOfYear == d2.dayOfYear

    /**
     * Compares with today in the device's default zone, through currentDateTime.
     */
    fun isCurrentDateTime(dateTime: LocalDate) = dateTime == AppUtils.currentDateTime()

    /**
     * Only the day is zero-padded: a day of 5 in month 3 gives 05-3, followed by the year.
     */
    fun formatDateNumeric(dateTime: LocalDateTime): String {
        val day = dateTime.dayOfMonth.toString().padStart(2, '0')
        val month = dateTime.monthNumber.toString()
        val year = dateTime.year.toString()

        return "$day-$month-$year"
    }

    /**
     * The year is added only when it differs from the current year in the Amsterdam zone, and the
     * day is not padded.
     */
    fun formatDayMonthYear(
        dateTime: LocalDateTime,
        stringRepository: LocalizedResources,
    ): String {
        val monthName = monthName(dateTime, stringRepository)
        val dateStr = "${dateTime.dayOfMonth} $monthName"
        val currentYear = Clock.System.now().toLocalDateTime(LogConfig.amsterdamZone).year
        return if (dateTime.year == currentYear) {
            dateStr // Don't add year if it is the current year.
        } else {
            "$dateStr ${dateTime.year}"
        }
    }

    /**
     * Each of the twelve months maps to its own string resource, which is looked up through
     * stringRepository.
     */
    @JvmStatic
    fun monthName(
        dateTime: LocalDateTime,
        stringRepository: LocalizedResources,
    ) = when (dateTime.month) {
        Month.JANUARY -> stringRepository.getLocalizedString(
            R.string.month_jan,
        )
        Month.FEBRUARY -> stringRepository.getLocalizedString(
            R.string.month_feb,
        )
        Month.MARCH -> stringRepository.getLocalizedString(
            R.string.month_mar,
        )
        Month.APRIL -> stringRepository.getLocalizedString(
            R.string.month_apr,
        )
        Month.MAY -> stringRepository.getLocalizedString(
            R.string.month_may,
        )
        Month.JUNE -> stringRepository.getLocalizedString(
            R.string.month_jun,
        )
        Month.JULY -> stringRepository.getLocalizedString(
            R.string.month_jul,
        )
        Month.AUGUST -> stringRepository.getLocalizedString(
            R.string.month_aug,
        )
        Month.SEPTEMBER -> stringRepository.getLocalizedString(
            R.string.month_sep,
        )
        Month.OCTOBER -> stringRepository.getLocalizedString(
            R.string.month_oct,
        )
        Month.NOVEMBER -> stringRepository.getLocalizedString(
            R.string.month_nov,
        )
        Month.DECEMBER -> stringRepository.getLocalizedString(
            R.string.month_dec,
        )
        else -> throw RuntimeException("Unexpected month: ${dateTime.month}")
    }

    /**
     * Takes the fields as UTC and shifts them to the Amsterdam zone before formatting, so 12:05
     * UTC in winter gives 13:05.
     */
    @JvmStatic
    fun formatHourMinute(dateTime: LocalDateTime): String = dateTime.toInstant(TimeZone.UTC).toLocalDateTime(LogConfig.amsterdamZone).let {
        "${it.hour.toString().padStart(2, '0')}:${it.minute.toString().padStart(2, '0')}"
    }

    // Scrambles the bits of a hash code.
    fun mixHash(hash: Int): Int {
        var k = hash
        // Int multiplication wraps on overflow, so each product keeps only its low 32 bits.
        k *= -0x3361d2af
        // shl 15 combined with ushr 17 is a 32-bit left rotation by 15, so no bit is lost.
        k = k shl 15 or (k ushr 17)
        k *= 0x1b873593
        return k
    }

    // Suspends until the channel is closed, then runs [block].
    suspend fun ProducerScope<*>.awaitCloseSuspend(block: SwitchLambda) {
        // The current coroutine's Job must be this producer scope itself; a call from any other
        // coroutine throws instead of waiting.
        if (kotlin.coroutines.coroutineContext[Job] !== this) {
            throw IllegalStateException("awaitClose() can only be invoked from the producer context")
        }
        try {
            // Resumes only when the channel closes. If the coroutine is cancelled first, the
            // suspension throws CancellationException, and finally still runs block in both cases.
            // invokeOnClose accepts one handler per channel, so if one is already registered, the
            // call throws.
            suspendCancellableCoroutine<Unit> { cont ->
                invokeOnClose {
                    cont.resume(Unit)
                }
            }
        } finally {
            block()
        }
    }

    /**
     * Each style calls its own format; because the when has no else branch, it must cover every
     * DateStyle value to compile.
     */
    @JvmStatic
    fun formatDateStyle(
        dateTime: LocalDateTime,
        style: DateStyle,
        stringRepository: LocalizedResources,
    ) = when (style) {
        DateStyle.Medium -> DateStyle.Medium.format(dateTime, stringRepository)
        DateStyle.Short -> DateStyle.Short.format(dateTime, stringRepository)
        DateStyle.DateOnly -> DateStyle.DateOnly.format(dateTime, stringRepository)
        DateStyle.NoDateIfToday -> DateStyle.NoDateIfToday.format(dateTime, stringRepository)
    }

    /**
     * The receiver's elements keep their order and come first, and repeats from elements are
     * dropped, so {a, b} and {b, c} give [a, b, c].
     */
    fun plusAll(
        receiver: Set<Any?>,
        elements: Set<Any?>,
    ): LinkedHashSet<Any?> {
        val result = LinkedHashSet<Any?>(mapCapacity(receiver.size + elements.size))
        result.addAll(receiver)
        result.addAll(elements)
        return result
    }

    /** A new set of the receiver's elements followed by the given ones (the ad ids a click disables). */
    @JvmStatic
    fun <T> plus(receiver: Set<T>, elements: Set<T>): Set<T> = LinkedHashSet<T>(mapCapacity(receiver.size + elements.size)).apply {
        addAll(receiver)
        addAll(elements)
    }

    /**
     * Returns an immutable set of one element; trying to add to it throws
     * UnsupportedOperationException.
     */
    @JvmStatic
    fun <T> setOf(element: T): Set<T> = Collections.singleton(element)

    /**
     * Copies the receiver and puts str at the end unless it is already present, leaving the
     * receiver unchanged.
     */
    fun plusElement(str: String, receiver: Set<String>): LinkedHashSet<String> {
        val result = LinkedHashSet<String>(mapCapacity(receiver.size + 1))
        result.addAll(receiver)
        result.add(str)
        return result
    }

    // The stdlib mapCapacity is internal; same sizing for the sets below.
    private fun mapCapacity(expectedSize: Int) = if (expectedSize < 3) expectedSize + 1 else expectedSize + expectedSize / 3

    @JvmStatic
    fun singletonSet(element: Any?) = Collections.singleton(element)

    /**
     * Zero elements give emptySet and one gives a singleton, so only the LinkedHashSet case is
     * mutable underneath; repeats collapse, so (a, b, a) gives [a, b].
     */
    fun setOfElements(vararg elements: Any?): Set<Any?> {
        return when (elements.size) {
            0 -> emptySet()
            1 -> singletonSet(elements.first())
            else -> elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))
        }
    }

    /**
     * Unlike setOfElements, this always returns a LinkedHashSet, even for zero or one element.
     */
    fun linkedSetOf(vararg elements: Any?): Set<Any?> = elements.toCollection(LinkedHashSet(mapCapacity(elements.size)))

    /**
     * Codes not listed, such as 1, 9, 11 and 12, give a text that contains the number.
     */
    fun statusCodeToString(code: Int): String {
        return when (code) {
            -1 -> "SUCCESS_CACHE"
            0 -> "SUCCESS"
            2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
            3 -> "SERVICE_DISABLED"
            4 -> "SIGN_IN_REQUIRED"
            5 -> "INVALID_ACCOUNT"
            6 -> "RESOLUTION_REQUIRED"
            7 -> "NETWORK_ERROR"
            8 -> "INTERNAL_ERROR"
            10 -> "DEVELOPER_ERROR"
            13 -> "ERROR"
            14 -> "INTERRUPTED"
            15 -> "TIMEOUT"
            16 -> "CANCELED"
            17 -> "API_NOT_CONNECTED"
            18 -> "DEAD_CLIENT"
            19 -> "REMOTE_EXCEPTION"
            20 -> "CONNECTION_SUSPENDED_DURING_CALL"
            21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
            22 -> "RECONNECTION_TIMED_OUT"
            else -> "unknown status code: $code"
        }
    }

    // Substitutes the arguments into the template; arguments without a placeholder are appended in brackets.
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The vararg array is overwritten in place with each argument's string form, so the loops
        // below handle strings only.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        var i = 0
        for (index in values.indices) {
            val arg = values[index]
            values[index] =
                if (arg == null) {
                    "null"
                } else {
                    // If an argument's toString throws, the exception is logged and replaced by a
                    // marker that names the class, identity hash and exception type, so one bad
                    // argument cannot make formatting fail.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
        }
        // Reserves room for the template plus 16 characters per argument; the builder grows past
        // that if it needs to.
        val builder = StringBuilder(template.length + 16 * values.size)
        var templateStart = 0
        // Fills placeholders from left to right while arguments remain; i counts the arguments
        // used so far.
        while (i < values.size) {
            val placeholderStart = template.indexOf("", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[i])
            templateStart = placeholderStart + 2
            i++
        }
        // Copies the rest of the template, after the last filled placeholder, unchanged.
        builder.append(template, templateStart, template.length)
        // Two leftover arguments x and y add " [x, y]" after the template.
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i])
            for (rest in i + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

}
