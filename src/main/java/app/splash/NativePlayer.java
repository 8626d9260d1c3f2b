/*
 * A state with no fields; the private constructor leaves INSTANCE as the only object, so identity
 * checks are enough.
 */
package app.splash;

/** Settings failed to load or timed out: the retry dialog. */
public final class NativePlayer extends SplashState {
    public static final NativePlayer INSTANCE = new NativePlayer();

    private NativePlayer() {
    }

    @Override
    public final String toString() {
        return "NetworkError";
    }
}
