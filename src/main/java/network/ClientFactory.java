package network;

import kotlin.jvm.internal.Intrinsics;

public final class ClientFactory implements j8.i_2 {
    public static final ClientFactory INSTANCE = new ClientFactory();

    @Override
    public final j8.d_2 a(g8.c_2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        RequestBuilder requestBuilder = new RequestBuilder();
        // The block fills in the fresh builder before the renderer is created from it.
        block.a(requestBuilder);
        return new LinkRenderer(requestBuilder);
    }
}
