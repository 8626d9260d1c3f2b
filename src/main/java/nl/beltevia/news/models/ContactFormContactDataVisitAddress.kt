/*
 * Visit address whose fields all default to null when the JSON omits them.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactFormContactDataVisitAddress(
    val address: String? = null,
    val zipcode: String? = null,
    val city: String? = null,
)
