package com.google.android.gms.cast.framework;

/** Stand-in for a Cast session (see CastContext); none is ever made. */
public final class CastSession {
    private CastSession() {
    }
}
