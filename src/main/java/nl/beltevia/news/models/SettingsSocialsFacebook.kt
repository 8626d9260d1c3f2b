/*
 * Serializable Facebook settings holding an optional url that defaults to null.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SettingsSocialsFacebook(
    val url: String? = null
)
