package binder;

import android.os.IBinder;

/** Stand-in: a GMS binder proxy (remote binder, interface descriptor). */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}
