package pipeline;

/** Stand-in: Fresco's ProducerContext (listener, id, imageRequest). */
public class ProducerContext {
    public monitor.ProducerListener listener;
    public String id;
    public imagerequest.ImageRequest imageRequest;
}
