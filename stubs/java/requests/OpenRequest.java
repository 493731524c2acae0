package requests;

import android.app.Activity;

/** Stand-in: a GMS "open" request (queue, activity, caller tag, package name). */
public class OpenRequest {
    public final RequestQueue queue;
    public final Activity activity;
    public final String caller;
    public final String packageName;

    public OpenRequest(RequestQueue queue, Activity activity, String caller, String packageName) {
        this.queue = queue;
        this.activity = activity;
        this.caller = caller;
        this.packageName = packageName;
    }
}
