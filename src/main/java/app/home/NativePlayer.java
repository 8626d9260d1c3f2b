/*
 * A stateless navigation event whose private constructor keeps INSTANCE as its only instance;
 * toString reports NavigateToContact.
 */
package app.home;

/** A link to the contact page ("contact"): the home screen opens the contact form. */
public final class NativePlayer extends NavigationEvent {
    public static final NativePlayer INSTANCE = new NativePlayer();

    private NativePlayer() {
    }

    @Override
    public final String toString() {
        return "NavigateToContact";
    }
}
