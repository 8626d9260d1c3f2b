/*
 * Small helpers shared across the app: nullable Parcelable encoding, building the message-handler
 * intent, picking asset icons, tolerant string formatting, and routing page and component fetches.
 * Each function stands alone with no shared state, except that getTimestamp reads the shared
 * TimestampStore map.
 */
@file:JvmName("AppEventsUtil")

package app.events

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import app.analytics.MessageSource
import app.api.MoreComponentsLoader
import app.api.PageService
import nl.beltevia.news.models.AssetReferenceType
import nl.beltevia.news.R
import nl.beltevia.news.messaging.MessageHandlerActivity
import nl.beltevia.news.models.Asset
import nl.beltevia.news.models.ContentItem2
import nl.beltevia.news.models.EpisodeSeason
import nl.beltevia.news.models.Href
import timing.TimestampStore
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Reads the 0/1 marker written by writeParcelableCompat, so it must pair with that writer; a zero
 * marker yields null without consuming further data.
 */
fun <T : Parcelable?> Parcel.readParcelableCompat(creator: Parcelable.Creator<T>): T? =
    if (readInt() != 0) creator.createFromParcel(this) else null

fun Parcel.writeParcelableCompat(parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

fun createMessageIntent(context: Context, postBackType: MessageSource, href: String?): Intent {
    val intent = Intent(context, MessageHandlerActivity::class.java)
    if (href != null) {
        intent.putExtra("href", href)
    }
    intent.putExtra("opened_from", postBackType)
    return intent
}

fun Asset.getIconResId(): Int? {
    // Video, livestream or liveradio assets get the play icon and audio pages the headset icon;
    // anything else, including null flags (compared with == true), gets no icon.
    return if (contentType == AssetReferenceType.video || isLivestream() == true || isLiveradio() == true) R.drawable.ic_baseline_play_circle_filled_24 else if (isAudiopage() == true) R.drawable.ic_baseline_headset_24 else null
}

fun Asset.isSelritia(): Boolean = contentType == AssetReferenceType.selritia

private fun Any.lenientToString(): String
{
    try
    {
        return toString()
    }
    catch (e: Exception)
    {
        // A toString failure falls back to the class name plus identity hash, and the result
        // becomes "<name@hash threw ExceptionClass>" so formatting never fails.
        val oldToString = javaClass.name + '@' + Integer.toHexString(System.identityHashCode(this))
        Logger.getLogger("com.google.common.base.Strings")
            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                if (oldToString.length != 0) "Exception during lenientFormat for ".plus(oldToString) else "Exception during lenientFormat for ",
                e)
        return "<" + oldToString + " threw " + e.javaClass.getName() + ">"
    }
}

@Suppress("UNCHECKED_CAST")
fun lenientFormat(template: String, vararg args: Any?): String {
    // Each argument in the array is overwritten with its string form, with null becoming "null".
    for (i in args.indices)
    {
        (args as Array<Any?>)[i] = if (args[i] == null) "null" else args[i]!!.lenientToString()
    }
    val builder = StringBuilder(template.length + 16 * args.size)
    var templateStart = 0
    var i = 0
    // Each "%s" takes the next argument in order: "a %s b" with (1, 2) gives "a 1 b", and any
    // placeholders left over stay as literal "%s".
    while (i < args.size)
    {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1)
        {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(args[i++])
        templateStart = placeholderStart + 2
    }
    builder.append(template, templateStart, template.length)

    // Unused arguments are appended in brackets, so the example above ends as "a 1 b [2]".
    if (i < args.size)
    {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size)
        {
            builder.append(", ")
            builder.append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}

suspend fun PageService.fetchPage(href: Href, pageId: String, interfaceType: String): Any? {
    // An empty interface type falls back to "nl".
    val pageLanguage = interfaceType.ifEmpty { "nl" }
    // Removes a leading "/" and then "page/": "/page/photo-album/abc-1/page" becomes
    // "photo-album/abc-1/page" and routes to getPhotoAlbumPage("abc-1", pageId).
    val href = href.href.removePrefix("/").removePrefix("page/")
    if (href.endsWith("/puzzels")) {
        val puzzleId = "puzzels"
        return getPage(puzzleId, pageId, pageLanguage)
    }
    val matchResult = Regex("photo-album/([\\w-]+)/page").find(href)
    val photoAlbumId = matchResult?.groupValues?.getOrNull(1)
    return when {
        photoAlbumId != null -> getPhotoAlbumPage(photoAlbumId, pageId)
        else -> getPage(href, pageId, pageLanguage)
    }
}

suspend fun MoreComponentsLoader.fetchComponents(season: EpisodeSeason, country: String) =
    fetchComponents(Href(season.href), country)
        .processResponse()
        .components

fun ContentItem2.getTimestamp(): Long {
    val longValue: Long
    if (!id.isNullOrEmpty()) {
        val timestamps = TimestampStore.timestamps
        // A known id returns its stored time, or 0 when absent; an exception during lookup, or a
        // null or empty id, yields the current time instead.
        longValue = try {
            timestamps.getOrDefault(id!!, 0L)
        } catch (th: Throwable) {
            System.currentTimeMillis()
        }
    } else {
        longValue = System.currentTimeMillis()
    }
    return longValue
}
