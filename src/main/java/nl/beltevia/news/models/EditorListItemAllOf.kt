/*
 * Serializable record of one editor list entry; summary and email become null when missing from
 * the decoded input.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class EditorListItemAllOf(
    val id: String,
    val title: String,
    val role: String,
    val department: String,
    val summary: String? = null,
    val email: String? = null
)
