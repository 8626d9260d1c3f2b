/*
 * Sends device settings to the backend only when a device token and an access token are both
 * stored. If either is missing, or the call throws, it sets the device_settings_pending flag
 * instead, and a successful send clears it.
 */
package app.device

import app.accessibility.LogLevel
import app.di.Logger2
import app.npo.session.NpoSessionManager
import app.util.stackTraceText
import app.util2.DeviceSettingsRepository
import nl.beltevia.news.models.DeviceSettings

suspend fun DeviceSettingsRepository.setDeviceSettings(settings: DeviceSettings) {
	try {
		val deviceToken = storage.preferences.sharedPreferences.getString("device_token", null)
		val anonymousAccessToken = storage.accessToken()
		// A null or empty value counts as missing, and until registerDevice stores device_token
		// every call is deferred this way.
		if (deviceToken.isNullOrEmpty() || anonymousAccessToken.isNullOrEmpty()) {
			userPreferences.preferences.putBoolean("device_settings_pending", true)
		} else {
			api.updateDeviceSettings(deviceToken, deviceType, anonymousAccessToken, settings)
			userPreferences.preferences.putBoolean("device_settings_pending", false)
		}
	} catch (e: Exception) {
		// A failed call leaves the same pending state as a missing token, so both cases can be
		// retried the same way.
		userPreferences.preferences.putBoolean("device_settings_pending", true)
		Logger2.log(LogLevel.Error, NpoSessionManager::class.simpleName, "Error while setting device settings\n${e.stackTraceText()}")
	}
}
