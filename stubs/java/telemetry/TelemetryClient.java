package telemetry;

/** Stand-in: the GMS telemetry client (no Play services here: no service is bound). */
public class TelemetryClient implements api.ServiceClient {
    public TelemetryServiceProxy service;

    @Override
    public Object getService() {
        return service;
    }
}
