package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A news subject the user can select (NewsSubjectsModel); selecting it follows its push topic, if it has one. */
@Serializable
data class Subject(
    @JvmField val id: String,
    @JvmField val title: String? = null,
    @JvmField val topic: String? = null
)
