/*
 * PageService builds GET requests for several page endpoints and wraps each response for typed
 * decoding as Page. Each method fills a RequestConfig with a path, optional headers and query
 * values, sends it with an empty body through the inherited sendRequest, and returns a
 * ResponseWrapper holding a TypedBodyProcessor. processResponse is not called here, so callers
 * handle the response. getPageById reuses getPage with Accept-Language left null.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import app.http.TypedBodyProcessor
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo
import nl.beltevia.news.models.Page

class PageService(
    baseUrl: String,
    httpClientInit: HttpClientEngine?,
    flags: Int,
) : ApiClient(baseUrl, httpClientInit, flags) {
    /**
     * Get a common page.
     */
    suspend fun getPage(
        id: String,
        accept: String?,
        acceptLanguage: String?,
    ): ResponseWrapper<Page> {
        // The {id} placeholder is replaced textually, so id 42 gives the path /page/42.
        val config =
            RequestConfig(
                method = HttpMethod.GET,
                path = "/page/{id}".replace("{id}", id),
                headers =
                    buildMap {
                        // A header is put in the map only when its argument is non-null, so a null
                        // argument leaves that header out of this map instead of sending an empty
                        // value.
                        accept?.let { this["Accept"] = it }
                        acceptLanguage?.let { this["Accept-Language"] = it }
                    },
                query = mapOf(),
            )

        // EmptyContent is passed because none of these GET calls has a request body.
        val response = sendRequest(config, EmptyContent)
        return ResponseWrapper(
            response = response,
            processor = TypedBodyProcessor(typeInfo<Page>()),
        )
    }

    /**
     * Get a page by id, with the Accept header only (PageViewModel2.loadPageById).
     */
    suspend fun getPageById(
        id: String,
        accept: String?,
    ): ResponseWrapper<Page> = getPage(id, accept, null)

    /**
     * Get the home page
     */
    suspend fun getHomePage(accept: String?): ResponseWrapper<Page> {
        // The home page path is fixed, so Accept is the only input.
        val config =
            RequestConfig(
                method = HttpMethod.GET,
                path = "/page/home",
                headers =
                    buildMap {
                        accept?.let { this["Accept"] = it }
                    },
                query = mapOf(),
            )

        val response = sendRequest(config, EmptyContent)
        return ResponseWrapper(
            response = response,
            processor = TypedBodyProcessor(typeInfo<Page>()),
        )
    }

    /**
     * Get a page for a photo album.
     */
    suspend fun getPhotoAlbumPage(
        id: String,
        accept: String?,
    ): ResponseWrapper<Page> {
        // The id sits in the middle of this path, so id 7 gives /photo-album/7/page.
        val config =
            RequestConfig(
                method = HttpMethod.GET,
                path = "/photo-album/{id}/page".replace("{id}", id),
                headers =
                    buildMap {
                        accept?.let { this["Accept"] = it }
                    },
                query = mapOf(),
            )

        val response = sendRequest(config, EmptyContent)
        return ResponseWrapper(
            response = response,
            processor = TypedBodyProcessor(typeInfo<Page>()),
        )
    }

    /**
     * Get a page for a playlist.
     */
    suspend fun getPlaylistPage(
        accept: String?,
        channelId: String,
        startDate: String?,
        endDate: String?,
    ): ResponseWrapper<Page> {
        val config =
            RequestConfig(
                method = HttpMethod.GET,
                path = "/page/playlist/{channelId}".replace("{channelId}", channelId),
                headers =
                    buildMap {
                        accept?.let { this["Accept"] = it }
                    },
                query =
                    buildMap {
                        // Query values are lists of strings, and a null bound leaves that key out
                        // of the map. Passing only startDate puts just startDate in the query.
                        startDate?.let { this["startDate"] = listOf(it) }
                        endDate?.let { this["endDate"] = listOf(it) }
                    },
            )

        val response = sendRequest(config, EmptyContent)
        return ResponseWrapper(
            response = response,
            processor = TypedBodyProcessor(typeInfo<Page>()),
        )
    }
}
