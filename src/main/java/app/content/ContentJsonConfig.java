/*
 * Configures a kotlinx.serialization JsonBuilder for content JSON: unknown keys are ignored,
 * lenient parsing is switched on, and the content-item serializers module is installed. The five
 * shared instances differ only in variant, and every branch of invoke applies the same three
 * settings, so any of them yields an equally configured Json. ContentRequestLambda passes CONFIG_D
 * to SideSheetHelper.createJson before decoding.
 */
package app.content;

import com.selnorix.bbnativeshared.model.ContentItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.json.JsonBuilder;

public final class ContentJsonConfig extends Lambda implements Function1 {
    /**
     * Arity 1 matches Function1; the second argument, 0 to 4, selects the switch branch in invoke.
     */
    public static final ContentJsonConfig CONFIG_A = new ContentJsonConfig(1, 0);
    public static final ContentJsonConfig CONFIG_B = new ContentJsonConfig(1, 1);
    public static final ContentJsonConfig CONFIG_C = new ContentJsonConfig(1, 2);
    public static final ContentJsonConfig CONFIG_D = new ContentJsonConfig(1, 3);
    public static final ContentJsonConfig CONFIG_E = new ContentJsonConfig(1, 4);
    public final int variant;

    public ContentJsonConfig(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                JsonBuilder lambda = (JsonBuilder) obj;
                // With ignoreUnknownKeys on, fields the target class lacks are skipped instead of
                // failing the decode, which lets the same text decode first as a TypedObject and
                // then as its full type.
                lambda.setIgnoreUnknownKeys(true);
                lambda.setLenient(true);
                lambda.setSerializersModule(ContentItemKt.getContentItemSerializersModule());
                return Unit.INSTANCE;
            }
            case 1: {
                JsonBuilder lambda = (JsonBuilder) obj;
                lambda.setIgnoreUnknownKeys(true);
                lambda.setLenient(true);
                lambda.setSerializersModule(ContentItemKt.getContentItemSerializersModule());
                return Unit.INSTANCE;
            }
            case 2: {
                JsonBuilder lambda = (JsonBuilder) obj;
                lambda.setIgnoreUnknownKeys(true);
                lambda.setLenient(true);
                lambda.setSerializersModule(ContentItemKt.getContentItemSerializersModule());
                return Unit.INSTANCE;
            }
            case 3: {
                JsonBuilder lambda = (JsonBuilder) obj;
                lambda.setIgnoreUnknownKeys(true);
                lambda.setLenient(true);
                lambda.setSerializersModule(ContentItemKt.getContentItemSerializersModule());
                return Unit.INSTANCE;
            }
            // Any variant outside 0 to 3, including CONFIG_E's 4, lands here.
            default: {
                JsonBuilder lambda = (JsonBuilder) obj;
                lambda.setIgnoreUnknownKeys(true);
                lambda.setLenient(true);
                lambda.setSerializersModule(ContentItemKt.getContentItemSerializersModule());
                return Unit.INSTANCE;
            }
        }
    }
}
