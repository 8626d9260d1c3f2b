/*
 * Serializable live-program widget model with a required type, accent colours and channel.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable fields default to null when absent from the input; links is read from the "_links" key.
 */
@Serializable
data class LiveProgramWidgetAllOf(
    val type: String,
    val accentColorTop: String,
    val accentColorBottom: String,
    val channel: EpgChannel,
    val title: String? = null,
    val widgetTitle: String? = null,
    @SerialName(value = "_links") val links: HALLink? = null,
    val moreLinkTitle: String? = null
)
