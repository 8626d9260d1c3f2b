/*
 * Sends a POST vote for one photo in an album through the inherited ApiClient. The album and photo
 * ids go into the path template and an optional Accept header is added. The result of request is
 * passed to wrapResponse typed as Unit, so no response model is returned.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine

class PhotoAlbumService(baseUrl: String, clientConfig: HttpClientEngine?, options: Int) : ApiClient(
    baseUrl,
    clientConfig,
    options
) {
    /**
     * Votes for a photo in a photo album
     *
     * @param albumId
     * @param photoId
     * @param accept
     * @return Unit
     */
    suspend fun voteForPhoto(
        albumId: kotlin.String?,
        photoId: kotlin.String?,
        accept: kotlin.String?,
    ): ResponseWrapper<kotlin.Unit> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        val localVariableHeaders = mutableMapOf<String, String>()
        if (accept != null)
            localVariableHeaders["Accept"] = accept.toString()
        // A null id is printed as the text "null" by the string template, so the path becomes
        // /photo-album/null/vote/7.
        val localVariableConfig = RequestConfig(
            method = HttpMethod.POST,
            path = "/photo-album/{albumId}/vote/{photoId}".replace("{" + "albumId" + "}", "$albumId")
                .replace("{" + "photoId" + "}", "$photoId"),
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return wrapResponse<kotlin.Unit>(request(localVariableConfig, null))
    }
}
