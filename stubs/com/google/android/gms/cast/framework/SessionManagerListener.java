package com.google.android.gms.cast.framework;

/** Stand-in for the Cast framework's session listener (see CastContext); no session event is ever sent. */
public interface SessionManagerListener<T> {
}
