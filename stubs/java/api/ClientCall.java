package api;

/** Stand-in: the GMS remote call (execute(client, completion source)). */
public interface ClientCall {
    void execute(Object client, Object completion);
}
