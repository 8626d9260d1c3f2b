/*
 * Builds a logger for message output. Its single shared instance, when invoked, returns a
 * MessageLengthLimitingLogger with the arguments 4000 and 3000. That logger wraps either a plain
 * CallbackAdapter or a MultiListener that holds the adapter together with the reflected
 * android.util.Log.i method.
 */
package app.logging;

import flow.MultiListener;

import io.ktor.client.plugins.logging.MessageLengthLimitingLogger;

import app.interop.CallbackAdapter;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.slf4j.helpers.NOPLoggerFactory;

public final class LoggerFactoryInit extends Lambda implements Function0 {
    public static final LoggerFactoryInit INSTANCE = new LoggerFactoryInit(0);

    @Override
    public final Object invoke() {
        int level = LoggingConstants.DEFAULT_LEVEL;
        CallbackAdapter adapter = new CallbackAdapter();
        Class androidClass;
        try {
            // If the Log class cannot be loaded, invoke returns early with the plain adapter.
            androidClass = Class.forName("android.util.Log");
        } catch (ClassNotFoundException e) {
            // android.util.Log is not available outside Android
            return new MessageLengthLimitingLogger(4000, 3000, adapter);
        }
        MessageLengthLimitingLogger logger;
        // The Log.i lookup is attached only when LoggerFactory.getILoggerFactory() is a jc.c_2; otherwise the adapter is
        // used directly.
        if (!(org.slf4j.LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory)) {
            logger = new MessageLengthLimitingLogger(4000, 3000, adapter);
        } else {
            // Reached only when SLF4J reports a NOPLoggerFactory. The listener gets the adapter as
            // owner and the Log.i(String, String) method as data.
            MultiListener multiListener = new MultiListener(0);
            multiListener.owner = adapter;
            Method method = null;
            try {
                // Any failure in the lookup is swallowed and leaves method null, so the listener
                // is still built, with a null data field.
                method = androidClass.getDeclaredMethod("i", String.class, String.class);
            } catch (Throwable e) {}
            multiListener.data = method;
            logger = new MessageLengthLimitingLogger(4000, 3000, multiListener);
        }
        return logger;
    }

    public LoggerFactoryInit(int arity) {
        super(arity);
    }
}
