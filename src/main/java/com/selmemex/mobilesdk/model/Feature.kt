/*
 * Models a serializable feature with optional texts and a per-language translation map, offering a
 * translated copy, a display name marked by an id threshold, and an id-to-drawable lookup.
 * getTranslated reads languageMap to build a new Feature, and equals, hashCode and toString cover
 * the same five properties, keeping them consistent. The companion holds a fixed icon table
 * independent of any instance.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Feature(
    @SerialName("")
    val id: Int,
    val name: String? = null,
    val description: String? = null,
    val descriptionLegal: String? = null,
    var languageMap: Map<String, Translation>? = null
) {
    fun getTranslated(language: String): Feature {
        // An empty language code returns this same instance untouched.
        if (language == "") {
            return this
        }
        // A null map or absent key leaves translation null, so every text field of the copy
        // becomes an empty string, not null.
        val translation = languageMap?.get(language)
        return Feature(
            id,
            translation?.name ?: "",
            translation?.description ?: "",
            translation?.descriptionLegal ?: "",
            languageMap
        )
    }

    /**
     * Ids above 12 count as custom; formattedName marks only the others, e.g. id 5 gets " *"
     * appended, id 13 does not.
     */
    val isCustom: Boolean
        get() = id > 12
    val formattedName: String get() = this.name + if (isCustom) "" else " *"

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Feature) {
            return false
        }
        return EqualsBuilder()
            .append(id, other.id)
            .append(name, other.name)
            .append(description, other.description)
            .append(descriptionLegal, other.descriptionLegal)
            .append(languageMap, other.languageMap)
            .isEquals
    }

    /**
     * Reassigning languageMap changes this hash.
     */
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
        private val icons = mapOf<Int, Int>(
            Pair(1, R.drawable.ic_28),
            Pair(2, R.drawable.ic_29),
            Pair(3, R.drawable.ic_30),
            Pair(25, R.drawable.ic_70),
            Pair(26, R.drawable.ic_10),
            Pair(27, R.drawable.ic_72),
            Pair(28, R.drawable.ic_71),
            Pair(29, R.drawable.ic_74),
            Pair(30, R.drawable.ic_73),
        )

        /**
         * Unmapped ids, such as 4, return 0.
         */
        fun getIconById(id: Int): Int {
            return icons[id] ?: 0
        }
    }
}
