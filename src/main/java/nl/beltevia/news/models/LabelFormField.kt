package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** The `label` form field: a title and a line of text, no input. */
@Serializable
data class LabelFormField(
    @JvmField val id: String,
    @JvmField val isRequired: Boolean = false,
    @JvmField val type: FormField.Type? = null,
    @JvmField val title: String? = null,
    @JvmField val label: String? = null
) : FormField()
