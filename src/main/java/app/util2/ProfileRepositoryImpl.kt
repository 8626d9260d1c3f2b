/*
 * Implements the profile repository against UserApi: the device token is read from the session
 * store, while device settings and a list of pending topic and region operations are kept as JSON
 * strings in UserPreferences. subscribe and unsubscribe go through runPending, which adds a failed
 * call to the pending list and drops it again on success. The pending list therefore holds the
 * calls still owed to the backend. Device settings are stored locally first and then sent in a
 * background coroutine. Region and subject uploads call the API directly and are never recorded
 * when they fail.
 */
package app.util2

import android.content.SharedPreferences
import api.ResponseWrapper
import app.accessibility.LogLevel
import app.content2.UserPreferences
import app.api.UserApi
import app.device.OperationType
import app.device.PendingOperation
import app.device.ProfileRepository
import app.device.registerDevice
import app.device.setDeviceSettings
import app.di.Logger2
import app.flow3.SecurePreferences
import app.sharecontent.ObjectHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import nl.beltevia.news.models.Device
import nl.beltevia.news.models.DeviceSettings
import nl.beltevia.news.models.RegionSubscriptionPayload
import nl.beltevia.news.models.TopicSubscriptionPayload

/** The name under which the device-registration steps (app/device) know the profile store. */
typealias DeviceSettingsRepository = ProfileRepositoryImpl

/**
 * The profile on the account service when login is enabled (AppEnvironment). The device token and
 * the anonymous access token are kept in the session store's SecurePreferences; every call sends
 * [deviceType] as its Accept header and the anonymous access token as its authorization. A topic
 * (un)subscription that fails is kept as a pending operation, which the device registration
 * (app/device/RegisterDevice) runs again.
 */
class ProfileRepositoryImpl(
    val api: UserApi,
    val deviceType: String,
    val storage: ObjectHolder,
    val userPreferences: UserPreferences,
) : ProfileRepository {
    /**
     * Hard-wired to true for this implementation, so callers always treat the profile as
     * available.
     */
    override val isEnabled: Boolean get() = true

    /** The session store's preferences (ObjectHolder role 17 holds the SecurePreferences). */
    val ObjectHolder.preferences: SecurePreferences get() = target as SecurePreferences
    val SecurePreferences.sharedPreferences: SharedPreferences get() = prefs
    fun ObjectHolder.accessToken(): String? = anonymousAccessToken

    /** The token under which the backend keeps this device; null until it is registered. */
    override val deviceId: String?
        get() = storage.preferences.prefs.getString("device_token", null)

    /**
     * True as soon as a device_token string is stored under that key.
     */
    override fun hasProfile(): Boolean = deviceId != null

    override suspend fun registerDevice(fcmToken: String, anonymousToken: String) {
        // Passes the anonymous token, a Device built from the FCM token, and the FCM token itself
        // to the device-registration function from app.device.
        registerDevice(anonymousToken, Device(fcmToken), fcmToken)
    }

    override suspend fun uploadRegion(regionId: String) {
        // Not routed through runPending, so a failed region upload is not kept as a pending
        // operation.
        api.subscribeRegions(deviceType, storage.anonymousAccessToken, RegionSubscriptionPayload(regionId)).processResponse()
    }

    override suspend fun uploadSubject(subjectId: String) {
        api.subscribeTopics(deviceType, storage.anonymousAccessToken, TopicSubscriptionPayload(subjectId)).processResponse()
    }

    override suspend fun subscribe(topicId: String) {
        // The outer runPending and the one inside add record an equal operation. On failure the
        // inner one stores it and rethrows. The outer one then adds it only if no equal entry is
        // already listed.
        runPending(PendingOperation(OperationType.Add, topicId)) { add(topicId) }
    }

    override suspend fun unsubscribe(topicId: String) {
        runPending(PendingOperation(OperationType.Delete, topicId)) { delete(topicId) }
    }

    /** Kept for the next device registration; the settings go to the backend once the device is known. */
    override fun saveDeviceSettings(settings: DeviceSettings) {
        userPreferences.preferences.putString("device_settings", Json.encodeToString(DeviceSettings.serializer(), settings))
        // The scope is created and dropped here, so the caller neither waits for the upload nor
        // sees its result; the local copy written above exists either way.
        CoroutineScope(Dispatchers.IO).launch { setDeviceSettings(settings) }
    }

    /** The settings last saved on this device, or null when none were. */
    fun buildDeviceSettings(): DeviceSettings? =
        userPreferences.preferences.getString("device_settings")?.let { Json.decodeFromString(DeviceSettings.serializer(), it) }

    suspend fun applyDeviceSettings(settings: DeviceSettings?) {
        // A null argument is a no-op, so the result of buildDeviceSettings can be passed straight
        // in.
        if (settings != null) setDeviceSettings(settings)
    }

    /**
     * A missing key gives an empty list, and stored text that does not decode as the list throws
     * from decodeFromString.
     */
    fun loadPendingOperations(): List<PendingOperation> =
        userPreferences.preferences.getString("device_pending_operations")
            ?.let { Json.decodeFromString(ListSerializer(PendingOperation.serializer()), it) } ?: emptyList()

    private fun savePendingOperations(operations: List<PendingOperation>) {
        // Replaces the whole stored list, so every caller must pass the complete list it wants
        // kept.
        userPreferences.preferences.putString("device_pending_operations", Json.encodeToString(ListSerializer(PendingOperation.serializer()), operations))
    }

    /** Runs one profile call; a failure keeps it pending (and is thrown on), a success drops it. */
    private suspend fun runPending(operation: PendingOperation, call: suspend () -> Unit) {
        try {
            call()
            // Kotlin's list minus removes only the first entry equal to the operation, and an
            // operation that is not listed leaves the list unchanged.
            savePendingOperations(loadPendingOperations() - operation)
        } catch (e: Exception) {
            // The stored list is read afresh for both the check and the append, so an entry just
            // added by a nested runPending for an equal operation is seen.
            if (operation !in loadPendingOperations()) savePendingOperations(loadPendingOperations() + operation)
            // Rethrown after recording, so the caller still sees the original failure.
            throw e
        }
    }

    suspend fun add(topicId: String) = runPending(PendingOperation(OperationType.Add, topicId)) {
        api.subscribeTopics(deviceType, storage.anonymousAccessToken, TopicSubscriptionPayload(topicId)).processResponse()
    }

    suspend fun delete(topicId: String) = runPending(PendingOperation(OperationType.Delete, topicId)) {
        api.unsubscribeTopic(deviceType, storage.anonymousAccessToken, topicId).processResponse()
    }

    /**
     * Recorded as OperationType.Update, while the call itself is a region subscription.
     */
    suspend fun update(regionId: String) = runPending(PendingOperation(OperationType.Update, regionId)) {
        api.subscribeRegions(deviceType, storage.anonymousAccessToken, RegionSubscriptionPayload(regionId)).processResponse()
    }

    /**
     * Recorded as OperationType.Move, while the call itself unsubscribes the region.
     */
    suspend fun move(regionId: String) = runPending(PendingOperation(OperationType.Move, regionId)) {
        api.unsubscribeRegion(deviceType, storage.anonymousAccessToken, regionId).processResponse()
    }

    fun onResponse(response: ResponseWrapper<*>) {
        // Only the status code is logged at debug level; the response body is not read.
        Logger2.log(LogLevel.Debug, null, "Device token update answered ${response.statusCode}")
    }
}
