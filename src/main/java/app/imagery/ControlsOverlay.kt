/*
 * Maps the page-data strings "embedded" and "external" to constants; UNKNOWN serializes under its
 * own constant name.
 */
package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Where a page is shown (the page's `kind`): inside the app or in the browser. */
@Serializable
enum class ControlsOverlay {
    @SerialName("embedded") embedded,
    @SerialName("external") external,
    UNKNOWN
}
