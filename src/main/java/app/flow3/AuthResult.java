package app.flow3;

/**
 * The outcome of a sign-in that the sign-in screen waits for; ActionHandler kind 0 closes the
 * screen when one arrives. Sign-in (OIDC) is not part of this build (see AuthActivity), so none
 * is produced here.
 */
public final class AuthResult {
}
