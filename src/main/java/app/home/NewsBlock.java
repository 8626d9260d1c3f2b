/*
 * A stateless navigation event whose private constructor keeps INSTANCE as its only instance;
 * toString reports SessionExpired.
 */
package app.home;

/** The session has expired: the home screen asks the user to sign in again. */
public final class NewsBlock extends NavigationEvent {
    public static final NewsBlock INSTANCE = new NewsBlock();

    private NewsBlock() {
    }

    @Override
    public final String toString() {
        return "SessionExpired";
    }
}
