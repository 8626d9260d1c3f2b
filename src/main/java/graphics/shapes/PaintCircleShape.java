/*
 * Passes a Paint and paintable straight to PaintRectShape's Paint constructor, adding nothing.
 */
package graphics.shapes;

import android.graphics.Paint;

public final class PaintCircleShape extends PaintRectShape {
    public PaintCircleShape(Paint paint, L7.a paintable) {
        super(paint, paintable);
    }
}
