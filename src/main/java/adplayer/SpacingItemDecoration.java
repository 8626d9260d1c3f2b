/*
 * RecyclerView decoration that sets each item's horizontal insets. Mode 0 gives no left or right
 * offset, and any other mode gives 14 on both sides.
 */
package adplayer;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.spacingMode) {
            case 0:
                outRect.left = 0;
                outRect.right = 0;
                return;
            default:
                // RecyclerView treats these offsets as pixels, so the 14 does not scale with
                // screen density. The top and bottom offsets are left untouched.
                outRect.left = 14;
                outRect.right = 14;
                return;
        }
    }

    public SpacingItemDecoration(int mode) {
        this.spacingMode = mode;
    }

    public final int spacingMode;
}
