/*
 * Wraps the session, device and profile endpoints of an HTTP API as suspend functions built on the
 * inherited ApiClient. Each method builds a RequestConfig from an HTTP verb, a path with any
 * placeholder filled in, and query and header maps. Those maps hold only the arguments that are
 * not null. The method then passes that config and a body, or EmptyContent, to the inherited
 * request call. The raw response comes back inside a ResponseWrapper whose TypedBodyProcessor
 * carries Ktor TypeInfo for the expected model. The class keeps no state of its own and enforces
 * no call order, so tokens are passed in by the caller on every call.
 */
package app.api

import api.ApiClient
import api.RequestConfig
import api.HttpMethod
import api.ResponseWrapper
import nl.beltevia.news.models.AnonymousSession
import nl.beltevia.news.models.CreateAnonymousProfileBody
import nl.beltevia.news.models.Device
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.DeviceToken
import nl.beltevia.news.models.LogoutRequestBody
import nl.beltevia.news.models.NPOTokensAndDeviceToken
import nl.beltevia.news.models.NPOidSession
import nl.beltevia.news.models.Preferences
import nl.beltevia.news.models.RegionListResponse
import nl.beltevia.news.models.RegionSubscriptionPayload
import nl.beltevia.news.models.SessionTokens
import nl.beltevia.news.models.TopicSubscriptionPayload
import nl.beltevia.news.models.UpdateDeviceToken
import app.http.TypedBodyProcessor
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * UserApi
 */
@OptIn(ExperimentalStdlibApi::class)
class UserApi(baseUrl: String, config: HttpClientEngine?, clientError: Int) : ApiClient(baseUrl, config, clientError) {

    /**
     * Start an anonymous session
     * 
     * Start a session without signing in.
     *
     * @param accept Accept header 
     * @param personalization label of personalization 
     * @param xrmSubscriberId data layer subscriber id 
     * @param createAnonymousProfileBody request body 
     * @return [AnonymousSession]
     */

    suspend fun createSession(accept: kotlin.String?, personalization: kotlin.Int?, xrmSubscriberId: kotlin.String?, createAnonymousProfileBody: CreateAnonymousProfileBody) : ResponseWrapper<AnonymousSession> {
        // The whole request is described up front in one config, so request receives verb, path,
        // query and headers together. This path has no placeholder to fill.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.POST,
                path = "/sessions",
                query = mutableMapOf<String, List<String>>().apply {
                    // Query values are lists, so one key could carry repeated values, but here
                    // each key holds a single string. For example, personalization 2 becomes
                    // personalization=["2"]. A null argument leaves the key out rather than
                    // sending an empty value.
                    if (personalization != null) put("personalization", listOf(personalization.toString()))
                    // Like personalization, xrmSubscriberId is added only when it is non-null. It
                    // is already a String, so toString returns the same text.
                    if (xrmSubscriberId != null) put("xrmSubscriberId", listOf(xrmSubscriberId.toString()))
                },
                headers = mutableMapOf<String, String>().apply {
                    // The header map holds one string per name, unlike the list-valued query map.
                    // When accept is null, this method adds no accept entry at all.
                    if (accept != null) put("accept", accept.toString())
                },
        )

        // The CreateAnonymousProfileBody argument is the POST payload. How it is serialised is up
        // to the inherited request call, not this method.
        val localVariableResponse = request(
            localVariableConfig,
            createAnonymousProfileBody
        )
        // typeOf captures the full Kotlin type at compile time, including generic arguments and
        // nullability, which a bare class reference cannot express.
        val localVariableType = typeOf<AnonymousSession>()
        // TypeInfo is given the class, the Java reflection type and the KType together. Reading
        // javaType needs the experimental stdlib opt-in, which is why the class carries the OptIn
        // annotation. The wrapper pairs the response with a processor typed for AnonymousSession.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(AnonymousSession::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Exchange NPO tokens for an NPOID session
     * 
     * Start a session with NPOID
     *
     * @param accept Accept header 
     * @param nPOTokensAndDeviceToken Tokens and device token combined in a single body 
     * @param authorization token 
     * @return [NPOidSession]
     */

