package app.logging;

public abstract class LoggingConstants {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        // Runs once, at class initialization, passing LoggerFactoryInit.INSTANCE to LazyKt.lazy.
        kotlin.LazyKt.lazy(LoggerFactoryInit.INSTANCE);
    }
}
