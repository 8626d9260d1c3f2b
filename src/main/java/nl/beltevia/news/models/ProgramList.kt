package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `program-list` page component: the common component fields plus those of [ProgramListAllOf]. */
@Serializable
data class ProgramList(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.programMinusList,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<String>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val items: List<EpgProgram>
) : ContentItem2()
