package com.google.ads.interactivemedia.v3.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IMA SDK's ad display container (ads are not rebuilt): it keeps the views that
 * may lie over an ad (friendly obstructions).
 */
public final class BaseDisplayContainer {
    public final List<View> obstructions = new ArrayList<>();

    public void registerFriendlyObstruction(View view) {
        obstructions.add(view);
    }

    public void unregisterAllFriendlyObstructions() {
        obstructions.clear();
    }
}
