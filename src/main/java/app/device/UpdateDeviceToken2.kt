/*
 * Reports a changed FCM token to the backend and passes the raw response to onResponse before
 * parsing it. The returned token replaces the stored device_token, and errors are logged with the
 * same message as registration.
 */
package app.device

import app.accessibility.LogLevel
import app.di.Logger2
import app.npo.session.NpoSessionManager
import app.util.stackTraceText
import app.util2.DeviceSettingsRepository
import nl.beltevia.news.models.UpdateDeviceToken

suspend fun DeviceSettingsRepository.updateDeviceToken2(userId: String, oldFcmToken: String?, newFcmToken: String) {
	try {
		// The value named oldDeviceToken is the parsed response to the new FCM token, and its
		// token overwrites the stored device_token.
		val oldDeviceToken = api.updateDeviceToken(userId, deviceType, oldFcmToken, UpdateDeviceToken(newFcmToken))
			.also { onResponse(it) }.processResponse()
		storage.preferences.putValue("device_token", oldDeviceToken.token)
	} catch (e: Exception) {
		Logger2.log(LogLevel.Error, NpoSessionManager::class.simpleName, "Error while registering device\n${e.stackTraceText()}")
	}
}
