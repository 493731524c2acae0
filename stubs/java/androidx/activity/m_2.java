package androidx.activity;

/**
 * Stand-in under its R8 name: androidx.activity's static hook that DispatchRunnable 9 calls with
 * its target; a(host) runs the host's pending action.
 */
public class m_2 {
    public Runnable pending;

    public static void a(m_2 host) {
        Runnable r = host.pending;
        host.pending = null;
        if (r != null) r.run();
    }
}
