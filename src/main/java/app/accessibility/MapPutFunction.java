/*
 * Two-argument callback that stores a String key with a List of values in the shared LinkedHashMap
 * it was given, replacing any earlier list for that key, and returns Unit.
 */
package app.accessibility;

import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MapPutFunction implements Function2 {
    public final int mode;
    public final LinkedHashMap map;

    public MapPutFunction(LinkedHashMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        String key = (String) p0;
        List values = (List) p1;
        // Both branches do the same put, so the mode value does not change the outcome.
        switch (mode) {
            case 0:
                {
                    map.put(key, values);
                    return Unit.INSTANCE;
                }
            default:
                {
                    map.put(key, values);
                    return Unit.INSTANCE;
                }
        }
    }
}
