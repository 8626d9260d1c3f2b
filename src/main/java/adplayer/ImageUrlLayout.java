/*
 * Layout that shows an image from a URL. Setting url stores it and starts an ImageLoadTask for
 * imageView with that URL.
 */
package adplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageUrlLayout extends LinearLayout {
    public final String getUrl() {
        return this.url;
    }

    /**
     * Each set starts a new task, even for the same URL, and nothing here cancels an earlier task.
     */
    public final void setUrl(String value) {
        this.url = value;
        new ImageLoadTask(this.imageView, 0).execute(new String[]{this.url});
    }

    public ImageUrlLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ImageView imageView;
    public String url;
}
