package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

/** Stand-in for the IMA SDK's companion ad slot (ads are not rebuilt): its size and container are kept. */
public final class CompanionAdSlot {
    private int width;
    private int height;
    private ViewGroup container;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
