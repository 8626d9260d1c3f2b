package app.contentnegotiation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentNegotiationPlugin implements n8.t_2 {
    @Override
    public final void a(Object obj, g8.e_2 scope) {
        ContentNegotiation plugin = (ContentNegotiation) obj;
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        Intrinsics.checkNotNullParameter(scope, "scope");
        L8.g_2 phase = v8.f_2.i;
        scope.e.f(phase, new c7.z_2(plugin, null, 5));
        L8.g_2 responsePhase = x8.a.l;
        scope.f.f(responsePhase, new g8.b_2(plugin, null, 4));
    }

    @Override
    public final Object b(Function1 block) {
        ContentNegotiationConfig contentNegotiationConfig = new ContentNegotiationConfig();
        block.invoke(contentNegotiationConfig);
        return new ContentNegotiation(contentNegotiationConfig.entries, contentNegotiationConfig.registeredTypes);
    }

    @Override
    public final H8.a getKey() {
        return ContentNegotiation.key;
    }
}
