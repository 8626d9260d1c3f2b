package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * Stand-in for the Cast framework's CastButtonFactory (not on Maven Central): cast is not rebuilt,
 * so no cast route is ever found and the button is left hidden.
 */
public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        // Always hides the button, unlike the Cast framework's factory, which attaches a cast
        // route selector.
        button.setVisibility(android.view.View.GONE);
    }
}
