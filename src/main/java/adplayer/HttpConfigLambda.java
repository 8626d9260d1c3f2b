/*
 * Ktor client configuration lambdas that give the HTTP client a request timeout taken from an
 * ErrorSink through ErrorSink.pluginValue. A client-level instance installs the HttpTimeout plugin
 * with a nested instance, and Ktor then runs the nested one on the plugin's configuration to set
 * the timeout. The timeout value is read from the sink when that nested lambda runs, not when it
 * is built.
 */
package adplayer;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpTimeout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import config.ErrorSink;

public final class HttpConfigLambda extends Lambda implements Function1 {
    /**
     * Modes 0 and 2 set the receiver's request timeout from the sink. Mode 1 installs HttpTimeout
     * with a mode 0 lambda, and any other mode with a mode 2 one.
     */
    @Override
    public final Object invoke(Object receiver) {
        switch (this.mode) {
            case 0:
                ((HttpTimeout.HttpTimeoutCapabilityConfiguration) receiver).setRequestTimeoutMillis(ErrorSink.pluginValue(this.config));
                return Unit.INSTANCE;
            case 1:
                ((HttpClientConfig) receiver).install(HttpTimeout.Plugin, new HttpConfigLambda(0, this.config));
                return Unit.INSTANCE;
            case 2:
                ((HttpTimeout.HttpTimeoutCapabilityConfiguration) receiver).setRequestTimeoutMillis(ErrorSink.pluginValue(this.config));
                return Unit.INSTANCE;
            default:
                ((HttpClientConfig) receiver).install(HttpTimeout.Plugin, new HttpConfigLambda(2, this.config));
                return Unit.INSTANCE;
        }
    }

    public HttpConfigLambda(int i, ErrorSink errorSink) {
        // super(1) declares the Kotlin function arity as one argument, matching Function1.
        super(1);
        this.mode = i;
        this.config = errorSink;
    }

    public final int mode;
    public final ErrorSink config;
}
