package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** An editor of the editor list group. */
@Serializable
data class EditorListItem(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val role: String,
    @JvmField val department: String,
    @JvmField val summary: String? = null,
    @JvmField val email: String? = null,
    @JvmField val authorId: String? = null
) : ListItem()
