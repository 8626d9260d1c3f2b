/*
 * Gives the background images of archive overview cards a parallax shift: on every scroll, each
 * visible child's image is moved according to its position in the window.
 */
package app.ui.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;

import nl.beltevia.news.R;

public final class ParallaxScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        n9.i_2.e(recyclerView, "recyclerView");
        int scrollY = recyclerView.computeVerticalScrollOffset();
        Iterator<View> it = ViewGroupKt.iterator(recyclerView);
        while (it.hasNext()) {
            View it2 = it.next().findViewById(R.id.archive_overview_card_background_image);
            if (it2 != null) {
                int[] iArr = new int[2];
                it2.getLocationInWindow(iArr);
                int i3 = iArr[1];
                int height = it2.getMeasuredHeight() / 2;
                // Example: a scroll offset of 300, an image top at 200 and a height of 400 give
                // (300 - 200) / 200 * 100 = 50 px. The half height is integer-divided first.
                it2.setTranslationY((((float) scrollY) - ((float) i3)) / ((float) height) * 100.0f);
            }
        }
    }
}
