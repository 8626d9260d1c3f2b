/*
 * Serializable dialog settings: type, title and call-to-action text, plus two Double hide periods,
 * one for the denied case and one for the closed case.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class DialogToggleNOSNewsAllOf(
    val type: String,
    val title: String,
    val callToAction: String,
    val daysToHideWhenDenied: Double,
    val daysToHideWhenClosed: Double
)
