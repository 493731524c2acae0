package monitor;

import java.util.Map;

/** Stand-in: Fresco's ProducerListener. */
public interface ProducerListener {
    /**
     * Only start, success and failure are declared here; Fresco's listener also has a cancellation
     * callback.
     */
    void onProducerStart(String requestId, String producerName);

    void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap);

    void onProducerFinishWithFailure(String requestId, String producerName, Throwable t, Map<String, String> extraMap);
}
