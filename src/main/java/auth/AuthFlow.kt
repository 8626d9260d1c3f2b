/*
 * Runs an OIDC authorization-code login. login loads the provider configuration when a discovery
 * URI is set, then builds a request and passes it to authorize. authorize opens the request URL
 * through HandleRedirectActivity, then exchanges the returned code for tokens. launchBrowser turns
 * the activity result into a Result, and exchangeAuthCode checks that result and its state before
 * the client call.
 */
package auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.auth.webview.AuthRequestLauncher
import authcode.AuthCodeResponse
import authrequest.AuthorizationRequest
import loginrequest.prepareLogin
import oidc.AuthAbortException
import oidc.AuthException
import oidc.AuthFailureException
import oidc.OidcClient
import tokens.AuthTokens
import org.publicvalue.multiplatform.oidc.appsupport.HandleRedirectActivity

class AuthFlow(
    private val context: Context,
    private val authRequestLauncher: AuthRequestLauncher,
    private val useWebView: Boolean,
    private val ephemeralSession: Boolean,
    private val client: OidcClient,
) {

    @Throws(AuthFailureException::class, AuthAbortException::class, AuthException::class)
    suspend fun login(): AuthTokens {
        try {
            // Fetch the provider configuration first when a discovery URI is set.
            if (!client.config.discoveryUri.isNullOrEmpty()) {
                client.discover()
            }
            return authorize(client.prepareLogin())
        } catch (e: AuthAbortException) {
            throw e
        } catch (e: Throwable) {
            // Wraps all other errors, including AuthException from authorize and coroutine
            // cancellation, into AuthFailureException.
            throw AuthFailureException(e.message ?: "Unknown error", e)
        }
    }

    @Throws(AuthException::class, AuthAbortException::class, AuthFailureException::class)
    suspend fun authorize(authRequest: AuthorizationRequest): AuthTokens {
        return exchangeAuthCode(client, authRequest, launchBrowser(authRequest))
    }

    suspend fun launchBrowser(authRequest: AuthorizationRequest): Result<AuthCodeResponse> {
        val intent = Intent(context, HandleRedirectActivity::class.java)
        intent.putExtra("url", authRequest.url.urlString)
        // The redirect URL for the WebView comes from the redirect_uri parameter of the request
        // URL itself.
        if (useWebView) {
            intent.putExtra("usewebview", true)
            intent.putExtra("redirecturl", authRequest.url.parameters["redirect_uri"])
            intent.putExtra("webview_epheremal_session", ephemeralSession)
        }
        val result = authRequestLauncher.launch(intent, null)
        val uri = result.data?.data

        // A code and state are read only from an OK result that carries a URI; an error parameter
        // in that URI becomes a failure with the error value as its message.
        return if (result.resultCode == Activity.RESULT_OK && uri != null) {
            if (uri.queryParameterNames?.contains("error") == true) {
                Result.failure(AuthException(uri.getQueryParameter("error") ?: "", null))
            } else {
                val state = uri.getQueryParameter("state")
                val code = uri.getQueryParameter("code")
                Result.success(AuthCodeResponse(code, state))
            }
        } else {
            Result.failure(AuthException("CustomTab result not ok (was ${result.resultCode}) or no Uri in callback from browser (was $uri).", null))
        }
    }

    @Throws(AuthException::class)
    suspend fun exchangeAuthCode(
        client: OidcClient,
        authRequest: AuthorizationRequest,
        authCodeResult: Result<AuthCodeResponse>
    ): AuthTokens {
        authCodeResult.exceptionOrNull()?.let {
            throw AuthException("AuthCode response was error: ${it.message}", it)
        }
        val authCodeResponse = authCodeResult.getOrThrow()
        val authCode = authCodeResponse.code ?: throw AuthException("No auth code", null)
        // A missing state is compared as an empty string, and any mismatch rejects the response
        // before the code is exchanged.
        if ((authCodeResponse.state ?: "") != authRequest.state) {
            throw AuthException("Invalid state", null)
        }
        return client.exchangeToken(authRequest, authCode, null)
    }

}
