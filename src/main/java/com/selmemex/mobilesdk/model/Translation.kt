/*
 * Holds a nullable name, description and legal description, and can be serialized both with
 * kotlinx.serialization and as java.io.Serializable; equality, hashing and text form all run over
 * these three fields through Apache Commons Lang builders.
 */
package com.selmemex.mobilesdk.model

import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class Translation(
    val name: String?,
    val description: String?,
    val descriptionLegal: String?,
) : java.io.Serializable {

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Translation) return false
        // Destructuring follows constructor order, pairing each field with its counterpart in the
        // other translation.
        val (otherName, otherDescription, otherDescriptionLegal) = other
        return EqualsBuilder()
            .append(name, otherName)
            .append(description, otherDescription)
            .append(descriptionLegal, otherDescriptionLegal)
            .isEquals
    }

    /**
     * Uses the same fields as equals, so equal translations hash alike.
     */
    override fun hashCode(): Int =
        HashCodeBuilder()
            .append(name)
            .append(description)
            .append(descriptionLegal)
            .toHashCode()

    override fun toString(): String =
        ToStringBuilder(this)
            .append("name", name)
            .append("description", description)
            .append("descriptionLegal", descriptionLegal)
            .toString()
}
