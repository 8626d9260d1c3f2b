/*
 * A static holder of independent helpers that share no state apart from the appContext field read
 * by getPreferences. buildMultipartParts runs a caller block against a fresh part collector, then
 * turns each collected entry into a part object chosen by its value's runtime type, with headers
 * built per part. runSuspendBlock calls a two-argument suspend block directly and passes its
 * result or its failure through scope.l0. The remaining helpers each wrap one platform call or
 * string transformation.
 */
package app.ui;

// AppUtilsLibraryKinds: library code that had been merged into app/ui/AppUtils.java (a preference
// store wrapper, ktor's form-data parts, a URL-safe Base64, a view-tree tag and a coroutine's
// undispatched start), under the library's obfuscated names. Nothing in the app calls these; they stand
// here, as they stood, out of the build (listed in build-excludes.txt).

import A8.q_2;
import A8.t_2;
import A8.u_2;
import A8.x_2;
import C8.g_2;
import D9.r_2;
import K0.w_2;
import P8.h_2;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import app.terms.c_2;
import d.E_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import w8.d_2;
import w8.f_2;
import y9.D_2;

public abstract class AppUtilsLibraryKinds {

    /**
     * appContext must be set before the first call, or checkNotNull throws. The name packageName +
     * "_preferences" with mode 0 (MODE_PRIVATE) is the file PreferenceManager uses for default
     * shared preferences.
     */
    public static final w_2 getPreferences() {
        // appContext is read once into a local, so the null check and both uses below see the same
        // Context.
        Context context = appContext;
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        return new w_2(sharedPreferences);
    }

    public static final String toUrlSafeBase64(byte[] bytes) {
        // Replacements run innermost first on the text H8.b_2.a returns: "=" is removed, then "+"
        // becomes "-", then "/" becomes "_"; for example "ab+/c=" turns into "ab-_c".
        return StringsKt.replace(
                StringsKt.replace(
                        StringsKt.replace(
                                H8.b_2.a(bytes),
                                "=", "", false),
                        "+", "-", false),
                "/", "_", false);
    }

