package com.google.ads.interactivemedia.v3.api;

/** Stand-in for the IMA SDK's factory (ads are not rebuilt): the companion ad slots the player sets up. */
public final class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionAdSlot();
    }
}
