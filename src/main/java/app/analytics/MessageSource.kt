/*
 * Sealed family of launch origins passed between screens as Parcelables. The data classes write
 * their strings in a fixed order, and their CREATOR reads them back in that same order. The
 * objects write nothing and unparcel as the same singleton. Because the class is sealed, a when
 * over a MessageSource can cover every origin without an else branch.
 */
package app.analytics

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a screen was opened from, handed on as the "opened_from" extra and used for tracking
 * (page context, source, campaign) and for the language of deep links.
 */
sealed class MessageSource : Parcelable {
    /**
     * No subclass writes a file descriptor into its parcel, so 0 holds for all of them.
     */
    override fun describeContents(): Int = 0
}

/** A link from outside the app: its URL, the referrer's URL, and the URL seen before it. */
data class DeepLinkSource @JvmOverloads constructor(
    val url: String?,
    val referrerUrl: String?,
    val previousUrl: String? = null
) : MessageSource() {
    /**
     * The strings go in as url, referrerUrl, previousUrl, which is the order createFromParcel
     * reads them back. Changing one order without the other swaps the fields. A null string
     * round-trips as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(referrerUrl)
        dest.writeString(previousUrl)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field of the class, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeepLinkSource> {
            override fun createFromParcel(source: Parcel) =
                DeepLinkSource(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<DeepLinkSource>(size)
        }
    }
}

/** A push notification, with the page context and campaign it carries (either may be absent). */
data class PushNotificationSource(val pageContext: String?, val campaign: String?) : MessageSource() {
    /**
     * Same rule as the deep link: pageContext then campaign, matching the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageContext)
        dest.writeString(campaign)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotificationSource> {
            override fun createFromParcel(source: Parcel) =
                PushNotificationSource(source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<PushNotificationSource>(size)
        }
    }
}

/** The home-screen widget. */
object HomescreenWidgetSource : MessageSource() {
    /**
     * There is nothing to write; createFromParcel hands back this same object, so identity
     * comparisons still hold after unparcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    /**
     * Without this override the object would print as its class name plus a hash code.
     */
    override fun toString() = "HomescreenWidgetSource"

    @JvmField
    val CREATOR = object : Parcelable.Creator<HomescreenWidgetSource> {
        override fun createFromParcel(source: Parcel) = HomescreenWidgetSource

        override fun newArray(size: Int) = arrayOfNulls<HomescreenWidgetSource>(size)
    }
}

/** No known origin. */
object UnknownSource : MessageSource() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString() = "UnknownSource"

    @JvmField
    val CREATOR = object : Parcelable.Creator<UnknownSource> {
        override fun createFromParcel(source: Parcel) = UnknownSource

        override fun newArray(size: Int) = arrayOfNulls<UnknownSource>(size)
    }
}

/** Opened directly; the article screen hands such an open to its view model (handleDirectOpen). */
object DirectSource : MessageSource() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun toString() = "DirectSource"

    @JvmField
    val CREATOR = object : Parcelable.Creator<DirectSource> {
        override fun createFromParcel(source: Parcel) = DirectSource

        override fun newArray(size: Int) = arrayOfNulls<DirectSource>(size)
    }
}
