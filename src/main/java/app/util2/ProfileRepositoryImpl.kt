package app.util2

import app.content2.UserPreferences
import app.api.UserApi
import app.device.ProfileRepository
import app.flow3.SecurePreferences
import app.sharecontent.ObjectHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.beltevia.news.models.Device
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.RegionSubscriptionPayload
import nl.beltevia.news.models.TopicSubscriptionPayload

/**
 * The profile on the account service when login is enabled (AppEnvironment). The device token and
 * the anonymous access token are kept in the session store's SecurePreferences; every call sends
 * [deviceType] as its Accept header and the anonymous access token as its authorization.
 */
class ProfileRepositoryImpl(
    private val api: UserApi,
    private val deviceType: String,
    private val storage: ObjectHolder,
    private val userPreferences: UserPreferences,
) : ProfileRepository {
    override val isEnabled: Boolean get() = true

    /** The token under which the backend keeps this device; null until it is registered. */
    override val deviceId: String?
        get() = (storage.target as SecurePreferences).prefs.getString("device_token", null)

    override fun hasProfile(): Boolean = deviceId != null

    override suspend fun registerDevice(fcmToken: String, anonymousToken: String) {
        val response = api.registerDevice(deviceType, anonymousToken, Device(fcmToken)).processResponse()
        val preferences = storage.target as SecurePreferences
        preferences.putValue("device_token", response.token)
        preferences.putValue("device_fcm_token", fcmToken)
    }

    override suspend fun uploadRegion(regionId: String) {
        api.subscribeRegions(deviceType, storage.anonymousAccessToken, RegionSubscriptionPayload(regionId)).processResponse()
    }

    override suspend fun uploadSubject(subjectId: String) {
        api.subscribeTopics(deviceType, storage.anonymousAccessToken, TopicSubscriptionPayload(subjectId)).processResponse()
    }

    override suspend fun subscribe(topicId: String) {
        api.subscribeTopics(deviceType, storage.anonymousAccessToken, TopicSubscriptionPayload(topicId)).processResponse()
    }

    override suspend fun unsubscribe(topicId: String) {
        api.unsubscribeTopic(deviceType, storage.anonymousAccessToken, topicId).processResponse()
    }

    override fun saveDeviceSettings(settings: DeviceSettings) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                api.updateDeviceSettings(deviceId, deviceType, storage.anonymousAccessToken, settings).processResponse()
            }
        }
    }
}
