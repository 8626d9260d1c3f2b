package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import nl.beltevia.news.models.AssetRating
import nl.beltevia.news.models.Grid
import nl.beltevia.news.models.Lane
import nl.beltevia.news.models.NewsCategoryList
import nl.beltevia.news.models.VideoRecommendation

/**
 * Client for the recommendation, subscriber and scorer endpoints. Each method builds a fresh query
 * map and header map per call and passes them to the inherited request helpers, so no state is
 * shared between calls.
 */
class RecommendationService(baseUrl: String, clientConfig: HttpClientEngine?, options: Int) : ApiClient(
    baseUrl,
    clientConfig,
    options
) {
    /**
     * Sends a PUT with no body and no query parameters. The subscriber id is substituted into the
     * path exactly as given, and a null-free string is required by the signature.
     */
    suspend fun updateSubscriber(subscriberId: String): ResponseWrapper<kotlin.Unit> {
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.PUT,
            path = "/subscriber/{subscriberId}".replace(
                "{" + "subscriberId" + "}",
                "$subscriberId"
            ),
            query = localVariableQuery,
            headers = localVariableHeaders
        )
        return wrapResponse<kotlin.Unit>(request(localVariableConfig, null))
    }

    /**
     * GET grid of assets
     *
     * @param contentType The media content types acceptable for this request
     * @param service Extra query parameters
     * @param hasGroup Sent as the hasGroup query parameter
     * @param authorization Sent as the authorization header
     * @param subscriberId Sent as the x-subscriber-id header
     * @return Grid
     */
    suspend fun fetchGrid(
        contentType: String?,
        service: Map<String, Any?>?,
        hasGroup: Boolean?,
        authorization: String?,
        subscriberId: String?,
    ): ResponseWrapper<Grid> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (service != null) {
            // Each extra parameter is wrapped in a one-element list, so a null value becomes a
            // list holding null. These are added first, so the named parameters set below replace
            // any entry with the same key.
            localVariableQuery.putAll(service.mapValues { listOf(it.value.toString()) })
        }
        if (hasGroup != null)
            // Sent as the text "true" or "false". This replaces a "hasGroup" entry supplied
            // through service.
            localVariableQuery["hasGroup"] = listOf(hasGroup.toString())
        val localVariableHeaders = mutableMapOf<String, String>()
        if (contentType != null)
            // A null argument leaves the header out entirely rather than sending an empty value.
            // The same holds for authorization and x-subscriber-id.
            localVariableHeaders["accept"] = contentType.toString()
        if (authorization != null)
            localVariableHeaders["authorization"] = authorization.toString()
        if (subscriberId != null)
            localVariableHeaders["x-subscriber-id"] = subscriberId.toString()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/recommendations/grid",
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return wrapResponse<Grid>(request(localVariableConfig, null))
    }

    /**
     * GET lane of assets
     *
     * @param contentType The media content types acceptable for this request
     * @param service Extra query parameters
     * @param hasGroup Sent as the hasGroup query parameter
     * @param authorization Sent as the authorization header
     * @param subscriberId Sent as the x-subscriber-id header
     * @return Lane
     */
    suspend fun fetchLane(
        contentType: String?,
        service: Map<String, Any?>?,
        hasGroup: Boolean?,
        authorization: String?,
        subscriberId: String?,
    ): ResponseWrapper<Lane> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (service != null) {
            localVariableQuery.putAll(service.mapValues { listOf(it.value.toString()) })
        }
        if (hasGroup != null)
            localVariableQuery["hasGroup"] = listOf(hasGroup.toString())
        val localVariableHeaders = mutableMapOf<String, String>()
        if (contentType != null)
            localVariableHeaders["accept"] = contentType.toString()
        if (authorization != null)
            localVariableHeaders["authorization"] = authorization.toString()
        if (subscriberId != null)
            localVariableHeaders["x-subscriber-id"] = subscriberId.toString()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/recommendations/lane",
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return wrapResponse<Lane>(request(localVariableConfig, null))
    }

    /**
     * GET the news category list
     *
     * @param contentType The media content types acceptable for this request
     * @param service Extra query parameters
     * @param hasGroup Sent as the hasGroup query parameter
     * @param authorization Sent as the authorization header
     * @param subscriberId Sent as the x-subscriber-id header
     * @return NewsCategoryList
     */
    suspend fun fetchNewsCategories(
        contentType: String?,
        service: Map<String, Any?>?,
        hasGroup: Boolean?,
        authorization: String?,
        subscriberId: String?,
    ): ResponseWrapper<NewsCategoryList> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (service != null) {
            localVariableQuery.putAll(service.mapValues { listOf(it.value.toString()) })
        }
        if (hasGroup != null)
            localVariableQuery["hasGroup"] = listOf(hasGroup.toString())
        val localVariableHeaders = mutableMapOf<String, String>()
        if (contentType != null)
            localVariableHeaders["accept"] = contentType.toString()
        if (authorization != null)
            localVariableHeaders["authorization"] = authorization.toString()
        if (subscriberId != null)
            localVariableHeaders["x-subscriber-id"] = subscriberId.toString()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/recommendations/news-category-list",
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        return wrapResponse<NewsCategoryList>(request(localVariableConfig, null))
    }

    /**
     * Unlike the other fetch methods, this one has no extra-parameter map. The only query values
     * are config and hasGroup, and each is left out when null.
     */
    suspend fun fetchPage(
        contentType: String?,
        config: String?,
        hasGroup: Boolean?,
        authorization: String?,
        subscriberId: String?,
    ): ResponseWrapper<GetPageRecommendationsResponse> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (config != null)
            // Passed through as a single-value list, so it matches the shape of the other query
            // entries.
            localVariableQuery["config"] = listOf(config)
        if (hasGroup != null)
            localVariableQuery["hasGroup"] = listOf(hasGroup.toString())
        val localVariableHeaders = mutableMapOf<String, String>()
        if (contentType != null)
            localVariableHeaders["accept"] = contentType.toString()
        if (authorization != null)
            localVariableHeaders["authorization"] = authorization.toString()
        if (subscriberId != null)
            localVariableHeaders["x-subscriber-id"] = subscriberId.toString()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/recommendations/page",
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        // Null components are dropped before the body reaches callers. The filtered result is a
        // new response.
        return mapResponse(wrapResponse<GetPageRecommendationsResponse>(request(localVariableConfig, null))) { response ->
            GetPageRecommendationsResponse(response.items.filter { asset ->
                asset != null
            }.toMutableList())
        }
    }

    /**
     * GET video assets of the recommendations
     *
     * @param contentType The media content types acceptable for this request
     * @param subscriberId Sent as the x-subscriber-id header
     * @param service Extra query parameters
     * @return GetVideoRecommendationsResponse
     */
    suspend fun fetchVideo(
        contentType: String?,
        subscriberId: String?,
        service: Map<String, Any?>?,
    ): ResponseWrapper<GetVideoRecommendationsResponse> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (service != null) {
            localVariableQuery.putAll(service.mapValues { listOf(it.value.toString()) })
        }
        val localVariableHeaders = mutableMapOf<String, String>()
        // This call sends no authorization header, only accept and x-subscriber-id.
        if (contentType != null)
            localVariableHeaders["accept"] = contentType.toString()
        if (subscriberId != null)
            localVariableHeaders["x-subscriber-id"] = subscriberId.toString()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.GET,
            path = "/recommendations/video",
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        // Only assets with a non-blank url, a duration above zero and a non-blank urn are kept. An
        // asset with duration 0 or a blank url is dropped even if its urn is set.
        return mapResponse(wrapResponse<GetVideoRecommendationsResponse>(request(localVariableConfig, null))) { response ->
            GetVideoRecommendationsResponse((response.items as List<VideoRecommendation>).filter { asset ->
                asset.url.isNotBlank() && asset.duration > 0 && !asset.urn.isNullOrBlank()
            }.toMutableList())
        }
    }

    /**
     * Posts an asset rating to the scorer
     *
     * @param contentType The media content types acceptable for this request
     * @param service Extra query parameters
     * @param contextId Sent as the contextId query parameter
     * @param authorization Sent as the authorization header
     * @param subscriberId Sent as the x-subscriber-id header
     * @param assetRating The rating sent as JSON body
     * @return Unit
     */
    suspend fun postScore(
        contentType: String?,
        service: Map<String, Any?>?,
        contextId: String?,
        authorization: String?,
        subscriberId: String?,
        assetRating: AssetRating,
    ): ResponseWrapper<kotlin.Unit> {
        val localVariableQuery = mutableMapOf<String, List<String>>()
        if (service != null) {
            localVariableQuery.putAll(service.mapValues { listOf(it.value.toString()) })
        }
        if (contextId != null)
            // Added after the service entries, so this value wins over a "contextId" key in
            // service.
            localVariableQuery["contextId"] = listOf(contextId)
        val localVariableHeaders = mutableMapOf<String, String>()
        if (contentType != null)
            localVariableHeaders["accept"] = contentType.toString()
        if (authorization != null)
            localVariableHeaders["authorization"] = authorization.toString()
        if (subscriberId != null)
            localVariableHeaders["x-subscriber-id"] = subscriberId.toString()
        val localVariableConfig = RequestConfig(
            method = HttpMethod.POST,
            path = "/scorer",
            headers = localVariableHeaders,
            query = localVariableQuery
        )
        // Unlike the other calls, this one uses jsonRequest and sends the rating as the JSON body
        // instead of NoBody.
        return wrapResponse<kotlin.Unit>(request(localVariableConfig, assetRating))
    }
}
