/*
 * Every member returns a constant or does nothing, so calls may come in any order, any number of
 * times and from any coroutine. The suspend functions finish at once without suspending, and
 * nothing passed in is kept.
 */
package app.stub

import app.device.ProfileRepository
import nl.beltevia.news.models.DeviceSettings

/**
 * The profile when login is disabled: no device, no profile, and every upload or subscription is
 * skipped. AppEnvironment builds it with a fixed kind number, which it does not use.
 */
class NoopProfileRepository(@Suppress("UNUSED_PARAMETER") kind: Int) : ProfileRepository {
    override val isEnabled: Boolean get() = false
    override val deviceId: String? get() = null
    override fun hasProfile(): Boolean = false
    override suspend fun registerDevice(fcmToken: String, anonymousToken: String) {}
    override suspend fun uploadRegion(regionId: String) {}
    override suspend fun uploadSubject(subjectId: String) {}
    override suspend fun subscribe(topicId: String) {}
    override suspend fun unsubscribe(topicId: String) {}
    override fun saveDeviceSettings(settings: DeviceSettings) {}
}
