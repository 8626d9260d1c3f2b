package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `table` page component: the common component fields plus those of [TableAllOf]. */
@Serializable
data class Table(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.table,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val content: String,
    @JvmField val title: String? = null
) : ContentItem2()
