// Stand-in for Google Cast (Play services). The real library needs Google Play services and a
// Cast device on the network, neither of which exists here. This stand-in has no current session
// until a device starts one: startSession() (device/test hook, as choosing a Cast device would)
// makes a CastSession current and tells each listener onSessionStarting/onSessionStarted;
// endCurrentSession(boolean) ends it with onSessionEnding/onSessionEnded. Without a session,
// getCurrentCastSession() is null and the app plays locally.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    SessionManager() {
    }

    /** A listener added again (the callers add theirs on every onResume) is kept once. */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener,
                                          Class<CastSession> sessionClass) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeSessionManagerListener(SessionManagerListener<CastSession> listener,
                                             Class<CastSession> sessionClass) {
        listeners.remove(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /** Device/test hook: a Cast device is chosen and a session starts. */
    public CastSession startSession() {
        endCurrentSession(true);
        CastSession session = new CastSession();
        String sessionId = "session-" + (++sessionCount);
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarting(session);
        }
        currentSession = session;
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionStarted(session, sessionId);
        }
        return session;
    }

    /** Device/test hook: the current session ends (nothing happens without one). */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnding(session);
        }
        currentSession = null;
        session.end();
        for (SessionManagerListener<CastSession> l : new ArrayList<>(listeners)) {
            l.onSessionEnded(session, 0);
        }
    }
}
