/*
 * Holds one Glide RequestOptions built once when the class loads: hardware bitmaps are disallowed,
 * and the disk cache keeps the original source data. BitmapLoader installs it as a request
 * manager's defaults.
 */
package audio.carplayer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThumbnailRequests {
    public static final RequestOptions thumbnailOptions;

    static {
        BaseRequestOptions diskCacheStrategy = ((RequestOptions) new RequestOptions().disallowHardwareConfig()).diskCacheStrategy(DiskCacheStrategy.DATA);
        Intrinsics.checkNotNullExpressionValue(diskCacheStrategy, "diskCacheStrategy(...)");
        thumbnailOptions = (RequestOptions) diskCacheStrategy;
    }
}
