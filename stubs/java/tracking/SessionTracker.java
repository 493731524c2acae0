package tracking;

import java.util.UUID;

/** Stand-in: the Facebook SDK's activity lifecycle tracker (the current session id, null when none). */
public final class SessionTracker {
    public static UUID currentSessionId;

    private SessionTracker() {
    }

    public static UUID getCurrentSessionId() {
        return currentSessionId;
    }
}
