package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Stand-in for Glide's RequestManager and RequestBuilder under the shrunk names the live-blog SDK's
 * load chains call (com.bumptech.glide.p and its members), each handing on to Glide. Which option
 * the no-argument d() and the cache strategy p3.p.d pick cannot be told: d() leaves the request as
 * it is and p3.p.d is Glide's default strategy.
 */
public final class p {
    private final RequestManager manager;
    private final RequestBuilder<Drawable> request;

    p(RequestManager manager, RequestBuilder<Drawable> request) {
        this.manager = manager;
        this.request = request;
    }

    /** RequestManager.load(url) */
    public p g(String url) {
        return new p(manager, manager.load(url));
    }

    /** An option that cannot be told (see above). */
    public p d() {
        return this;
    }

    /** diskCacheStrategy(strategy) */
    public p g(DiskCacheStrategy strategy) {
        return new p(manager, request.diskCacheStrategy(strategy));
    }

    /** transform(CenterCrop, RoundedCorners(radius)) */
    public p v(CenterCrop crop, RoundedCorners corners) {
        return new p(manager, request.transform(crop, corners));
    }

    /** placeholder(resourceId): the image shown until the logo has loaded, and when it cannot. */
    public p m(int resourceId) {
        return new p(manager, request.placeholder(resourceId).error(resourceId));
    }

    /** into(view) */
    public void C(ImageView view) {
        request.into(view);
    }
}
