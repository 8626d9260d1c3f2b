/*
 * Declares the session contract that callers use without knowing whether login exists. Read-only
 * properties describe the login endpoints and the current state, and the suspend functions change
 * that state.
 */
package app.npo.session

import app.token.TokenPair
import auth.AuthFlow
import errors.MissingSessionException

/**
 * Session and login operations (NpoSessionManager; NullAuthService when login is off). When
 * isEnabled is false the service does no session work.
 */
interface AuthService {
    /** The page where a logged-in user manages the account. */
    val accountManagementUrl: String
    val issuer: String?
    val redirectUri: String?
    val isLoggedIn: Boolean
    val session: TokenPair?
    val scope: String?
    val authority: String?
    val isEnabled: Boolean
    val redirectUrl: String?

    suspend fun storeToken(language: String)

    suspend fun logout(skipRemoteLogout: Boolean): Boolean

    suspend fun isAuthorized(authFlow: AuthFlow): Boolean

    suspend fun endSession(skipNewSession: Boolean): SessionResult

    suspend fun fetchUserInfo(): TokenPair?

    suspend fun notifyChange(nosEnabled: Boolean)

    suspend fun saveState(language: String)

    suspend fun handleResponse()

    suspend fun handleError()

    @Throws(MissingSessionException::class)
    suspend fun fetchDiscovery(): List<String>?
}

/** The outcome of renewing a session. */
enum class SessionResult {
    /**
     * Ok is the only success value; the other two separate an expired session from a refresh that
     * failed.
     */
    Ok,
    SessionExpired,
    CouldNotRefresh
}
