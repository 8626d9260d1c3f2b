/*
 * Puts two fixed header values into every request configuration it sees, then returns that same
 * mutated object rather than a copy.
 */
package app.di;

import api.RequestConfig;
import api.RequestConfigInterceptor;

public final class DeviceHeaderInterceptor extends RequestConfigInterceptor {
    @Override // api.RequestConfigInterceptor
    public final RequestConfig intercept(RequestConfig requestConfig) {
        requestConfig.headers.put("", "android");
        requestConfig.headers.put("", "small");
        return requestConfig;
    }
}
