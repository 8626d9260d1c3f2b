/*
 * Abstract base of all form fields, encoded by FormFieldSerializer; its Type enum names the field
 * kinds that the JSON type string can take.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.FormFieldSerializer

/**
 * A field of a form. The JSON object's `type` picks the subclass
 * (app.component.parser.ComponentDecoder.decodeFormField); an unknown type becomes
 * app.component.parser.UnknownContentPage.
 */
@Serializable(with = FormFieldSerializer::class)
abstract class FormField {
    @Serializable
    enum class Type {
        @SerialName("label") label,
        @SerialName("short-answer") shortMinusAnswer,
        @SerialName("paragraph") paragraph,
        @SerialName("multiple-choice") multipleMinusChoice,
        @SerialName("dropdown") dropdown,
        @SerialName("checkboxes") checkboxes,
        @SerialName("link-checkbox") linkMinusCheckbox,
        @SerialName("file-upload") fileMinusUpload,
        UNKNOWN
    }
}
