package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Cast framework's session manager (see CastContext): it keeps its listeners; no session starts. */
public final class SessionManager {
    public final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();

    public CastSession getCurrentCastSession() {
        // Always null, unlike Cast, which returns the connected session.
        return null;
    }

    public void addSessionListener(SessionManagerListener<CastSession> listener) {
        listeners.add(listener);
    }

    public void removeSessionListener(SessionManagerListener<CastSession> listener) {
        listeners.remove(listener);
    }
}
