package app.token

/** The access token of the current session and the refresh token that renews it. */
data class TokenPair(val accessToken: String, val refreshToken: String)
