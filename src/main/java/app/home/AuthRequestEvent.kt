/*
 * A single stateless HomeEvent object whose toString prints its own name.
 */
package app.home

/** The home page asks the user to sign in; the home screen opens the sign-in screen. */
object AuthRequestEvent : HomeEvent() {
    override fun toString(): String = "AuthRequestEvent"
}
