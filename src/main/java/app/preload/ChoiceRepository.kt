/*
 * Keeps the consent choices as shared singletons. choices and savedChoices are the very
 * collections PreloadSettings holds, not copies, so a change made through either object is seen by
 * both. persist writes the marks in LinkRenderer.accepted to the consent preferences file and
 * brings savedChoices and pending in line with them. It then launches a PageLoader in the
 * listener's scope on a background dispatcher. ConsentStorage opens the same file, by the same
 * name and mode, that PreloadSettings.initialize reads.
 */
package app.preload

import android.content.Context
import android.content.SharedPreferences
import app.data.LinkPreloader
import app.tracking.TrackingListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Where the consent screens store the choices: the preferences PreloadSettings reads them from. */
object ConsentStorage {
    fun preferencesFor(context: Context): SharedPreferences =
        context.getSharedPreferences(PreloadSettings.PREFERENCES, Context.MODE_PRIVATE)
}

/**
 * The stored consent choices of the cookie-wall screens: the categories asked for and those
 * accepted (PreloadSettings' lists), those not accepted yet (pending until the user answers on a
 * screen), and the listener that hands each change on to Preloader.flow.
 */
object ChoiceRepository {
    @JvmField
    val choices: ArrayList<PreloadCategory> = PreloadSettings.allTypes

    @JvmField
    val savedChoices: MutableSet<PreloadCategory> = PreloadSettings.acceptedCategories

    @JvmField
    val pending = LinkedHashSet<PreloadCategory>(choices.filterNot { it in savedChoices })

    @JvmField
    val storage = ConsentStorage

    @JvmField
    val listener = TrackingListener(LinkPreloader(), CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /**
     * Stores the choices marked on the list: the accepted categories true, every other one false
     * (so with nothing marked, all are declined); then tells the listener.
     */
    @JvmStatic
    fun persist(context: Context) {
        val edit = storage.preferencesFor(context).edit()
        for (choice in choices) {
            // Every asked category gets an explicit flag, so one accepted earlier but no longer
            // marked is written false.
            edit.putBoolean(choice.key, choice in LinkRenderer.accepted)
        }
        edit.apply()
        savedChoices.clear()
        choices.filterTo(savedChoices) { it in LinkRenderer.accepted }
        pending.clear()
        listener.scope.launch { PageLoader(listener)(this) }
    }
}
