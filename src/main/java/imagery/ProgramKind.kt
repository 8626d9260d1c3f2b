/*
 * The two broadcast kinds, read from and written as the JSON strings tv and radio.
 */
package imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether an EPG episode is a TV or a radio broadcast (EpgEpisode.type). */
@Serializable
enum class ProgramKind {
    @SerialName("tv") tv,
    @SerialName("radio") radio,
}
