package analytics

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class FcmTokenFetcher {
    /**
     * Fetches the current FCM token and returns it as a string.
     *
     * @return The FCM token as a string if available, or null on failure.
     */
    suspend fun fetchToken(): String? {
        // Any failure to get the token becomes null, so callers never see an exception.
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            return null
        }
    }
}
