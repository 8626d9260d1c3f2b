/*
 * Started with execute(url). doInBackground opens and decodes the URL on a background thread, and
 * onPostExecute sets the bitmap on the main thread.
 */
package adplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads the image at the first given URL off the main thread and shows it in the image view
 * (ImageUrlLayout, AppUtils.loadImage); a failed load leaves the view as it was. kind tells the
 * creators apart.
 */
public final class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {
    public final ImageView imageView;
    public final int kind;

    public ImageLoadTask(ImageView imageView, int kind) {
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only urls[0] is read; try-with-resources closes the stream once decoding ends or fails.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.w("ImageLoadTask", "Could not load image " + urls[0], e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // A null bitmap covers both a caught failure and data that BitmapFactory could not decode.
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
