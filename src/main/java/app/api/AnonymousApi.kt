/*
 * Ktor-based client with one GET call that reads the signed-in user's email and display name. The
 * caller's token is sent as a Bearer Authorization header on that call only.
 */
package app.api

import api.ApiClient
import api.HttpMethod
import api.RequestConfig
import api.ResponseWrapper
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import kotlinx.serialization.Serializable

/**
 * Client for the login provider's user info, read with the user's own access token (it gets no
 * shared auth provider).
 */
class AnonymousApi(baseUrl: String, clientConfig: HttpClientEngine?, logLevel: Int) : ApiClient(baseUrl, clientConfig, logLevel) {

    /**
     * Both fields default to null, so a reply missing either one still decodes.
     */
    @Serializable
    data class UserInfo(val email: String? = null, val displayName: String? = null)

    suspend fun fetchUserInfo(token: String): ResponseWrapper<UserInfo> {
        val config = RequestConfig(
            method = HttpMethod.GET,
            path = "/userinfo",
            headers = mapOf("Authorization" to "Bearer $token"),
        )
        /**
         * EmptyContent sends no request body; wrapResponse decodes the reply into UserInfo.
         */
        return wrapResponse<UserInfo>(sendRequest(config, EmptyContent))
    }
}
