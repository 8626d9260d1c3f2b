package Z8;

import kotlin.Unit;

/**
 * Stand-in for kotlin.Unit.INSTANCE under the shrunk name Z8.y (the static field a only;
 * Unit as a type is kotlin.Unit).
 */
public final class y {
    public static final Unit a = Unit.INSTANCE;

    private y() {
    }
}
