package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's ad error (IMA is not served on Maven Central; ads are not rebuilt).
 */
public class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
