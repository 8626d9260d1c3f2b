/*
 * Models a special feature with an id, optional texts and per-language translations, and can be
 * serialized with kotlinx.serialization. Callers get a display name that marks non-custom
 * features, or a translated copy built from the language map. Equality, hashing and string output
 * cover every property through Commons Lang builders. The companion maps feature ids to drawable
 * resources for icons.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class SpecialFeature(
    @SerialName("")
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val descriptionLegal: String? = null,
    var languageMap: Map<String, Translation>? = null
) {

    val formattedName: String
        get() = name + if (isCustom()) "" else " *"

    /**
     * Returns a new instance rather than changing this one, and carries over id and languageMap
     * unchanged.
     */
    fun getTranslated(language: String): SpecialFeature {
        if (language == "") {
            return this
        }
        // A language missing from the map, or a null map, yields empty strings rather than falling
        // back to the untranslated texts.
        val name = languageMap?.get(language)?.name ?: ""
        val description = languageMap?.get(language)?.description ?: ""
        val descriptionLegal = languageMap?.get(language)?.descriptionLegal ?: ""
        return SpecialFeature(id, name, description, descriptionLegal, languageMap)
    }

    // Ids above 12 belong to custom special features
    fun isCustom(): Boolean {
        return id > 12
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is SpecialFeature) {
            return false
        }
        // All five properties are compared, which matches hashCode so equal instances hash alike.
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

    companion object Icons {

        fun getIconById(featureId: Int): Int {
            // Ids without an entry, including every id from 3 to 24, return 0, so callers must
            // treat 0 as no icon.
            return icons[featureId] ?: 0
        }

        private val icons = mapOf(
            1 to com.selmemex.mobilesdk.R.drawable.ic_23,
            2 to com.selmemex.mobilesdk.R.drawable.ic_24,
            25 to com.selmemex.mobilesdk.R.drawable.ic_70,
            26 to com.selmemex.mobilesdk.R.drawable.ic_10,
            27 to com.selmemex.mobilesdk.R.drawable.ic_72,
            28 to com.selmemex.mobilesdk.R.drawable.ic_71,
            29 to com.selmemex.mobilesdk.R.drawable.ic_74,
            30 to com.selmemex.mobilesdk.R.drawable.ic_73
        )
    }
}
