/*
 * All profile operations suspend except hasProfile and saveDeviceSettings, so callers must run
 * them in a coroutine. A failed call can be recorded as a PendingOperation of type and key.
 */
package app.device

import nl.beltevia.news.models.DeviceSettings

/**
 * The user's profile on the account service: the device registered for push, the regions and
 * subjects the user follows. AppEnvironment picks the implementation (a real one when login is
 * enabled, a no-op one otherwise).
 */
interface ProfileRepository {
    /** False for the no-op profile; per-topic calls are then skipped. */
    val isEnabled: Boolean

    /** The id of this device on the account service. */
    val deviceId: String?

    /** Whether this device is already registered with a profile. */
    fun hasProfile(): Boolean

    suspend fun registerDevice(fcmToken: String, anonymousToken: String)

    suspend fun uploadRegion(regionId: String)

    suspend fun uploadSubject(subjectId: String)

    /**
     * subscribe and unsubscribe take a topic id, the key that a pending Add or Delete carries.
     */
    suspend fun subscribe(topicId: String)

    suspend fun unsubscribe(topicId: String)

    /** Sends which pushes this device gets; onboarding calls it without waiting. */
    fun saveDeviceSettings(settings: DeviceSettings)
}

/** A profile call that failed, to be run again: a topic followed (Add) or dropped (Delete), a region followed (Update) or dropped (Move). */
enum class OperationType { Add, Delete, Move, Update }

/**
 * Serializable, so a pending operation can be encoded with kotlinx.serialization, with its type
 * written by constant name. As a data class, two operations with the same type and key are equal.
 */
@kotlinx.serialization.Serializable
data class PendingOperation(val type: OperationType, val key: String)
