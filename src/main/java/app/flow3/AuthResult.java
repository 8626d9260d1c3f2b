/*
 * Immutable holder of one sign-in outcome: success is set once in the constructor and never
 * changes.
 */
package app.flow3;

/**
 * The outcome of a sign-in that the sign-in screen waits for; ActionHandler kind 0 closes the
 * screen when one arrives.
 */
public final class AuthResult {
    public final boolean success;

    public AuthResult(boolean success) {
        this.success = success;
    }
}
