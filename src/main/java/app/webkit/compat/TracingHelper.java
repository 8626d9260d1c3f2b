/*
 * Static wrappers over the platform TracingController and WebView statics. They obtain the
 * controller, check and stop tracing, read the WebView class loader and looper, and set the data
 * directory suffix.
 */
package app.webkit.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.webkit.api.TraceSettings;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import tracing.TracingSupport;

public abstract class TracingHelper {
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }

    public static void setDataDirectorySuffix(String str) {
        // The platform accepts this only before WebView is first used in the process and throws
        // IllegalStateException afterwards.
        WebView.setDataDirectorySuffix(str);
    }

    public static void start(TracingController tracingController, TraceSettings settings) {
        TracingSupport.prepare();
        throw null;
    }

    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        // Passes the platform's boolean through, and the trace data is written to outputStream
        // using executor.
        return tracingController.stop(outputStream, executor);
    }
}
