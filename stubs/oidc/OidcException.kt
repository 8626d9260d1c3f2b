// Plain stand-in for the OpenID Connect library's token-endpoint error and token refresh, which the
// session code calls (sign-in is not rebuilt here): with no sign-in service on this machine, a refresh
// always fails.
package oidc

import tokens.AuthTokens

/** An error answer of the provider; [errorCode] is its error field (such as "invalid_grant"). */
class OidcException(message: String, val errorCode: String?) : AuthException(message, null)

suspend fun OidcClient.refreshTokens(refreshToken: String, nonce: String?): AuthTokens =
    throw OidcException("No sign-in service is available to refresh the tokens", null)
