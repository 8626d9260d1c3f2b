/*
 * Turns an image loaded by Glide into a tinted, blurred strip behind the tab layout. When the
 * image arrives, onResourceReady center-crops it to the background view's size and keeps only the
 * bottom band that is as tall as the tab layout. It then shrinks that band by the sampling
 * divisor, tints it with the tab group's accent color, blurs it and scales it back up into
 * blurredBackground. The blur goes first through w2.d_2.q and, if that throws RSRuntimeException,
 * through a two-pass stack blur on the CPU. Success and failure both end by making rootBinding's
 * background fully opaque.
 */
package app.page;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.renderscript.RSRuntimeException;
import android.view.View;
import android.widget.ImageView;

import java.lang.reflect.Array;

import app.tabgroup.SpecialTabGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding;

public final class BlurBackgroundListener implements RequestListener {

    /**
     * Supplies the view sizes for the crop and the blurredBackground image view that receives the
     * result.
     */
    public final AppBarLayoutSpecialTabsBinding binding;

    public final SpecialTabGroup tabGroup;

    /**
     * Supplies the context and the background whose alpha is raised once loading ends, whether it
     * succeeds or fails.
     */
    public final AppBarLayoutSpecialTabsBinding rootBinding;

    public BlurBackgroundListener(AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabsBinding, SpecialTabGroup specialTabGroup, AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabsBinding2) {
        this.binding = appBarLayoutSpecialTabsBinding;
        this.tabGroup = specialTabGroup;
        this.rootBinding = appBarLayoutSpecialTabsBinding2;
    }

