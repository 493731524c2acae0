/**
 * Stand-in under a readable name for the Facebook SDK's activity session tracking: the foreground
 * count, the current session, the pending close, and the app-indexing state.
 */
package session;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionTracker {
    public static final AtomicInteger foregroundCount = new AtomicInteger();
    public static final Object lock = new Object();
    public static Object currentSession;
    public static Object sessionStore;
    public static Object pendingClose;
    public static String deviceSessionId;
    public static boolean indexingEnabled;
    public static Boolean indexingCheckPending = Boolean.FALSE;
    public static final IndexingSession indexingSession = new IndexingSession();
    private static final UUID SESSION_ID = UUID.randomUUID();

    private SessionTracker() {
    }

    /**
     * Gives one UUID fixed at class load and never null; Facebook's tracker gives the current
     * session's id, or null when there is none.
     */
    public static UUID getCurrentSessionId() {
        return SESSION_ID;
    }

    /** The app-indexing session; start() begins it. */
    public static final class IndexingSession {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
