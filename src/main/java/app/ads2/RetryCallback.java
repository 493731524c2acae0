/*
 * Handler callback that, for message 1001, calls b with the loader's a.
 */
package app.ads2;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.ads.wF;

public final class RetryCallback implements Handler.Callback {
    public final wF loader;

    public RetryCallback(wF loader) {
        this.loader = loader;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        wF loader = this.loader;
        loader.getClass();
        // Returning false for other messages lets the Handler pass them to its own handleMessage.
        boolean handled = false;
        if (msg.what == 1001) {
            loader.b(loader.a);
            handled = true;
        }
        return handled;
    }
}
