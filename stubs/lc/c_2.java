package lc;

import timber.log.Timber;

/**
 * Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the shrunk name lc.c_2,
 * reached through the static field a: d = debug, b = error and k = warning with a throwable,
 * each handing on to Timber.
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void d(String message, Object... args) {
        Timber.Forest.d(message, args);
    }

    public void b(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }

    public void k(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }
}
