/*
 * Bundles an EPG channel with its programs and accent color; every field is required when
 * decoding.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ChannelWithPrograms(
    val accentColor: String,
    val channel: EpgChannel,
    val programs: List<EpgProgram>,
)
