/*
 * Models a serializable special purpose with localized text, a display name and an icon lookup.
 * getTranslated builds a new instance from the languageMap entry for one language and keeps id and
 * the map, so the result can be translated again. isCustom, which depends only on id, decides
 * whether formattedName adds a marker. equals, hashCode and toString cover the same five fields.
 */
package com.selmemex.mobilesdk.model

import com.selmemex.mobilesdk.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

@Serializable
data class SpecialPurpose(
  @SerialName("") val id: Int,
  @SerialName("name") val name: String? = null,
  @SerialName("description") val description: String? = null,
  @SerialName("descriptionLegal") val descriptionLegal: String? = null,
  var languageMap: Map<String, Translation>? = null
) {
  fun getTranslated(language: String): SpecialPurpose {
    // An empty language code skips translation and returns this same instance.
    if (language == "") return this
    val languageTranslation = languageMap?.get(language)
    // A missing map or entry gives empty strings, not null: id 3 with no "de" entry becomes name
    // "" and description "".
    val name = languageTranslation?.name ?: ""
    val description = languageTranslation?.description ?: ""
    val descriptionLegal = languageTranslation?.descriptionLegal ?: ""
    return SpecialPurpose(
      id,
      name,
      description,
      descriptionLegal,
      languageMap
    )
  }

  /**
   * Standard purposes end with " *": id 3 named "Ads" gives "Ads *", while id 25 gives just "Ads".
   */
  val formattedName: String
    get() = name +
        if (this.isCustom) {
          ""
        } else {
          " *"
        }

  // Ids above 24 are custom special purposes
  val isCustom: Boolean
    get() = id > 24

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpecialPurpose) return false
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
    private val icons: Map<Int, Int> = hashMapOf(
      1 to R.drawable.ic_26,
      2 to R.drawable.ic_27,
      25 to R.drawable.ic_70,
      26 to R.drawable.ic_10,
      27 to R.drawable.ic_72,
      28 to R.drawable.ic_71,
      29 to R.drawable.ic_74,
      30 to R.drawable.ic_73
    )

    fun getIconById(iconId: Int): Int {
      // Ids missing from the table, such as 3, return 0 instead of a drawable resource.
      return icons[iconId] ?: 0
    }
  }
}
