package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `paragraph` form field: several lines of text. */
@Serializable
data class ParagraphFormField(
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val isRequired: Boolean = false,
    @JvmField val type: FormField.Type? = null,
    @JvmField val title: String? = null,
    @JvmField val label: String? = null,
    /** The placeholder text of the input. */
    @JvmField val hint: String? = null
) : TextFormField()
