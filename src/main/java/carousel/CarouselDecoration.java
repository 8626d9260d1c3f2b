/*
 * Item decoration that draws one line for each entry in items, with the line's ends taken from the
 * CarouselLayoutManager's K field.
 */
package carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import nl.beltevia.news.R;

public final class CarouselDecoration extends RecyclerView.ItemDecoration {
    public final Paint strokePaint;
    public final List<LinkRenderer> items;

    public CarouselDecoration() {
        strokePaint = new Paint();
        items = Collections.unmodifiableList(new ArrayList());
        strokePaint.setStrokeWidth(5.0f);
        // Both values are provisional: each draw resets the width from the mask_stroke_width
        // dimension and the color from the blend below.
        strokePaint.setColor(-65281);
    }

    @Override
    public void c(Canvas canvas, RecyclerView recyclerView) {
        Paint paint = strokePaint;
        paint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.mask_stroke_width));
        Iterator<LinkRenderer> it = items.iterator();
        while (it.hasNext()) {
            it.next().getClass();
            // blendARGB with ratio 0.0 returns its first color unchanged, so each line keeps the
            // constructor's color.
            paint.setColor(androidx.core.graphics.ColorUtils.blendARGB(-65281, -16776961, 0.0f));
            // The cast is unchecked, so any other layout manager throws ClassCastException.
            // Horizontal carousels draw at x = 0 from K.j() to K.e(); otherwise the line runs at y
            // = 0 from K.g() to K.h().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).K.j(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).K.e(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).K.g(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).K.h(), 0.0f, paint);
            }
        }
    }
}
