package f8;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/** Stand-in for dagger.internal.DoubleCheck.provider under the shrunk name f8.a. */
public final class a {
    private a() {
    }

    /** DoubleCheck.provider: the delegate's value is made once and kept. */
    public static Provider a(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
