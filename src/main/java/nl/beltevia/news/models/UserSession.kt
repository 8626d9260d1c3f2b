package nl.beltevia.news.models

import kotlinx.serialization.Serializable

/*
 * The bodies and answers of the account service (app/api/UserApi): sessions, profile, device
 * registration and push settings.
 */

/** POST /sessions and PATCH /sessions/refresh: the anonymous session's tokens. */
@Serializable
data class AnonymousSession(
    @JvmField val accessToken: String? = null,
    @JvmField val refreshToken: String? = null,
    @JvmField val profileId: String? = null
)

/** POST /npoid/sessions: the profile session made from a login. */
@Serializable
data class NPOidSession(
    @JvmField val accessToken: String? = null,
    @JvmField val refreshToken: String? = null,
    @JvmField val profileId: String? = null
)

/** PATCH /sessions/refresh body. */
@Serializable
data class SessionTokens(@JvmField val refreshToken: String? = null)

/** POST /npoid/sessions body: the login's access token and this device. */
@Serializable
data class NPOTokensAndDeviceToken(@JvmField val token: String, @JvmField val deviceId: String? = null)

/** POST /profile/logout body. */
@Serializable
data class LogoutRequestBody(@JvmField val deviceId: String? = null)

/** POST /sessions body. */
@Serializable
data class CreateAnonymousProfileBody(@JvmField val deviceId: String? = null)

/** GET/PUT /profile: the profile's preferences. */
@Serializable
data class Preferences(
    @JvmField val language: String? = null,
    @JvmField val contentLanguage: String? = null,
    @JvmField val nosEnabled: Boolean? = null
)

/** GET/POST /profile/regions. */
@Serializable
data class RegionListResponse(@JvmField val regions: List<String>? = null)

/** POST /profile/regions body. */
@Serializable
data class RegionSubscriptionPayload(@JvmField val region: String)

/** POST /profile/topics body. */
@Serializable
data class TopicSubscriptionPayload(@JvmField val topic: String)

/** POST /device body: the push token of this device. */
@Serializable
data class Device(@JvmField val fcmToken: String, @JvmField val deviceType: String? = null)

/** The device registration's answer: the id under which the backend keeps this device. */
@Serializable
data class DeviceToken(@JvmField val token: String)

/** PUT /device/{deviceToken} body: the new push token. */
@Serializable
data class UpdateDeviceToken(@JvmField val fcmToken: String)

/** GET/PUT /device/{deviceToken}/settings: which pushes the device gets. */
@Serializable
data class DeviceSettings(
    @JvmField val breaking: Boolean,
    @JvmField val sport: Boolean,
    @JvmField val personal: Boolean
)
