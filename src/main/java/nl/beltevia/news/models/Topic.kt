/*
 * Describes a topic the user can follow and the response of the topics endpoints. The name
 * parameter defaults to the title passed in the same call, so Topic("1", title = "X") has name
 * "X". A name that is given explicitly overrides this, even when it is null. The response may
 * carry its list under topics, items or data, and each key is null when absent.
 */
package nl.beltevia.news.models

import app.imagery.TopicType
import kotlinx.serialization.Serializable

/** A topic (region or area of interest) that the user can follow; `name` is the title unless the backend sends one. */
@Serializable
data class Topic @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val name: String? = title,
    @JvmField val type: TopicType? = null,
    @JvmField val parentId: String? = null,
    @JvmField val sharedId: String? = null,
    // The push topic that following this topic subscribes to, if any.
    @JvmField val notificationTopic: String? = null
) {
    typealias Type = TopicType
}

/** The topics endpoints' answer (app.api.TopicApi). */
@Serializable
data class InlineResponse200(
    @JvmField val topics: List<Topic>? = null,
    @JvmField val items: List<Topic>? = null,
    @JvmField val data: List<Topic>? = null
)
