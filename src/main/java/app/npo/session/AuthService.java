/*
 * Declares the session and login contract. It has plain getters for authority, issuer, id token,
 * redirect values, scope and the current TokenPair, plus two boolean flags. The remaining
 * operations return Object and take a trailing continuation or job argument.
 */
package app.npo.session;

import analytics.WaitForUpdateJob;
import app.article.ProfileCallback;
import app.settings.LoadTokensJob;
import auth.AuthFlow;
import errors.MissingSessionException;
import tokens.TokenPair;

public interface AuthService
{
    Object endSession(final boolean flag, final d9.f_2 continuation);
    
    Object fetchDiscovery(final d9.f_2 continuation) throws MissingSessionException;
    
    Object fetchUserInfo(final d9.f_2 continuation);
    
    String getAuthority();
    
    String getIdToken();
    
    String getIssuer();
    
    String getRedirectUri();
    
    String getRedirectUrl();
    
    String getScope();
    
    /**
     * May be null, as NullAuthService returns null here, so callers must check it before reading
     * tokens.
     */
    TokenPair getSession();
    
    Object handleError(final WaitForUpdateJob job);
    
    Object handleResponse(final LoadTokensJob job);
    
    Object isAuthorized(final AuthFlow flow, final d9.f_2 continuation);
    
    boolean isEnabled();
    
    boolean isLoggedIn();
    
    Object notifyChange(final boolean flag, final f9.i_2 continuation);
    
    Object logout(final boolean flag, final d9.f_2 continuation);
    
    Object saveState(final String value, final ProfileCallback callback);
    
    Object storeToken(final String value, final f9.i_2 continuation);
}
