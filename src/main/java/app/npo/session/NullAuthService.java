/*
 * Implements AuthService for a disabled login. Every method returns at once with a fixed value and
 * ignores its arguments, so no call suspends and nothing is stored. Checks report false, most
 * getters give null, and the side-effect calls give Unit.INSTANCE.
 */
package app.npo.session;

import app.token.TokenPair;
import auth.AuthFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NullAuthService implements AuthService
{
    @Override
    public Object endSession(final boolean b, final Continuation continuation) {
        // Ending a session that was never opened still reports SessionResult.Ok, so callers see
        // success.
        return SessionResult.Ok;
    }
    
    @Override
    public Object fetchDiscovery(final Continuation continuation) {
        // Null here means there is no discovery data. The continuation is never resumed, because
        // the value is returned directly.
        return null;
    }
    
    @Override
    public Object fetchUserInfo(final Continuation continuation) {
        return null;
    }
    
    @Override
    public String getAuthority() {
        return null;
    }
    
    @Override
    public String getAccountManagementUrl() {
        // Unlike the other string getters, this returns an empty string rather than null, so
        // callers can use it without a null check.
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
    public Object handleError(final Continuation continuation) {
        return Unit.INSTANCE;
    }
    
    @Override
    public Object handleResponse(final Continuation continuation) {
        return Unit.INSTANCE;
    }
    
    @Override
    public Object isAuthorized(final AuthFlow authFlow, final Continuation continuation) {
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
    public Object notifyChange(final boolean b, final Continuation continuation) {
        return Unit.INSTANCE;
    }
    
    @Override
    public Object logout(final boolean b, final Continuation continuation) {
        // Returns Boolean.FALSE rather than Unit, so a caller reading the result as a Boolean sees
        // a failed logout.
        return Boolean.FALSE;
    }
    
    @Override
    public Object saveState(final String s, final Continuation continuation) {
        return Unit.INSTANCE;
    }
    
    @Override
    public Object storeToken(final String s, final Continuation continuation) {
        return Unit.INSTANCE;
    }
    
    @Override
    public TokenPair getSession() {
        return null;
    }
}
