package random;

import java.io.Serializable;

public final class DefaultRandomSingleton implements Serializable {
    public static final DefaultRandomSingleton INSTANCE = new DefaultRandomSingleton();
    private static final long serialVersionUID = 0;

    /**
     * On deserialization this placeholder is replaced by the shared Random.Default.
     */
    private final Object readResolve() {
        return kotlin.random.Random.Default;
    }
}