    @Override
    public final boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource) {
        this.rootBinding.background.setAlpha(1.0f);
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        AppBarLayoutSpecialTabsBinding binding = this.binding;
        int width = binding.background.getWidth();
        int height = binding.background.getHeight();
        int tabHeight = binding.tabLayout.getHeight();
        String accentColor = this.tabGroup.accentColor;
        int color;
        // A 7-character value such as "#RRGGBB" is parsed directly. A 9-character value is parsed
        // and then has its channels reordered.
        if (accentColor.length() == 7) {
            color = Color.parseColor(accentColor);
        } else if (accentColor.length() == 9) {
            // #RRGGBBAA is parsed as #AARRGGBB, so the channels are rotated back
            int parsed = Color.parseColor(accentColor);
            // For "#11223344", parseColor gives A=0x11, R=0x22, G=0x33, B=0x44. The argb call then
            // builds A=0x44, R=0x11, G=0x22, B=0x33, which matches the string read as RRGGBBAA.
            color = Color.argb(Color.blue(parsed), Color.alpha(parsed), Color.red(parsed), Color.green(parsed));
        } else {
            color = Color.parseColor(accentColor);
        }
        // Scales and center-crops the image to exactly the background's width and height, so the
        // crop below lines up with the view.
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, width, height);
        // Keeps the bottom band behind the tabs. For a 1080x400 background with 120-pixel tabs,
        // this is rows 280 to 399, giving a 1080x120 bitmap.
        Bitmap cropped = Bitmap.createBitmap(thumbnail, 0, height - tabHeight, width, tabHeight);
        thumbnail.recycle();
        // The RGB_565 copy has no alpha channel. It becomes the source that is drawn, blurred and
        // finally recycled.
        Bitmap source = cropped.copy(Bitmap.Config.RGB_565, false);
        cropped.recycle();
        AppBarLayoutSpecialTabsBinding rootBinding = this.rootBinding;
        Context context = rootBinding.getRoot().getContext();
        View view = new View(context);
        view.setTag("d");
        // In this method, c is passed as the blur radius (6), d is the downsampling divisor (2),
        // and e is the tint color drawn over the source.
        Y8.a factor = new Y8.a();
        factor.c = 6;
        factor.e = color;
        factor.d = 2;
        ImageView blurredBackground = binding.blurredBackground;
        // a_2 and b keep the full source size, which is used to scale the blurred bitmap back up
        // at the end.
        factor.a_2 = source.getWidth();
        factor.b = source.getHeight();
        int[] scaledSize = new int[2];
        Resources resources = context.getResources();
        Context imageContext = blurredBackground.getContext();
        int sampling = factor.d;
        // With the 1080x120 example and a divisor of 2, the blur works on 540x60.
        int scaledWidth = scaledSize[0] = factor.a_2 / sampling;
        int scaledHeight = scaledSize[1] = factor.b / sampling;
        int index = 0;
        Bitmap blurred;
        // The first two passes check that neither scaled dimension is zero and return null if one
        // is. The third pass (index 2) does the blur and leaves the loop.
        while (true) {
            Bitmap fallback = null;
            if (index >= 2) {
                // The scaled bitmap is ARGB_8888 even though the source is RGB_565.
                blurred = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(blurred);
                // Scaling the canvas by 1/d draws the full-size source into the smaller bitmap.
                float scale = 1.0f / factor.d;
                canvas.scale(scale, scale);
                Paint paint = new Paint();
                paint.setFlags(3);
                // SRC_ATOP paints the accent color over every pixel, so the strength of the tint
                // follows the alpha of the accent color.
                paint.setColorFilter(new PorterDuffColorFilter(factor.e, PorterDuff.Mode.SRC_ATOP));
                canvas.drawBitmap(source, 0.0f, 0.0f, paint);
                try {
                    // If this call throws RSRuntimeException, the same bitmap is blurred by the
                    // CPU code in the catch block.
                    w2.d_2.q(imageContext, blurred, factor.c);
                } catch (RSRuntimeException e) {
                    // RenderScript is unavailable: stack blur on the CPU
                    int radius = factor.c;
                    // With a radius below 1 the CPU path does nothing and fallback stays null.
                    if (radius >= 1) {
                        int w = blurred.getWidth();
                        int h = blurred.getHeight();
                        int size = w * h;
                        int[] pixels = new int[size];
                        blurred.getPixels(pixels, 0, w, 0, 0, w, h);
                        int maxX = w - 1;
                        int maxY = h - 1;
                        // For radius 6, the window holds 13 pixels, weighted 1,2,…,7,…,2,1. Those
                        // weights add up to 49, which is also (radius+1)², the divisor.
                        int twoRadius = radius + radius;
                        int kernelSize = twoRadius + 1;
                        int[] reds = new int[size];
                        int[] greens = new int[size];
                        int[] blues = new int[size];
                        int[] offsets = new int[Math.max(w, h)];
                        int halfSum = twoRadius + 2 >> 1;
                        int divisor = halfSum * halfSum;
                        int tableSize = divisor * 256;
                        int[] divTable = new int[tableSize];
                        // A lookup table replaces division. The largest weighted sum is 49*255 =
                        // 12495, which is below the table size of 49*256 = 12544, so every index
                        // is in range.
                        for (int t = 0; t < tableSize; t++) {
                            divTable[t] = t / divisor;
                        }
                        int[] stackDims = new int[2];
                        stackDims[1] = 3;
                        stackDims[0] = kernelSize;
                        // The stack is a ring of kernelSize entries holding the R, G and B values
                        // of the pixels currently in the window.
                        int[][] stack = (int[][]) Array.newInstance(int.class, stackDims);
                        int radiusPlusOne = radius + 1;
                        int pixelIndex = 0;
                        int rowOffset = 0;
                        // Horizontal pass: reads the packed pixels and writes the blurred channels
                        // into reds, greens and blues. The vertical pass must come after it,
                        // because it reads those arrays.
                        for (int y = 0; y < h; y++) {
                            int greenSum = 0;
                            int blueSum = 0;
                            int redOut = 0;
                            int greenOut = 0;
                            int blueOut = 0;
                            int redIn = 0;
                            int greenIn = 0;
                            int blueIn = 0;
                            int redSum = 0;
                            // Fills the first window. Indices left of 0 or right of maxX are
                            // clamped to the edge pixel, so edges repeat outward.
                            for (int k = -radius; k <= radius; k++) {
                                int pixel = pixels[Math.min(maxX, Math.max(k, 0)) + pixelIndex];
                                int[] entry = stack[k + radius];
                                entry[0] = (pixel & 0xff0000) >> 16;
                                entry[1] = (pixel & 0xff00) >> 8;
                                entry[2] = pixel & 0xff;
                                // Weights peak at the center (radius+1) and fall by one per step.
                                // redOut sums the left half including the center, and redIn sums
                                // the right half.
                                int weight = radiusPlusOne - Math.abs(k);
                                int red = entry[0];
                                redSum += red * weight;
                                int green = entry[1];
                                greenSum = green * weight + greenSum;
                                int blue = entry[2];
                                blueSum = weight * blue + blueSum;
                                if (k > 0) {
                                    redIn += red;
                                    greenIn += green;
                                    blueIn += blue;
                                } else {
                                    redOut += red;
                                    greenOut += green;
                                    blueOut += blue;
                                }
                            }
                            // Slides the window one pixel at a time. The output sum drops the
                            // outgoing half, gains the incoming pixel, and then the center moves
                            // from the in-sum to the out-sum.
                            int stackPointer = radius;
                            for (int x = 0; x < w; x++) {
                                reds[pixelIndex] = divTable[redSum];
                                greens[pixelIndex] = divTable[greenSum];
                                blues[pixelIndex] = divTable[blueSum];
                                int redBase = redSum - redOut;
                                int greenBase = greenSum - greenOut;
                                int blueBase = blueSum - blueOut;
                                // This slot holds the oldest pixel in the window. It is
                                // overwritten with the pixel entering from the right.
                                int[] entry = stack[(stackPointer - radius + kernelSize) % kernelSize];
                                int redOutBase = redOut - entry[0];
                                int greenOutBase = greenOut - entry[1];
                                int blueOutBase = blueOut - entry[2];
                                // The clamped entry column depends only on x, so it is computed
                                // during the first row and reused for every later row.
                                if (y == 0) {
                                    offsets[x] = Math.min(x + radius + 1, maxX);
                                }
                                int pixel = pixels[rowOffset + offsets[x]];
                                int red = entry[0] = (pixel & 0xff0000) >> 16;
                                int green = entry[1] = (pixel & 0xff00) >> 8;
                                int blue = entry[2] = pixel & 0xff;
                                int redInSum = redIn + red;
                                int greenInSum = greenIn + green;
                                int blueInSum = blueIn + blue;
                                redSum = redBase + redInSum;
                                greenSum = greenBase + greenInSum;
                                blueSum = blueBase + blueInSum;
                                // Advancing the pointer makes the next slot the new center. Its
                                // values move from the in-sum to the out-sum.
                                stackPointer++;
                                stackPointer %= kernelSize;
                                int[] next = stack[stackPointer % kernelSize];
                                int nextRed = next[0];
                                redOut = redOutBase + nextRed;
                                int nextGreen = next[1];
                                greenOut = greenOutBase + nextGreen;
                                int nextBlue = next[2];
                                blueOut = blueOutBase + nextBlue;
                                redIn = redInSum - nextRed;
                                greenIn = greenInSum - nextGreen;
                                blueIn = blueInSum - nextBlue;
                                pixelIndex++;
                            }
                            rowOffset += w;
                        }
                        // Vertical pass over each column, reading the horizontal results and
                        // writing back into pixels. The final values are the weighted sums divided
                        // by 49 through the table.
                        for (int x = 0; x < w; x++) {
                            int k = -radius;
                            int redSum = 0;
                            int blueSum = 0;
                            int redOut = 0;
                            int greenOut = 0;
                            int blueOut = 0;
                            int redIn = 0;
                            int greenIn = 0;
                            int blueIn = 0;
                            // rowStart begins radius rows above the top, and max(0, …) clamps it
                            // to row 0.
                            int rowStart = k * w;
                            int greenSum = 0;
                            for (; k <= radius; k++) {
                                int sourceIndex = Math.max(0, rowStart) + x;
                                int[] entry = stack[k + radius];
                                entry[0] = reds[sourceIndex];
                                entry[1] = greens[sourceIndex];
                                entry[2] = blues[sourceIndex];
                                int weight = radiusPlusOne - Math.abs(k);
                                redSum = reds[sourceIndex] * weight + redSum;
                                greenSum = greens[sourceIndex] * weight + greenSum;
                                blueSum = blues[sourceIndex] * weight + blueSum;
                                if (k > 0) {
                                    redIn += entry[0];
                                    greenIn += entry[1];
                                    blueIn += entry[2];
                                } else {
                                    redOut += entry[0];
                                    greenOut += entry[1];
                                    blueOut += entry[2];
                                }
                                // rowStart stops growing at the last row, so images shorter than
                                // the window repeat their bottom row.
                                if (k < maxY) {
                                    rowStart += w;
                                }
                            }
                            int stackPointer = radius;
                            int targetIndex = x;
                            for (int y = 0; y < h; y++) {
                                // alpha is kept, color channels are replaced
                                pixels[targetIndex] = pixels[targetIndex] & ~0xffffff | divTable[redSum] << 16 | divTable[greenSum] << 8 | divTable[blueSum];
                                int redBase = redSum - redOut;
                                int greenBase = greenSum - greenOut;
                                int blueBase = blueSum - blueOut;
                                int[] entry = stack[(stackPointer - radius + kernelSize) % kernelSize];
                                int redOutBase = redOut - entry[0];
                                int greenOutBase = greenOut - entry[1];
                                int blueOutBase = blueOut - entry[2];
                                if (x == 0) {
                                    // Stored as a row start (row times w), so the addition below
                                    // only has to add x. It is computed during the first column
                                    // and reused for the others.
                                    offsets[y] = Math.min(y + radiusPlusOne, maxY) * w;
                                }
                                int sourceIndex = offsets[y] + x;
                                int red = entry[0] = reds[sourceIndex];
                                int green = entry[1] = greens[sourceIndex];
                                int blue = entry[2] = blues[sourceIndex];
                                int redInSum = redIn + red;
                                int greenInSum = greenIn + green;
                                int blueInSum = blueIn + blue;
                                redSum = redBase + redInSum;
                                greenSum = greenBase + greenInSum;
                                blueSum = blueBase + blueInSum;
                                stackPointer++;
                                stackPointer %= kernelSize;
                                int[] next = stack[stackPointer];
                                int nextRed = next[0];
                                redOut = redOutBase + nextRed;
                                int nextGreen = next[1];
                                greenOut = greenOutBase + nextGreen;
                                int nextBlue = next[2];
                                blueOut = blueOutBase + nextBlue;
                                redIn = redInSum - nextRed;
                                greenIn = greenInSum - nextGreen;
                                blueIn = blueInSum - nextBlue;
                                targetIndex += w;
                            }
                        }
                        // Writes the blurred pixels back into the same bitmap, which then becomes
                        // the result of the CPU path.
                        blurred.setPixels(pixels, 0, w, 0, 0, w, h);
                        fallback = blurred;
                    }
                    blurred = fallback;
                }
                // Scales the result back up to the full source size and recycles the small bitmap.
                if (factor.d != 1) {
                    Bitmap scaled = Bitmap.createScaledBitmap(blurred, factor.a_2, factor.b, true);
                    blurred.recycle();
                    blurred = scaled;
                }
                break;
            }
            // A zero scaled width or height stops the loop and leaves blurred as null.
            if (scaledSize[index] == 0) {
                blurred = null;
                break;
            }
            index++;
        }
        // The source is recycled only after the blurred bitmap has been built from it.
        blurredBackground.setImageDrawable(new BitmapDrawable(resources, blurred));
        source.recycle();
        // Making the background opaque last means it appears only once the blurred image has been
        // set.
        rootBinding.background.setAlpha(1.0f);
        return false;
    }
}
