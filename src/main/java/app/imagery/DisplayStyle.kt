/*
 * Declares the serialized name of the article-row style: "default" maps to default, and UNKNOWN,
 * having no @SerialName, uses its own constant name.
 */
package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * NewsCategoryList.displayStyle / NewsCategoryPreview.displayStyle: how the small article rows of
 * the component are drawn. The app knows only the default form; any other value decodes to
 * UNKNOWN and is drawn as the default.
 */
@Serializable
enum class DisplayStyle {
    @SerialName("default") default,
    UNKNOWN
}
