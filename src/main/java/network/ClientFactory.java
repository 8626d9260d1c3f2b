/*
 * A singleton engine factory: create applies the caller's configuration block to a fresh
 * RequestBuilder and wraps it in a LinkRenderer engine. Every call makes a new config and a new
 * engine.
 */
package network;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory implements io.ktor.client.engine.HttpClientEngineFactory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    @Override
    public final io.ktor.client.engine.HttpClientEngine create(kotlin.jvm.functions.Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        RequestBuilder requestBuilder = new RequestBuilder();
        block.invoke(requestBuilder);
        return new LinkRenderer(requestBuilder);
    }
}
