/*
 * Describes a one-line form field whose optional input check and autofill kind are decoded from
 * wire strings through @SerialName.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `short-answer` form field: one line of text, checked by its validation kind. */
@Serializable
data class ShortAnswerFormField(
    @JvmField val id: String,
    @JvmField val key: String,
    @JvmField val isRequired: Boolean = false,
    @JvmField val type: FormField.Type? = null,
    @JvmField val title: String? = null,
    @JvmField val label: String? = null,
    @SerialName("validation") @JvmField val kind: Validation? = null,
    @JvmField val autofill: Autofill? = null,
    /** The placeholder text of the input. */
    @JvmField val hint: String? = null
) : TextFormField() {
    /**
     * The JSON key is "validation" while the property is kind, so renaming kind does not change
     * the wire format.
     */
    @Serializable
    enum class Validation {
        /**
         * Decoding matches the wire string, not the constant name: "numeric-integer" becomes
         * numericMinusInteger.
         */
        @SerialName("numeric-integer") numericMinusInteger,
        @SerialName("numeric-floating-point") numericMinusFloatingMinusPoint,
        @SerialName("email") email,
        @SerialName("phone") phone
    }

    @Serializable
    enum class Autofill {
        /**
         * _name is read from the wire string "name"; the constant's Kotlin spelling plays no part
         * in decoding.
         */
        @SerialName("name") _name,
        @SerialName("email") email
    }
}
