/*
 * OkHttp interceptor that sends the request up to three times, pausing 400 ms after each failed
 * attempt, and returns the first 2xx response. Non-2xx responses are closed and logged, while
 * exceptions are logged and rethrown only on the third attempt. After three non-2xx results it
 * throws an IOException, passed through sneakyThrow so checked exceptions escape the undeclared
 * signature.
 */
package app.prefs;

import com.google.ads.interactivemedia.v3.internal.a;
import java.io.IOException;
import logging.AppLogger;

public final class RetryInterceptor implements okhttp3.Interceptor {

    public final int maxRetries = 3;
    public final long retryDelayMs = 400L;

    // Retries the request until a 2xx response arrives or the attempts run out.
    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            okhttp3.Request request = chain.request();
            int tryCount = 1;

            while (true) {
                try {
                    okhttp3.Response response = chain.proceed(request);
                    int code = response.code();
                    if (200 <= code && code < 300) {
                        return response;
                    } else {
                        // Closed before retrying so the discarded response's body and connection
                        // are released.
                        response.close();
                        AppLogger.INSTANCE.log("Unsuccessful request, retrying attempt " + tryCount);
                    }
                } catch (Exception e) {
                    AppLogger.INSTANCE.log(a.j(tryCount, "Exception at request, retrying attempt "));
                    if (tryCount == maxRetries)
                        throw e;
                }

                try {
                    Thread.sleep(retryDelayMs);
                } catch (InterruptedException e2) {
                }

                // Checked after the sleep, so the last failure also waits 400 ms before throwing.
                if (tryCount == maxRetries) break;
                tryCount++;
            }
            throw new IOException("Reached max retry count");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
