package requests;

import java.util.ArrayDeque;

/** Stand-in: a bounded request buffer (capacity). */
public class RequestBuffer extends ArrayDeque<Object> {
    public final int capacity;

    public RequestBuffer(int capacity) {
        super(capacity);
        this.capacity = capacity;
    }
}
