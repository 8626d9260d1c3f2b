// Plain stand-in for the OpenID Connect library's authorization request (sign-in is not rebuilt
// here): the browser URL with its query parameters and the state that the redirect must echo.
package authrequest

class AuthorizationUrl(val urlString: String, val parameters: Map<String, String>)

class AuthorizationRequest(val url: AuthorizationUrl, val state: String)
