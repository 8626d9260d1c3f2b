package com.google.android.gms.internal.measurement;

/**
 * Plain stand-in for the opt-out ad SDK's internals (ads are not rebuilt; the SDK's ad view and web view are built):
 * a render that waits until the ad view is in view: the web view (first) and the ad's answer
 * (second).
 */
public final class MeasurementHolder {
    public final int kind;
    public final Object first;
    public final Object second;

    public MeasurementHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
