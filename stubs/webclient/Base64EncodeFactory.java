package webclient;

import encoding.Base64EncodeUseCase;
import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * makes the web view's encoder (its lazy value).
 */
public final class Base64EncodeFactory implements Function0<Base64EncodeUseCase> {
    public static final Base64EncodeFactory INSTANCE = new Base64EncodeFactory();

    @Override
    public Base64EncodeUseCase invoke() {
        return new Base64EncodeUseCase();
    }
}
