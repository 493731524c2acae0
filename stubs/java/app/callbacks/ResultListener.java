package app.callbacks;

import java.io.Serializable;

/**
 * Stand-in: the result listener of an ad SDK role that R8 merged into
 * cos.mos.cynelix.recorder.EventTask (modes other than 0). Nothing in the app builds those
 * modes.
 */
public interface ResultListener {
    void onResult(int code, Serializable result);
}
