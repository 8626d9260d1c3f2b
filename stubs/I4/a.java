package I4;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.InputMethodManager;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Stand-in for the helpers merged under the shrunk name I4.a: kotlinx.serialization's
 * SerializersKt (serializer(module, type), serializersForParameters, parametrizedSerializerOrNull),
 * handing on to the library, and the small view helpers its callers use (rounded outline with
 * elevation, showing the soft keyboard for a focused field).
 */
public final class a {
    private a() {
    }

    /** module.serializer(type) */
    public static KSerializer F(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** module.serializersForParameters(types, failOnMissing) */
    public static ArrayList I(SerializersModule module, List types, boolean failOnMissing) {
        List serializers = SerializersKt.serializersForParameters(module, types, failOnMissing);
        return serializers == null ? null : new ArrayList(serializers);
    }

    /** kClass.parametrizedSerializerOrNull(serializers, elementClassifierIfArray) */
    public static KSerializer C(KClass kClass, List serializers, Function0 elementClassifierIfArray) {
        return SerializersKt.parametrizedSerializerOrNull(kClass, serializers, elementClassifierIfArray);
    }

    /** Rounds the view's outline with the given corner radius, sets its elevation and whether it clips to the outline. */
    public static void e(View view, final float radius, float elevation, boolean clip) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(clip);
        view.setElevation(elevation);
    }

    /** e with its default-argument mask: bit 2 leaves the elevation at its default, none. */
    public static void f(View view, float radius, boolean clip, int mask) {
        e(view, radius, 0f, clip);
    }

    /** Shows the soft keyboard for the (focused) view. */
    public static void L(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }
}
