// Plain stand-in for the OpenID Connect library's login preparation (sign-in is not rebuilt
// here): the authorization-code request URL built from the client's settings.
@file:JvmName("LoginRequestKt")

package loginrequest

import android.net.Uri
import authrequest.AuthorizationRequest
import authrequest.AuthorizationUrl
import oidc.OidcClient
import java.util.UUID

suspend fun OidcClient.prepareLogin(): AuthorizationRequest {
    val state = UUID.randomUUID().toString()
    val parameters = linkedMapOf("response_type" to "code", "state" to state)
    config.clientId?.let { parameters["client_id"] = it }
    config.redirectUri?.let { parameters["redirect_uri"] = it }
    config.scope?.let { parameters["scope"] = it }
    val builder = Uri.parse(config.authorizationEndpoint ?: "").buildUpon()
    parameters.forEach { (key, value) -> builder.appendQueryParameter(key, value) }
    return AuthorizationRequest(AuthorizationUrl(builder.build().toString(), parameters), state)
}
