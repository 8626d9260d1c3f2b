/*
 * Bundles unrelated two-argument lambdas behind one Function2, with caseIndex picking the body:
 * fold steps over coroutine context elements, serializer lookups for a class and its type
 * arguments, an ignored bundle callback, crash reporting and a date comparator. Each instance is
 * fixed to one case at construction, and each case casts its arguments to case-specific types, so
 * passing the wrong kind throws ClassCastException.
 */
package app.flow2;

import app.concurrent.SlotArrays;
import serialization.SerializerBase;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;

import nl.beltevia.news.CalbeliaApplication;
import nl.beltevia.news.views.epoxy.models.BreakingModel_;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CopyableThreadContextElement;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.modules.SerializersModuleKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DispatchFunction2 implements Function2 {
    public final int caseIndex;

    public /* synthetic */ DispatchFunction2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // ─────────────────────────────────────────────────────────────────────────
    // DISPATCHER — Function2.invoke()
    // ─────────────────────────────────────────────────────────────────────────

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        // Cases 0, 1, 2, 3 and 8 have the shape of fold steps, with arg1 as the running
        // accumulator and arg2 as the next context element.
        switch (this.caseIndex) {

            // ═════════════════════════════════════════════════════════════════
            // GROUP: Utility functions
            // ═════════════════════════════════════════════════════════════════

            case 0: {
                int intValue = (Integer) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Ignores the element and adds one, so folding a context from 0 counts its
                // elements; e.g. three elements give 3.
                return Integer.valueOf(intValue + 1);
            }

            case 8: {
                Boolean textualContent = (Boolean) arg1;
                // Unboxing throws if arg1 is null; a copyable thread-context element sets the flag.
                boolean booleanValue = textualContent.booleanValue();
                CoroutineContext.Element result = (CoroutineContext.Element) arg2;
                // Once true the result stays true, so a fold answers whether any element in the
                // context is copyable.
                Boolean content = booleanValue || result instanceof CopyableThreadContextElement;
                return content;
            }

            // Cases 9 and 10 are identical: each element is added to the accumulated context, so
            // folding one context onto another merges them, with a later element of the same key
            // replacing the earlier one.
            case 9:
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);

            case 10:
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);

            // ═════════════════════════════════════════════════════════════════
            // GROUP: Context element folding & serializer lookup
            // ═════════════════════════════════════════════════════════════════

            case 1: {
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                if (element instanceof SerializerBase) {
                    // Starting from 0: no match leaves 0; one match leaves that element; a second
                    // sees a non-Integer accumulator, treats it as 1 and yields 2, then 3 and so
                    // on.
                    Integer count = arg1 instanceof Integer ? (Integer) arg1 : null;
                    int intValue = count != null ? count.intValue() : 1;
                    // a count of zero is replaced by the element itself
                    arg1 = intValue == 0 ? element : Integer.valueOf(intValue + 1);
                }
                return arg1;
            }

            case 2: {
                SerializerBase serializerBase = (SerializerBase) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // The first matching element found is kept; later elements do not replace it.
                if (serializerBase != null) {
                    return serializerBase;
                }
                return element instanceof SerializerBase ? (SerializerBase) element : null;
            }

            case 3: {
                SlotArrays slotArrays = (SlotArrays) arg1;
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                // Returns the accumulator unchanged, so a fold with this step yields its initial
                // value.
                return slotArrays;
            }

            case 4: {
                KClass kClass = (KClass) arg1;
                List list = (List) arg2;
                n9.i_2.e(kClass, "clazz");
                n9.i_2.e(list, "types");
                ArrayList listE = I4.a.I(SerializersModuleKt.getEmptySerializersModule(), list, true);
                n9.i_2.b(listE);
                // Cases 4 and 5 differ only in case 5 wrapping the result.
                return I4.a.C(kClass, listE, (Function0) () -> ((KType) list.get(0)).getClassifier());
            }

            case 5: {
                KClass kClass = (KClass) arg1;
                List list = (List) arg2;
                n9.i_2.e(kClass, "clazz");
                n9.i_2.e(list, "types");
                ArrayList listE = I4.a.I(SerializersModuleKt.getEmptySerializersModule(), list, true);
                n9.i_2.b(listE);
                KSerializer serializerC = I4.a.C(kClass, listE, (Function0) () -> ((KType) list.get(0)).getClassifier());
                // A null serializer stays null rather than being wrapped.
                return serializerC != null ? Zb.i_2.v(serializerC) : null;
            }

            // ═════════════════════════════════════════════════════════════════
            // GROUP: Callbacks & UI interaction
            // ═════════════════════════════════════════════════════════════════

            case 6: {
                ((Integer) arg1).intValue();
                // Unboxing the first argument throws on null; otherwise both arguments are ignored
                // and Unit is returned.
                Bundle extras = (Bundle) arg2;
                return unit;
            }

            // ═════════════════════════════════════════════════════════════════
            // GROUP: Exception callbacks / error reporting
            // ═════════════════════════════════════════════════════════════════

            case 7: {
                String str = (String) arg1;
                Throwable th = (Throwable) arg2;
                int i = CalbeliaApplication.state;
                n9.i_2.e(str, "<unused var>");
                n9.i_2.e(th, "exception");
                // Only the throwable is reported; the string argument plays no part in the report.
                FirebaseCrashlytics.getInstance().recordException(th);
                return unit;
            }

            // ═════════════════════════════════════════════════════════════════
            // GROUP: Sorting
            // ═════════════════════════════════════════════════════════════════

            default:
                BreakingModel_ model = (BreakingModel_) arg1;
                // Compares the second model's date to the first's, reversing natural order so
                // later dates sort first; e.g. dates 1 and 5 as arg1 and arg2 give a positive
                // result, placing arg1 after arg2.
                return Integer.valueOf(((BreakingModel_) arg2).getDate().compareTo(model.getDate()));
        }
    }
}
