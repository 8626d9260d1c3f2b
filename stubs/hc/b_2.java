package hc;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Stand-in for org.slf4j.LoggerFactory under the shrunk name hc.b_2. */
public final class b_2 {
    private b_2() {
    }

    /** LoggerFactory.getILoggerFactory */
    public static ILoggerFactory c() {
        return LoggerFactory.getILoggerFactory();
    }

    /** LoggerFactory.getLogger(String) */
    public static Logger e(String name) {
        return LoggerFactory.getLogger(name);
    }
}
