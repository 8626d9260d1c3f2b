/*
 * Draws a poll option's result as a bar: a rounded track over the full bounds, then a rounded fill
 * from the left edge whose width is the option's fraction of the bounds. The fraction, corner
 * radius and both paints are fixed at construction, and a single RectF is reused on every draw.
 */
package poll.ui;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import lang2.Intrinsics;

import nl.beltevia.news.models.PollOption;

public final class PollResultDrawable extends Drawable {
    public final float cornerRadius;
    public final float percent;
    public final RectF rect;
    public final Paint trackPaint;
    public final Paint fillPaint;

    public PollResultDrawable(Context context, PollOption pollOption) {
        super();
        Intrinsics.checkNotNullParameter(pollOption, "option");

        this.percent = (float) (pollOption.votePercentage / 100);
        this.cornerRadius = context.getResources().getDimension(2131165280);

        int trackColor = ContextCompat.getColor(context, 2131100573);
        int fillColor = ContextCompat.getColor(context, 2131099733);

        Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(trackColor);
        this.trackPaint = trackPaint;

        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        this.fillPaint = fillPaint;

        this.rect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        RectF rect = this.rect;
        // The shared rect is reset from the bounds on each draw, because the fill step below
        // narrows its right edge.
        rect.set(getBounds());

        float radius = this.cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, this.trackPaint);

        float left = rect.left;
        float width = (float) this.getBounds().width();
        // The fill's right edge is left + fraction × width; with bounds from 10 to 210 and a
        // fraction of 0.25, the fill ends at 60.
        rect.right = left + this.percent * width;
        canvas.drawRoundRect(rect, radius, radius, this.fillPaint);
    }

    @Override
    public int getOpacity() {
        // Reports TRANSPARENT as the opacity, whatever colors the paints hold.
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public void setAlpha(int n) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
