package telemetry;

import android.os.IBinder;

/** Stand-in: the GMS telemetry logging service proxy. */
public class TelemetryServiceProxy extends binder.ServiceProxy {
    public TelemetryServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
