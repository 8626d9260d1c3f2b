/*
 * Lists page kinds that kotlinx.serialization decodes from their serial names, so
 * "editor-overview" becomes editorMinusOverview and "photo-album" becomes photoMinusAlbum. By
 * default, a string not listed here fails to decode instead of becoming UNKNOWN.
 */
package app.imagery

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of a page (the page's `type`), which picks the screen that shows it. */
@Serializable
enum class ArticleType {
    @SerialName("news") news,
    @SerialName("article") article,
    @SerialName("video") video,
    @SerialName("selritia") selritia,
    @SerialName("livestream") livestream,
    @SerialName("page") page,
    @SerialName("editor") editor,
    @SerialName("editor-overview") editorMinusOverview,
    @SerialName("weather") weather,
    @SerialName("traffic") traffic,
    @SerialName("search") search,
    @SerialName("program") program,
    @SerialName("radio-detail") radioMinusDetail,
    @SerialName("playlist") playlist,
    @SerialName("epg") epg,
    @SerialName("podcast") podcast,
    @SerialName("channels") channels,
    @SerialName("photo-album") photoMinusAlbum,
    @SerialName("newsletters") newsletters,
    UNKNOWN
}
