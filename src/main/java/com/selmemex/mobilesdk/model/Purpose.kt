/*
 * Purpose describes one processing purpose: its id, name, description texts and per-language
 * translations, serializable with kotlinx.serialization. Ids above 24 count as custom, so
 * formattedName adds " *" only to ids up to 24, and idForTCString shifts custom ids down by 24 (27
 * becomes 3). getTranslated builds a new Purpose from the languageMap entry for one language.
 * Equality, hashing and text output cover all five constructor fields.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

/**
 * Object which describes a purpose of processing
 *
 * @constructor Creates Purpose.
 */
@Serializable
data class Purpose(
    @SerialName("") val id: Int,
    val name: String? = null,
    val description: String? = null,
    val descriptionLegal: String? = null,
    var languageMap: Map<String, Translation>? = null
) {

    companion object Icons {
        /**
         * Only ids 1 to 10 and 25 to 30 have icons; getIconById returns 0 for any other id, such
         * as 11.
         */
        private val icons = mapOf(
            1 to R.drawable.ic_16,
            2 to R.drawable.ic_17,
            3 to R.drawable.ic_18,
            4 to R.drawable.ic_19,
            5 to R.drawable.ic_20,
            6 to R.drawable.ic_21,
            7 to R.drawable.ic_22,
            8 to R.drawable.ic_23,
            9 to R.drawable.ic_24,
            10 to R.drawable.ic_25,
            25 to R.drawable.ic_70,
            26 to R.drawable.ic_10,
            27 to R.drawable.ic_72,
            28 to R.drawable.ic_71,
            29 to R.drawable.ic_74,
            30 to R.drawable.ic_73
        )

        /**
         * Get icon by a purpose ID
         *
         * @param id An id of a purpose
         */
        fun getIconById(id: Int): Int = icons[id] ?: 0
    }

    /**
     * Property '(id > 24)'
     */
    val isCustom
        get() = id > 24

    /**
     * Property 'name' with added '*' if the purpose is not a custom one
     */
    val formattedName
        get() = "$name${if (!isCustom) " *" else ""}"

    /**
     * Purpose ID which is required for TCF strings.
     */
    val idForTCString
        get() = if (isCustom) id - 24 else id

    /**
     * Generates a translated purpose for the language provided in 'language' variable
     *
     * Returns Purpose object
     */
    fun getTranslated(language: String): Purpose {
        // An empty language code returns this same instance rather than a translated copy.
        if (language == "") return this

        // A missing language entry or a null languageMap gives empty strings, not nulls, for the
        // three texts. The map is carried over so the result can be translated again.
        return Purpose(
            id,
            languageMap?.get(language)?.name ?: "",
            languageMap?.get(language)?.description ?: "",
            languageMap?.get(language)?.descriptionLegal ?: "",
            languageMap
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Purpose) return false
        // Because languageMap is a var, reassigning it changes both equals and hashCode for this
        // instance.
        return EqualsBuilder()
            .append(id, other.id)
            .append(name, other.name)
            .append(description, other.description)
            .append(descriptionLegal, other.descriptionLegal)
            .append(languageMap, other.languageMap)
            .isEquals
    }

    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(id)
            .append(name)
            .append(description)
            .append(descriptionLegal)
            .append(languageMap)
            .toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder(this)
            .append("", id)
            .append("name", name)
            .append("description", description)
            .append("descriptionLegal", descriptionLegal)
            .append("languageMap", languageMap)
            .toString()
    }

}