    suspend fun createNpoIdSession(accept: kotlin.String?, nPOTokensAndDeviceToken: NPOTokensAndDeviceToken, authorization: kotlin.String?) : ResponseWrapper<NPOidSession> {
        // This endpoint takes no query parameters, so the query map is passed empty rather than
        // omitted.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.POST,
                path = "/npoid/sessions",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    // The authorization value is copied exactly as given. Any scheme prefix must
                    // therefore already be part of the string the caller passes.
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The NPO tokens and the device token travel together in one NPOTokensAndDeviceToken
        // object as the POST payload.
        val localVariableResponse = request(
            localVariableConfig,
            nPOTokensAndDeviceToken
        )
        val localVariableType = typeOf<NPOidSession>()
        // Same typed wrapping as the other methods, here producing a wrapper for NPOidSession.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(NPOidSession::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Fetch the settings of a device
     *
     * @param deviceToken device token 
     * @param accept Accept header 
     * @param authorization token 
     * @return [DeviceSettings]
     */

    suspend fun fetchDeviceSettings(deviceToken: kotlin.String?, accept: kotlin.String?, authorization: kotlin.String?) : ResponseWrapper<DeviceSettings> {
        // The path template is filled by plain string replacement, where the "{" + name + "}"
        // concatenation rebuilds the placeholder text. For example, deviceToken "abc" turns
        // "/device/{deviceToken}/settings" into "/device/abc/settings".
        val localVariableConfig = RequestConfig(
                method = HttpMethod.GET,
                path = "/device/{deviceToken}/settings".replace("{" + "deviceToken" + "}", "$deviceToken"),
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    // Both headers are optional and independent; either can be present without the
                    // other.
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // A GET carries no payload, so Ktor's EmptyContent is passed to fill the body parameter of
        // request.
        val localVariableResponse = request(
            localVariableConfig,
            EmptyContent
        )
        val localVariableType = typeOf<DeviceSettings>()
        // DeviceSettings is the result type here and also the body type of updateDeviceSettings,
        // so the same model moves between the read and the write.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(DeviceSettings::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Fetch profile data
     * 
     * Fetches the logged-in user specific data.
     *
     * @param accept Accept header 
     * @param authorization token 
     * @return [Preferences]
     */

    suspend fun fetchProfile(accept: kotlin.String?, authorization: kotlin.String?) : ResponseWrapper<Preferences> {
        // Profile data is read from the same /profile path that updateProfile writes with PUT.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.GET,
                path = "/profile",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // No payload is sent, so EmptyContent fills the body argument.
        val localVariableResponse = request(
            localVariableConfig,
            EmptyContent
        )
        val localVariableType = typeOf<Preferences>()
        // Preferences is also the body type that updateProfile accepts.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Preferences::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * List subscribed regions
     *
     * @param accept Accept header 
     * @param authorization token 
     * @return [RegionListResponse]
     */

    suspend fun fetchProfileRegions(accept: kotlin.String?, authorization: kotlin.String?) : ResponseWrapper<RegionListResponse> {
        // GET on /profile/regions lists subscriptions. The same path is used with POST in
        // subscribeRegions, and with an extra region segment in unsubscribeRegion.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.GET,
                path = "/profile/regions",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // A read needs no body, so EmptyContent is passed.
        val localVariableResponse = request(
            localVariableConfig,
            EmptyContent
        )
        val localVariableType = typeOf<RegionListResponse>()
        // The response is typed as RegionListResponse.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(RegionListResponse::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Log out and get a new anonymous session
     *
     * @param authorization token 
     * @param accept Accept header 
     * @param logoutRequestBody request body 
     * @param personalization label of personalization 
     * @return [AnonymousSession]
     */

    suspend fun logout(authorization: kotlin.String?, accept: kotlin.String?, logoutRequestBody: LogoutRequestBody, personalization: kotlin.Int?) : ResponseWrapper<AnonymousSession> {
        // Logout posts to /profile/logout with an optional personalization query. The result is an
        // AnonymousSession, the same model that createSession and refreshSession return.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.POST,
                path = "/profile/logout",
                query = mutableMapOf<String, List<String>>().apply {
                    // Only null is checked, so personalization 0 is still sent, as "0".
                    if (personalization != null) put("personalization", listOf(personalization.toString()))
                },
                headers = mutableMapOf<String, String>().apply {
                    if (authorization != null) put("authorization", authorization.toString())
                    // The key here is spelled "Accept", while the other methods use "accept". HTTP
                    // treats header names case-insensitively, so both name the same header on the
                    // wire.
                    if (accept != null) put("Accept", accept.toString())
                },
        )

        // The LogoutRequestBody argument is sent as the POST payload.
        val localVariableResponse = request(
            localVariableConfig,
            logoutRequestBody
        )
        val localVariableType = typeOf<AnonymousSession>()
        // The processor is typed for AnonymousSession, as in createSession.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(AnonymousSession::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Refresh session tokens
     * 
     * Return new session tokens
     *
     * @param accept Accept header 
     * @param sessionTokens Api access and refresh tokens as input 
     * @param personalization label of personalization 
     * @return [AnonymousSession]
     */

    suspend fun refreshSession(accept: kotlin.String?, sessionTokens: SessionTokens, personalization: kotlin.Int?) : ResponseWrapper<AnonymousSession> {
        // Refresh uses PATCH rather than POST. The current access and refresh tokens travel in the
        // SessionTokens body, and this method sets no authorization header.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.PATCH,
                path = "/sessions/refresh",
                query = mutableMapOf<String, List<String>>().apply {
                    // The same rule as the other methods applies: personalization is omitted only
                    // when it is null.
                    if (personalization != null) put("personalization", listOf(personalization.toString()))
                },
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                },
        )

        // The SessionTokens argument is the PATCH payload.
        val localVariableResponse = request(
            localVariableConfig,
            sessionTokens
        )
        val localVariableType = typeOf<AnonymousSession>()
        // The refreshed tokens come back typed as AnonymousSession, not as SessionTokens.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(AnonymousSession::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Register a new device
     *
     * @param accept Accept header 
     * @param authorization token 
     * @param device the device to register 
     * @return [DeviceToken]
     */

    suspend fun registerDevice(accept: kotlin.String?, authorization: kotlin.String?, device: Device) : ResponseWrapper<DeviceToken> {
        // Registration posts the Device body to the fixed /device path, with no placeholder and no
        // query.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.POST,
                path = "/device",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The Device argument is the POST payload.
        val localVariableResponse = request(
            localVariableConfig,
            device
        )
        val localVariableType = typeOf<DeviceToken>()
        // The response is typed as a DeviceToken model, the same type that updateDeviceToken
        // returns.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(DeviceToken::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Update the settings of a device
     *
     * @param deviceToken device token 
     * @param accept Accept header 
     * @param authorization token 
     * @param deviceSettings new settings 
     * @return [Unit]
     */

    suspend fun updateDeviceSettings(deviceToken: kotlin.String?, accept: kotlin.String?, authorization: kotlin.String?, deviceSettings: DeviceSettings) : ResponseWrapper<Unit> {
        // PUT writes settings to the same path that fetchDeviceSettings reads, with the token
        // substituted the same way. For example, "xyz" gives "/device/xyz/settings".
        val localVariableConfig = RequestConfig(
                method = HttpMethod.PUT,
                path = "/device/{deviceToken}/settings".replace("{" + "deviceToken" + "}", "$deviceToken"),
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The new DeviceSettings object is the PUT payload.
        val localVariableResponse = request(
            localVariableConfig,
            deviceSettings
        )
        // typeOf<Unit>() still yields a full KType, so the wrapper is built the same way even
        // though the result type is Unit.
        val localVariableType = typeOf<Unit>()
        // With Unit as the type, the wrapper carries no settings model.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Unit::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Subscribe to regional news
     *
     * @param accept Accept header 
     * @param authorization token 
     * @param regionSubscriptionPayload regions to subscribe to 
     * @return [Unit]
     */

    suspend fun subscribeRegions(accept: kotlin.String?, authorization: kotlin.String?, regionSubscriptionPayload: RegionSubscriptionPayload) : ResponseWrapper<Unit> {
        // POST to /profile/regions adds the regions carried in RegionSubscriptionPayload.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.POST,
                path = "/profile/regions",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The payload object is sent as the POST body.
        val localVariableResponse = request(
            localVariableConfig,
            regionSubscriptionPayload
        )
        val localVariableType = typeOf<Unit>()
        // The result type is Unit, so no region list is typed for this call.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Unit::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Subscribe to topics news
     *
     * @param accept Accept header 
     * @param authorization token 
     * @param topicSubscriptionPayload topics to subscribe to 
     * @return [Unit]
     */

    suspend fun subscribeTopics(accept: kotlin.String?, authorization: kotlin.String?, topicSubscriptionPayload: TopicSubscriptionPayload) : ResponseWrapper<Unit> {
        // Topic subscription mirrors subscribeRegions, posting to /profile/topics instead.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.POST,
                path = "/profile/topics",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The TopicSubscriptionPayload argument is the POST body.
        val localVariableResponse = request(
            localVariableConfig,
            topicSubscriptionPayload
        )
        val localVariableType = typeOf<Unit>()
        // As with subscribeRegions, the wrapper is typed for Unit.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Unit::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Delete region subscription
     *
     * @param accept Accept header 
     * @param authorization token 
     * @param region A string representing a single region. 
     * @return [Unit]
     */

    suspend fun unsubscribeRegion(accept: kotlin.String?, authorization: kotlin.String?, region: kotlin.String) : ResponseWrapper<Unit> {
        // region is a non-null String, unlike deviceToken in the device methods. For example,
        // region "north" gives "/profile/regions/north".
        val localVariableConfig = RequestConfig(
                method = HttpMethod.DELETE,
                path = "/profile/regions/{region}".replace("{" + "region" + "}", "$region"),
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // A DELETE here sends no payload, so EmptyContent is passed.
        val localVariableResponse = request(
            localVariableConfig,
            EmptyContent
        )
        val localVariableType = typeOf<Unit>()
        // The result type is Unit.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Unit::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Delete topic subscription
     *
     * @param accept Accept header 
     * @param authorization token 
     * @param topic A string representing a topic. 
     * @return [Unit]
     */

    suspend fun unsubscribeTopic(accept: kotlin.String?, authorization: kotlin.String?, topic: kotlin.String) : ResponseWrapper<Unit> {
        // For example, topic "sport" gives "/profile/topics/sport". replace swaps every occurrence
        // of the placeholder, and this template has exactly one.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.DELETE,
                path = "/profile/topics/{topic}".replace("{" + "topic" + "}", "$topic"),
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // No payload is sent, so EmptyContent is passed.
        val localVariableResponse = request(
            localVariableConfig,
            EmptyContent
        )
        val localVariableType = typeOf<Unit>()
        // The result type is Unit.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Unit::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Update a device
     *
     * @param deviceToken device token 
     * @param accept Accept header 
     * @param authorization token 
     * @param updateDeviceToken request body 
     * @return [DeviceToken]
     */

    suspend fun updateDeviceToken(deviceToken: kotlin.String?, accept: kotlin.String?, authorization: kotlin.String?, updateDeviceToken: UpdateDeviceToken) : ResponseWrapper<DeviceToken> {
        // This template has no trailing segment, unlike the settings paths. For example, token
        // "abc" gives "/device/abc".
        val localVariableConfig = RequestConfig(
                method = HttpMethod.PUT,
                path = "/device/{deviceToken}".replace("{" + "deviceToken" + "}", "$deviceToken"),
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The UpdateDeviceToken body goes with the PUT to the device path.
        val localVariableResponse = request(
            localVariableConfig,
            updateDeviceToken
        )
        val localVariableType = typeOf<DeviceToken>()
        // The response is typed as DeviceToken, the same model that registerDevice returns.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(DeviceToken::class, localVariableType.javaType, localVariableType)))
    }

    /**
     * Update profile
     *
     * @param accept Accept header 
     * @param authorization token 
     * @param preferences new profile data 
     * @return [Unit]
     */

    suspend fun updateProfile(accept: kotlin.String?, authorization: kotlin.String?, preferences: Preferences) : ResponseWrapper<Unit> {
        // PUT on /profile with a Preferences body is the write side of fetchProfile.
        val localVariableConfig = RequestConfig(
                method = HttpMethod.PUT,
                path = "/profile",
                query = mutableMapOf<String, List<String>>(),
                headers = mutableMapOf<String, String>().apply {
                    if (accept != null) put("accept", accept.toString())
                    if (authorization != null) put("authorization", authorization.toString())
                },
        )

        // The Preferences argument is sent as the PUT payload.
        val localVariableResponse = request(
            localVariableConfig,
            preferences
        )
        val localVariableType = typeOf<Unit>()
        // The result type is Unit, so the wrapper carries no profile model back.
        return ResponseWrapper(localVariableResponse, TypedBodyProcessor(TypeInfo(Unit::class, localVariableType.javaType, localVariableType)))
    }

}
