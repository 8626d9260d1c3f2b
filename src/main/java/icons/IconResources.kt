/*
 * Maps configuration icon names to drawable resources; a name missing from the map looks up as
 * null.
 */
package icons

import com.selmemex.mobilesdk.R

/** The icons of the configuration's topics, by the names the configuration gives them. */
object IconResources {
    fun getIcons(): Map<String?, Int> = mapOf("how-is-my-data-used" to R.drawable.ic_11)
}
