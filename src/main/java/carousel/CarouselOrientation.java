/*
 * Orientation helper for a CarouselLayoutManager whose e, g, h, i and j methods each return a
 * bound chosen by the orientation field: 0 takes one branch, and every other value takes the
 * default branch.
 */
package carousel;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientation extends com.google.android.material.carousel.CarouselOrientationHelper {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientation(CarouselLayoutManager layoutManager, int orientation) {
        // The superclass receives the opposite value: orientation 1 passes 0, and 0 or any other
        // value passes 1.
        super(orientation == 1 ? 0 : 1, 1);
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int e() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.I;
            default:
                RecyclerView.LayoutManager layoutManager = this.layoutManager;
                return layoutManager.I - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int g() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int h() {
        switch (this.orientation) {
            case 0:
                RecyclerView.LayoutManager layoutManager = this.layoutManager;
                // Orientation 0 subtracts the right padding from H; other orientations return H
                // whole.
                return layoutManager.H - layoutManager.getPaddingRight();
            default:
                return this.layoutManager.H;
        }
    }

    @Override
    public final int i() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager layoutManager = this.layoutManager;
                return layoutManager.W0() ? layoutManager.H : 0;
        }
    }

    @Override
    public final int j() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
