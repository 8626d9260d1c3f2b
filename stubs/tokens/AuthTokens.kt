// Plain stand-in for the OpenID Connect library's token response (sign-in is not rebuilt here).
package tokens

class AuthTokens(val accessToken: String?, val refreshToken: String?, val idToken: String?)
