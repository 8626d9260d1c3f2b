package p3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for Glide's DiskCacheStrategy under its shrunk name p3.p: which strategy the field d is
 * cannot be told, so it is Glide's default.
 */
public final class p {
    public static final DiskCacheStrategy d = DiskCacheStrategy.AUTOMATIC;

    private p() {
    }
}
