/*
 * Defines the consent categories with their preference keys and holds the consent state read from
 * the consent preferences file. initialize should run before ChoiceRepository is first used. That
 * object captures these collections and computes its pending set only once, from what they hold at
 * that moment.
 */
package app.preload

import android.content.Context

/** A kind of content that may be loaded only with the user's consent (cookie wall). */
enum class PreloadCategory(val key: String) {
    SOCIAL_MEDIA("social_media"),
    RECOMMENDATIONS("recommendations"),
}

/**
 * The cookie-wall consent state: the categories the app asks consent for, those the user accepted
 * (a true flag under the category's key in the consent preferences), and the broadcaster name the
 * choice screens show.
 */
object PreloadSettings {
    const val PREFERENCES = "gcw_consent"

    @JvmField
    var broadcasterName: String? = null

    @JvmField
    val allTypes = ArrayList<PreloadCategory>()

    @JvmField
    val acceptedCategories = LinkedHashSet<PreloadCategory>()

    /** Sets the categories to ask for and reads which of them the user accepted before. */
    @JvmStatic
    fun initialize(context: Context, categories: List<PreloadCategory>) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        allTypes.clear()
        allTypes.addAll(categories)
        acceptedCategories.clear()
        // A missing key reads as false, so a category never answered counts as not accepted.
        categories.filterTo(acceptedCategories) { preferences.getBoolean(it.key, false) }
    }
}
