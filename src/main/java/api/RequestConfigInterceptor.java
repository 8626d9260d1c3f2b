/*
 * Hook that takes a RequestConfig and returns the config to use in its place.
 */
package api;

public abstract class RequestConfigInterceptor {
    public abstract RequestConfig intercept(RequestConfig requestConfig);
}
