/*
 * Holds one optional pagination object, null when the field is absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class PaginatedComponentAllOf(

    val pagination: PaginatedComponentAllOfPagination? = null

)
