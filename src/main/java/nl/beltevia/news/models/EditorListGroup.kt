package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `editor-list-group` page component: the common component fields plus those of [EditorListGroupAllOf]. */
@Serializable
data class EditorListGroup(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.editorMinusListMinusGroup,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    override val items: List<EditorListItem>
) : ListGroup()
