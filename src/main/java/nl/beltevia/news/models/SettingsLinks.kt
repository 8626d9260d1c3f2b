/*
 * Serializable link entry: required name, optional type, page and href.
 */
package nl.beltevia.news.models

import kotlinx.serialization.Serializable

@Serializable
data class SettingsLinks(
    val name: String,
    val type: Type? = null,
    val page: String? = null,
    val href: String? = null
) {
    @Serializable
    enum class Type(val value: String) {
        /**
         * Constants are serialized by their names, which match each value string.
         */
        `internal`("internal"),
        `external`("external")
    }
}
