/*
 * A Glide bitmap transformation that center-crops the source to a fixed width and height, then
 * clips it to a rounded rectangle of roundingRadius, drawing into a bitmap taken from the pool.
 * Its disk cache key covers only a constant id string.
 */
package app.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;
import kotlin.jvm.internal.Intrinsics;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public final int width;
    public final int height;
    /**
     * Constant id bytes fed into the disk cache key, encoded with Glide's key charset.
     */
    public static final byte[] ID_BYTES;

    public final int roundingRadius;

    static {
        Charset charset = Key.CHARSET;
        Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
        byte[] bytes = "nl.beltevia.news.widget.WidgetTransformation".getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        ID_BYTES = bytes;
    }

    public RoundedCornersTransformation(int roundingRadius, int width, int height) {
        this.roundingRadius = roundingRadius;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        // Only ID_BYTES enter the digest; radius, width and height do not, so instances with
        // different settings share one disk cache key.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");

        // The crop uses the width and height fields; the outWidth and outHeight that Glide passes
        // are not used.
        Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, width, height);
        int radius = roundingRadius;

        // A radius of zero or less throws IllegalArgumentException here, after the crop has
        // already run.
        Preconditions.checkArgument(radius > 0, "roundingRadius must be greater than 0.");
        Bitmap.Config config = TransformationUtils.getAlphaSafeConfig(bitmap);
        // Returns a bitmap in an alpha-capable config, which may be the crop itself or a new copy;
        // the check below returns any copy to the pool.
        Bitmap bitmapNew = TransformationUtils.getAlphaSafeBitmap(pool, bitmap);

        Bitmap resultBitmap = pool.get(bitmapNew.getWidth(), bitmapNew.getHeight(), config);
        resultBitmap.setHasAlpha(true);

        BitmapShader bitmapShader = new BitmapShader(bitmapNew, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(bitmapShader);

        RectF rectF = new RectF(0.0f, 0.0f, resultBitmap.getWidth(), resultBitmap.getHeight());
        // Drawing on bitmaps is serialized through the shared lock.
        Lock lock = TransformationUtils.BITMAP_DRAWABLE_LOCK;
        lock.lock();
        try {
            Canvas canvas = new Canvas(resultBitmap);
            // Clears the pooled bitmap to transparent, so only the rounded shape is drawn and the
            // corners stay see-through.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            canvas.drawRoundRect(rectF, radius, radius, paint);
            // Detaches the canvas from the bitmap before the lock is released.
            canvas.setBitmap(null);
        } finally {
            lock.unlock();
        }
        if (!bitmapNew.equals(bitmap)) {
            pool.put(bitmapNew);
        }
        return resultBitmap;
    }
}
