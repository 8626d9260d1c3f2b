/*
 * Registers a newly generated random UUID with the personalisation API as the subscriber id. Only
 * a successful response stores the id in preferences and on the manager. A failed response or an
 * exception is logged, and the previous id stays in place.
 */
package app.content2

import app.accessibility.LogLevel
import app.di.Logger
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
suspend fun PersonalisationManager.registerSubscriber() {
    // Generate a new random subscriber id
    val subscriberId = Uuid.random().toString()
    try {
        val response = personalisationApi.updateSubscriber(subscriberId)
        if (response.successful) {
            // Store the subscriber id in preferences
            settingsRepository.preferences.putString(
                "user_setting_personalization_subscribder_id",
                subscriberId
            )
            this.subscriberId = subscriberId
        } else {
            Logger.log(
                LogLevel.Warning, null, message =
                    "Subscriber registration for personalization failed. Response code: ${response.statusCode}"
            )
        }
    } catch (e: Exception) {
        Logger.log(
            LogLevel.Warning,
            null,
            message = "Subscriber registration for personalization threw an error: $e"
        )
    }
    // Reached on success, failure and exception alike, because the catch does not rethrow.
    launched = false
}
