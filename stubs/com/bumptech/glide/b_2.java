package com.bumptech.glide;

import android.content.Context;

/** Stand-in for Glide.with under the shrunk name com.bumptech.glide.b_2 that the live-blog SDK calls. */
public final class b_2 {
    private b_2() {
    }

    /** Glide.with(context) */
    public static p f(Context context) {
        return new p(Glide.with(context), null);
    }
}
