package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/** A fillable form (GET /forms/{formId}, app/api/FormsApi): its fields in order and the texts around them. */
@Serializable
data class Form(
    @JvmField val id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val fields: List<FormField> = emptyList(),
    @JvmField val sendButtonText: String? = null,
    @JvmField val cancelButtonText: String? = null,
    @JvmField val successMessage: String? = null,
    /** The version of the form, sent with a submission (FormSubmitter). */
    @JvmField val version: Int? = null
)
