/*
 * One shared instance maps account names to SessionOptions in insertion order, and selectedAccount
 * picks the entry that getSession returns, creating it on demand. Every method holds the instance
 * lock, so getSession's lookup-then-create never makes two sessions for one account. Per-session
 * calls go through getSession, while the counts walk all sessions.
 */
package obfuscated;

import android.view.SurfaceView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a session per account. The calls without an account act on the selected account's
 * session, made on first use.
 */
public class SessionManager implements SessionOptions.Provider {

    private static final SessionManager instance = new SessionManager();

    private final Map<String, SessionOptions> sessions = new LinkedHashMap<>();
    private String selectedAccount;

    public static SessionManager getInstance() {
        return instance;
    }

    public synchronized String getActiveAccountName() {
        return selectedAccount;
    }

    public synchronized void setSelectedAccount(String name) {
        Logger.debug("SessionManager", "setSelectedAccount: " + name);
        selectedAccount = name;
    }

    @Override
    public synchronized SessionOptions getSession() {
        // LinkedHashMap accepts a null key, so with no account selected a session is still created
        // and stored under null.
        SessionOptions session = sessions.get(selectedAccount);
        if (session == null) {
            session = new SessionOptions();
            sessions.put(selectedAccount, session);
        }
        return session;
    }

    public synchronized boolean isSessionActive() {
        return getSession().isActive();
    }

    public synchronized void resumeSession() {
        getSession().resume();
    }

    /** Ends the selected account's session. */
    public synchronized void clearSessionState() {
        // end keeps the entry in the map, so a later resumeSession reuses the same object with a
        // fresh start time.
        getSession().end();
    }

    /** Forgets every session and the selected account. */
    public synchronized void clearLocalState() {
        sessions.clear();
        // Afterwards getSession creates a new session under the null key until an account is
        // selected.
        selectedAccount = null;
    }

    public synchronized int getActiveSessionCount() {
        int count = 0;
        for (SessionOptions session : sessions.values()) {
            if (session.isActive()) {
                count++;
            }
        }
        return count;
    }

    /** The number of active sessions that use the video feature (have a surface). */
    public synchronized int getFeatureCount() {
        int count = 0;
        for (SessionOptions session : sessions.values()) {
            // For example, two active sessions, one with a surface, plus an inactive session with
            // a surface, give 1.
            if (session.isActive() && session.getSurfaceView() != null) {
                count++;
            }
        }
        return count;
    }

    public synchronized long getElapsedTime() {
        return getSession().getElapsedTime();
    }

    public synchronized void setSurfaceView(SurfaceView view) {
        getSession().setSurfaceView(view);
    }
}
