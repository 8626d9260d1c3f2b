/*
 * A stateless navigation event whose private constructor keeps INSTANCE as its only instance;
 * toString reports NavigateToTerms.
 */
package app.home;

/** A link to the terms and conditions ("algemene-voorwaarden"). */
public final class NavigateToTerms extends NavigationEvent {
    public static final NavigateToTerms INSTANCE = new NavigateToTerms();

    private NavigateToTerms() {
    }

    @Override
    public final String toString() {
        return "NavigateToTerms";
    }
}
