/*
 * Registers this device with the backend, stores the returned device token and the FCM token in
 * preferences, and applies freshly built device settings. It then replays queued operations on a
 * background coroutine. Errors in the registration steps are logged, not rethrown, so callers get
 * no failure signal.
 */
package app.device

import app.accessibility.LogLevel
import app.di.Logger2
import app.npo.session.NpoSessionManager
import app.util.stackTraceText
import app.util2.DeviceSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.beltevia.news.models.Device

suspend fun DeviceSettingsRepository.registerDevice(userId: String, device: Device, fcmToken: String) {
	try {
		val response = api.registerDevice(deviceType, userId, device).processResponse()
		// The device token is saved before settings are applied, and setDeviceSettings reads
		// device_token to decide whether it can call the backend.
		storage.preferences.putValue("device_token", response.token)
		storage.preferences.putValue("device_fcm_token", fcmToken)
		applyDeviceSettings(buildDeviceSettings())

		// GlobalScope lets the replay outlive the caller, but its exceptions are not caught by the
		// surrounding try.
		GlobalScope.launch(Dispatchers.IO) {
			val pendingOperations = loadPendingOperations()
			if (pendingOperations.isNotEmpty()) {
				Logger2.log(LogLevel.Info, null, "Device settings repository has ${pendingOperations.size} pending operations, synchronising...")
				pendingOperations.forEach {
					when (it.type) {
						OperationType.Add -> add(it.key)
						OperationType.Delete -> delete(it.key)
						OperationType.Move -> move(it.key)
						OperationType.Update -> update(it.key)
					}
				}
				// The queue is loaded again so the log shows how many operations are still left
				// after the replay.
				Logger2.log(LogLevel.Info, null, "Device settings repository has ${loadPendingOperations().size} pending operations after synchronization.")
			}
		}
	} catch (e: Exception) {
		Logger2.log(LogLevel.Error, NpoSessionManager::class.simpleName, "Error while registering device\n${e.stackTraceText()}")
	}
}
