/** Stand-in under a readable name for the Facebook SDK's session store writer (no network): it keeps the last session in memory. */
package session;

public final class SessionPersister {
    public static Object lastSession;

    private SessionPersister() {
    }

    public static void persist(String appId, Object session, Object store) {
        lastSession = session;
    }
}
