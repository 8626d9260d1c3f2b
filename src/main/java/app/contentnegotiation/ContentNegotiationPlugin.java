/*
 * Wires content negotiation into a Ktor HttpClient. prepare runs the caller's configuration block
 * on a fresh ContentNegotiationConfig and hands its entries and registered types to a new
 * ContentNegotiation. install then hooks that instance into the Transform phase of both the
 * request and response pipelines. Ktor finds the installed instance through the key returned by
 * getKey.
 */
package app.contentnegotiation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentNegotiationPlugin implements io.ktor.client.plugins.HttpClientPlugin {
    @Override
    public final void install(Object obj, io.ktor.client.HttpClient scope) {
        ContentNegotiation plugin = (ContentNegotiation) obj;
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        io.ktor.util.pipeline.PipelinePhase phase = io.ktor.client.request.HttpRequestPipeline.Phases.getTransform();
        scope.getRequestPipeline().intercept(phase, new c7.z_2(plugin, null, 5));
        io.ktor.util.pipeline.PipelinePhase responsePhase = io.ktor.client.statement.HttpResponsePipeline.Phases.getTransform();
        scope.getResponsePipeline().intercept(responsePhase, new g8.b_2(plugin, null, 4));
    }

    @Override
    public final Object prepare(Function1 block) {
        ContentNegotiationConfig contentNegotiationConfig = new ContentNegotiationConfig();
        // Registrations happen while the block runs; the collected entries and types are passed on
        // only after it returns.
        block.invoke(contentNegotiationConfig);
        return new ContentNegotiation(contentNegotiationConfig.entries, contentNegotiationConfig.registeredTypes);
    }

    @Override
    public final io.ktor.util.AttributeKey getKey() {
        return ContentNegotiation.key;
    }
}
