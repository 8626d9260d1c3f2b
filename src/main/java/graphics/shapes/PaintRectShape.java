/*
 * Extends p_2 with an untyped rect field; the Paint constructor fixes the variant at 2 and fills
 * rect with a new RectF.
 */
package graphics.shapes;

import A8.p_2;

import android.graphics.Paint;
import android.graphics.RectF;

public class PaintRectShape extends p_2 {


    public Object rect;// a RectF when built from a Paint

    public PaintRectShape(Paint paint, L7.a paintable) {
        super(2, paint, paintable);
        this.rect = new RectF();
    }

    /**
     * This path leaves rect null and lets the caller choose the variant.
     */
    public PaintRectShape(int variant, Object first, Object second) {
        super(variant, first, second);
    }
}
