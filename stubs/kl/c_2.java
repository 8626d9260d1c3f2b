package kl;

import timber.log.Timber;

/**
 * Stand-in for Timber's logging facade (timber.log.Timber.Forest) under the shrunk name kl.c_2 of
 * another build, reached through the static field a: c = error and j = warning with a throwable,
 * i = warning, each handing on to Timber.
 */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public void c(Throwable t, String message, Object... args) {
        Timber.Forest.e(t, message, args);
    }

    public void j(Throwable t, String message, Object... args) {
        Timber.Forest.w(t, message, args);
    }

    public void i(String message, Object... args) {
        Timber.Forest.w(message, args);
    }
}
