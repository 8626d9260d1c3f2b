/*
 * Decodes one file-upload field: type holds the field kind, while fileType says which kind of file
 * may be picked and stays null when absent.
 */
package nl.beltevia.news.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `file-upload` form field: a file that the user picks, of the given kind. */
@Serializable
data class FileUploadFormField(
    @JvmField val id: String,
    @JvmField val isRequired: Boolean = false,
    @JvmField val type: FormField.Type? = null,
    @JvmField val title: String? = null,
    @JvmField val label: String? = null,
    @JvmField val fileType: FileType? = null
) : FormField() {
    @Serializable
    enum class FileType {
        @SerialName("image") image,
        @SerialName("video") video,
        @SerialName("document") document,
        UNKNOWN
    }
}
