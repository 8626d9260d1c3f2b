package app.npo.session;

import analytics.WaitForUpdateJob;
import app.article.ProfileCallback;
import app.settings.LoadTokensJob;
import auth.AuthFlow;
import tokens.TokenPair;
import Z8.y;

/**
 * Disabled implementation. It is never enabled or logged in, never suspends, and every call
 * returns at once.
 */
public final class NullAuthService implements AuthService
{
    @Override
    public Object endSession(final boolean b, final d9.f_2 continuation) {
        // Logging out always reports success, so callers can run the normal logout path.
        return SessionResult.Ok;
    }
    
    @Override
    public Object fetchDiscovery(final d9.f_2 continuation) {
        return null;
    }
    
    @Override
    public Object fetchUserInfo(final d9.f_2 continuation) {
        return null;
    }
    
    @Override
    public String getAuthority() {
        return null;
    }
    
    @Override
    public String getIdToken() {
        // This is the only getter here that returns empty instead of null, so callers must handle
        // both values.
        return "";
    }
    
    @Override
    public String getIssuer() {
        return null;
    }
    
    @Override
    public String getRedirectUri() {
        return null;
    }
    
    @Override
    public String getRedirectUrl() {
        return null;
    }
    
    @Override
    public String getScope() {
        return null;
    }
    
    @Override
    public Object handleError(final WaitForUpdateJob waitForUpdateJob) {
        return y.a;
    }
    
    @Override
    public Object handleResponse(final LoadTokensJob loadTokensJob) {
        return y.a;
    }
    
    @Override
    public Object isAuthorized(final AuthFlow authFlow, final d9.f_2 continuation) {
        // Authorization and refresh always fail with FALSE, so no token is ever treated as valid.
        return Boolean.FALSE;
    }
    
    @Override
    public boolean isEnabled() {
        return false;
    }
    
    @Override
    public boolean isLoggedIn() {
        return false;
    }
    
    @Override
    public Object notifyChange(final boolean b, final f9.i_2 continuation) {
        return y.a;
    }
    
    @Override
    public Object refreshToken(final boolean b, final d9.f_2 continuation) {
        return Boolean.FALSE;
    }
    
    @Override
    public Object saveState(final String s, final ProfileCallback profileCallback) {
        return y.a;
    }
    
    @Override
    public Object storeToken(final String s, final f9.i_2 continuation) {
        return y.a;
    }
    
    @Override
    public TokenPair getSession() {
        return null;
    }
}
