/*
 * Wraps Navigation.findNavController, which throws when the view with that id has no
 * NavController.
 */
package navigation

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The navigation controller of the host with that id in the activity. */
object NavigationUtils {
    fun findNavController(activity: Activity, id: Int): NavController = Navigation.findNavController(activity, id)
}