    /**
     * Each part gets a form-data Content-Disposition header with its name, plus its own headers,
     * in the order block added them. String, Number and Boolean values are sent as their
     * toString() text.
     */
    public static final ArrayList buildMultipartParts(Function1 block) {
        // The block fills partBuilder, and its field a is read only after block returns, so only
        // entries added during the block become parts.
        w8.a partBuilder = new w8.a();
        block.invoke(partBuilder);
        f_2[] parts = (f_2[]) partBuilder.a.toArray(new f_2[0]);
        // The loop works on this same-length copy rather than on partBuilder's own collection.
        f_2[] elements = Arrays.copyOf(parts, parts.length);
        Intrinsics.checkNotNullParameter(elements, "values");
        ArrayList arrayList = new ArrayList();
        for (f_2 formPart : elements) {
            String name = formPart.a;
            t_2 partHeadersBuilder = new t_2();
            List formSettingsList = x_2.a;
            Set characters = q_2.a;
            Intrinsics.checkNotNullParameter(name, "<this>");
            // The name passes through q_2.c only when q_2.b accepts it; otherwise it is used as
            // given.
            if (q_2.b(name)) {
                name = q_2.c(name);
            }
            // For a name "title" the header value is "form-data; name=title"; it is added before
            // formPart.c, so it comes first among the part's headers.
            partHeadersBuilder.X("Content-Disposition", "form-data; name=".concat(name));
            partHeadersBuilder.l0(formPart.c);
            // The value's runtime type picks both the part class and its d_2 kind: String, Number
            // and Boolean become g_2 text parts with kinds b, c and d respectively.
            Object value = formPart.b;
            if (value instanceof String) {
                String text = (String) value;
                d_2 kind = d_2.b;
                u_2 partHeaders = partHeadersBuilder.G0();
                arrayList.add(new g_2(text, kind, partHeaders));
            }
            else if (value instanceof Number) {
                String text = value.toString();
                d_2 kind = d_2.c;
                u_2 partHeaders = partHeadersBuilder.G0();
                arrayList.add(new g_2(text, kind, partHeaders));
            }
            else if (value instanceof Boolean) {
                String text = value.toString();
                d_2 kind = d_2.d;
                u_2 partHeaders = partHeadersBuilder.G0();
                arrayList.add(new g_2(text, kind, partHeaders));
            }
            else if (value instanceof byte[]) {
                byte[] byteArray = (byte[]) value;
                // Content-Length is the array length as decimal text, for example "1024" for a
                // 1024-byte array, and is added before G0 so it lands in this part's headers.
                partHeadersBuilder.X("Content-Length", String.valueOf(byteArray.length));
                c_2 bodyProvider = new c_2(value, 11);
                d_2 kind = d_2.e;
                u_2 partHeaders = partHeadersBuilder.G0();
                arrayList.add(new C8.f_2(bodyProvider, kind, partHeaders));
            }
            else if (value instanceof P8.d_2) {
                // Here Content-Length is value.p() as decimal text.
                partHeadersBuilder.X("Content-Length", String.valueOf(((P8.d_2) value).p()));
                c_2 bytePoolProvider = new c_2(value, 12);
                c_2 bodyProvider = new c_2(value, 13);
                u_2 partHeaders = partHeadersBuilder.G0();
                arrayList.add(new C8.f_2(bytePoolProvider, bodyProvider, partHeaders));
            }
            else if (value instanceof w8.g_2) {
                w8.g_2 part = (w8.g_2) value;
                Long length = part.a;
                // When part.a is null no Content-Length header is added, so the part goes out
                // without a declared length.
                if (length != null) {
                    partHeadersBuilder.X("Content-Length", length.toString());
                }
                d_2 kind = d_2.f;
                u_2 partHeaders = partHeadersBuilder.G0();
                kotlin.jvm.functions.Function0 provider = part.b;
                arrayList.add(new C8.f_2(provider, kind, partHeaders));
            }
            else if (value instanceof h_2) {
                // Either throw here ends the whole build: parts already made for earlier entries
                // are dropped with arrayList, which is never returned.
                throw new IllegalStateException(("Can't use [Input] as part of form: " + value + ". Consider using [InputProvider] instead.").toString());
            }
            else {
                throw new IllegalStateException(("Unknown form content type: " + value).toString());
            }
        }
        // One part per form entry, in the order the block added them.
        return arrayList;
    }

    public static final void setViewTag(View x, E_2 viewState) {
        Intrinsics.checkNotNullParameter(x, "<this>");
        // The view is tagged under a fixed key, so a second call replaces the state stored by the
        // first, while the view's unkeyed tag from setTag(Object) stays as it was.
        x.setTag(2131428711, viewState);
    }

    /**
     * A throwable from block becomes a y9.t_2 and goes through scope.l0 like a normal result.
     * COROUTINE_SUSPENDED is returned when block suspends or l0 returns D_2.e, and a y9.t_2 state
     * rethrows its a field. Anything thrown is rethrown unchecked.
     */
    public static final Object runSuspendBlock(r_2 scope, r_2 receiver, Function2 block) {
        Object result;
        try {
            try {
                // This checks that block is a two-argument function before it is invoked with
                // receiver first and scope second.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                result = block.invoke(receiver, scope);
            }
            catch (Throwable e) {
                result = new y9.t_2(false, e);
            }
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // When block suspended, scope.l0 is not called at all and the suspension marker goes
            // straight back to the caller.
            if (result != suspended) {
                Object state = scope.l0(result);
                if (state != D_2.e) {
                    if (state instanceof y9.t_2) {
                        throw ((y9.t_2) state).a;
                    }
                    return D_2.D(state);
                }
            }
            return suspended;
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

}
