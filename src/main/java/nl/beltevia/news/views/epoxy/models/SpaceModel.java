/*
 * Model for a blank spacer cell: bind sets a single dimension of the spacer view's layout params
 * to space, the width when horizontal and the height otherwise.
 */
package nl.beltevia.news.views.epoxy.models;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.databinding.ListComponentSpaceBinding;

public abstract class SpaceModel extends BaseModel<ListComponentSpaceBinding> {
    private boolean horizontal;
    private int space;

    public final boolean getHorizontal() {
        return this.horizontal;
    }

    public final int getSpace() {
        return this.space;
    }

    public final void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }

    public final void setSpace(int space) {
        this.space = space;
    }

    @Override
    public void bind(ListComponentSpaceBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        ViewGroup.LayoutParams layoutParams = binding.spacer.getLayoutParams();
        // Only one dimension is written and the other keeps its layout value; with the defaults
        // (horizontal false, space 0) the spacer gets a height of 0 pixels.
        if (this.horizontal) {
            layoutParams.width = this.space;
        } else {
            layoutParams.height = this.space;
        }
    }
}
