/*
 * Subclass of p_2 that forwards its variant and two arguments unchanged.
 */
package graphics.shapes;

import A8.p_2;

public final class SimpleShape extends p_2 {
    public SimpleShape(int variant, Object first, Object second) {
        super(variant, first, second);
    }
}
