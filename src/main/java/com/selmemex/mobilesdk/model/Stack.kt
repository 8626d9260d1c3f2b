/*
 * Stack is a serializable Room entity for the "stacks" table that holds lists of purpose and
 * special-feature ids plus a name and description. The languageMap is excluded from Room storage
 * by @Ignore and supplies per-language texts to getTranslated. equals, hashCode and toString all
 * cover the same six properties through commons-lang builders.
 */
package com.selmemex.mobilesdk.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
@Entity(tableName = "stacks")
public data class Stack(
    @PrimaryKey
    @SerialName("")
    public var id: Int,
    public var purposes: List<Int>? = null,
    public var specialFeatures: List<Int>? = null,
    public var name: String? = null,
    public var description: String? = null,
    @Ignore
    public var languageMap: Map<String, Translation>? = null
) {
    // Empty stack with empty lists and blank texts
    public constructor() : this(0, emptyList(), emptyList(), "", "", null)

    /**
     * Builds a new Stack whose name and description come from the Translation stored under the
     * given language. A null map or an absent language gives empty texts, not the receiver's own.
     * The id, the lists and the map are passed as the same references.
     */
    public fun getTranslated(language: String): Stack {
        // Skips the lookup entirely, so the caller gets back the receiver instance itself.
        if (language == "") {
            return this
        }
        return Stack(
            this.id,
            this.purposes,
            this.specialFeatures,
            languageMap?.get(language)?.name.orEmpty(),
            languageMap?.get(language)?.description.orEmpty(),
            this.languageMap
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Stack) {
            return false
        }
        // languageMap takes part in equality even though Room ignores it, so a stack with a null
        // map never equals an otherwise identical stack that has translations.
        return EqualsBuilder()
            .append(id, other.id)
            .append(purposes, other.purposes)
            .append(specialFeatures, other.specialFeatures)
            .append(name, other.name)
            .append(description, other.description)
            .append(languageMap, other.languageMap)
            .isEquals
    }

    /**
     * Uses the same fields in the same order as equals, so equal stacks always hash alike.
     */
    override fun hashCode(): Int {
        return HashCodeBuilder()
            .append(id)
            .append(purposes)
            .append(specialFeatures)
            .append(name)
            .append(description)
            .append(languageMap)
            .toHashCode()
    }

    override fun toString(): String {
        return ToStringBuilder(this)
            .append("", id)
            .append("purposes", purposes)
            .append("specialFeatures", specialFeatures)
            .append("name", name)
            .append("description", description)
            .append("languageMap", languageMap)
            .toString()
    }
}
