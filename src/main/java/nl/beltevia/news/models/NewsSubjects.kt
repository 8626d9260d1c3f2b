package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `news-subjects` page component: the subjects a reader can follow (NewsSubjectsModel). */
@Serializable
data class NewsSubjects(
    override val id: String? = null,
    override val type: ComponentType = ComponentType.newsMinusSubjects,
    override val alternate: List<ContentItem2>? = null,
    override val subjects: List<Subject>? = null,
    override val showAnyway: Boolean? = null,
    @JvmField val title: String? = null
) : ContentItem2()
