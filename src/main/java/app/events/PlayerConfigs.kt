/*
 * Static helpers that Java callers reach through @JvmStatic: getActivity unwraps a context to its
 * activity, the two create overloads build a PlayerConfig from optional settings or a string-kind
 * serial descriptor, and the open methods turn a URL, mail address or phone number into an
 * implicit intent. Every opener ends in start, which adds FLAG_ACTIVITY_NEW_TASK for non-activity
 * contexts and logs instead of throwing when no app can handle the intent. Several methods are
 * plain aliases of another, so either name gives the same behaviour.
 */
package app.events

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import logging.AppLogger
import nl.beltevia.news.models.PlayerConfig
import nl.beltevia.news.models.Settings

/**
 * Helpers that the components and screens call statically: the activity behind a view's context,
 * the player configuration that settings give, and opening links, mail and contacts.
 */
object PlayerConfigs {
    /** The activity that a (possibly wrapped) context belongs to, or null. */
    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        // Each ContextWrapper layer is peeled off through baseContext until an Activity turns up;
        // a chain that ends in a context that is not a wrapper yields null, and a null context
        // returns null at once.
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun findActivity(context: Context?): Activity? = getActivity(context)

    /**
     * The smallest width does not change with rotation, so a device of at least 600dp counts as a
     * tablet in both orientations.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** The player configuration for a component that brings none: the player that settings name. */
    @JvmStatic
    fun create(settings: Settings?, isAudio: Boolean): PlayerConfig =
        PlayerConfig(playerId = settings?.videoPlayer?.playerId, autoplay = false, muted = false,
            publication = settings?.video?.selnoRixPublication, domain = settings?.video?.selnoRixVHost,
            player = if (isAudio) settings?.video?.selnoRixPlayoutnameAudio else settings?.video?.selnoRixPlayoutnameVideo,
            verticalPlayer = settings?.video?.selnoRixPlayoutnameVideoVertical)

    /**
     * Alias of create(settings, isAudio): null settings leave every settings-derived field null,
     * autoplay and muted are always false, and isAudio only chooses which playout name fills
     * player.
     */
    @JvmStatic
    fun createDefaultConfig(settings: Settings?, isAudio: Boolean): PlayerConfig = create(settings, isAudio)

    /** The descriptor of a value that travels as one string (Base64ByteArray). */
    @JvmStatic
    fun create(serialName: String): SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    /**
     * openInBrowser, openUrl and openLink behave the same: none forces a browser, and all send
     * ACTION_VIEW through view.
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String) = view(context, Uri.parse(url))

    @JvmStatic
    fun openUrl(context: Context, url: String) = view(context, Uri.parse(url))

    @JvmStatic
    fun openLink(context: Context, url: String) = view(context, Uri.parse(url))

    /**
     * ACTION_SENDTO with a mailto: URI limits the handlers to mail apps, which open a draft
     * addressed to the given address.
     */
    @JvmStatic
    fun openMail(context: Context, address: String) = start(context, Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))

    @JvmStatic
    fun openContact(context: Context, href: String) = view(context, Uri.parse(href))

    /** The primary contact (a phone number) opens in the dialer. */
    @JvmStatic
    fun openPrimaryContact(context: Context, href: String) =
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse(if (href.startsWith("tel:")) href else "tel:$href")))

    /**
     * ACTION_VIEW lets the system choose a handler by the URI's scheme, so http links reach a
     * browser and other schemes reach the apps registered for them.
     */
    private fun view(context: Context, uri: Uri) = start(context, Intent(Intent.ACTION_VIEW, uri))

    private fun start(context: Context, intent: Intent) {
        // The platform refuses to start an activity from a non-activity context without
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added for application or service contexts.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app matches, only the intent's data is logged; the caller gets no
            // signal that nothing opened.
            AppLogger.debug("No activity to handle ${intent.data}")
        }
    }
}
