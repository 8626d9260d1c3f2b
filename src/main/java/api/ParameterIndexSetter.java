/*
 * A two-argument callback that takes a parameter name and its list of values, and records index in
 * the shared IntRef holder when valueReader's value for that name equals the first value in the
 * list.
 */
package api;

import http.ParameterSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ParameterIndexSetter implements Function2 {
    public final ParameterSource valueReader;
    public final Ref.IntRef holder;
    public final int index;

    public ParameterIndexSetter(ParameterSource valueReader, Ref.IntRef holder, int index) {
        this.valueReader = valueReader;
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String param = (String) obj;
        List values = (List) obj2;
        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(values, "values");
        // Only values.get(0) is compared, so an empty list throws IndexOutOfBoundsException; each
        // matching call overwrites holder.element.
        if (Intrinsics.areEqual(this.valueReader.get(param), values.get(0))) {
            this.holder.element = this.index;
        }
        return Unit.INSTANCE;
    }
}
