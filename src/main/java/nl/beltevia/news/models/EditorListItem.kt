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
    @JvmField val authorId: String? = null,
    @JvmField val author: Author = Author()
) : ListItem() {
    /** The editor's name, which the list item carries as its title. */
    val name: String get() = title

    /** The author profile of the editor; its image shows on the card. */
    @Serializable
    data class Author(@JvmField val imageUrl: String? = null)
}
