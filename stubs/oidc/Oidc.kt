// Plain stand-in for the OpenID Connect client library under the names that auth.AuthFlow and the
// session code call (sign-in is not rebuilt here): its exceptions, request settings and client.
// There is no sign-in service on this machine, so a token exchange always fails.
package oidc

import authrequest.AuthorizationRequest
import tokens.AuthTokens

open class AuthException(message: String, cause: Throwable?) : Exception(message, cause)

class AuthFailureException(message: String, cause: Throwable?) : AuthException(message, cause)

class AuthAbortException(message: String, cause: Throwable?) : AuthException(message, cause)

/** The client's settings: where the provider is and who the app is to it. */
class OidcRequest(
    val discoveryUri: String? = null,
    val authorizationEndpoint: String? = null,
    val clientId: String? = null,
    val clientSecret: String? = null,
    val scope: String? = null,
    val redirectUri: String? = null,
)

class OidcClient(val request: OidcRequest) {
    val config: OidcRequest get() = request

    /** Reads the provider's configuration; the stand-in knows only the endpoints it was given. */
    suspend fun discover() {
    }

    suspend fun exchangeToken(authRequest: AuthorizationRequest, code: String, codeVerifier: String?): AuthTokens =
        throw AuthException("No sign-in service is available to exchange the code", null)
}
