package requests;

import java.util.ArrayDeque;

/** Stand-in: the GMS API client's request queue (enqueue runs the request in order). */
public class RequestQueue {
    public final ArrayDeque<OpenRequest> pending = new ArrayDeque<>();

    public void enqueue(OpenRequest request) {
        pending.add(request);
    }
}
