package pipeline;

/** Stand-in: Fresco's Consumer (new result with status bits, failure; isLast = bit 1 set). */
public abstract class ResultConsumer {
    public abstract void onNewResult(int status, Object result);

    public abstract void onFailure(Throwable t);

    public static boolean isLast(int status) {
        return (status & 1) == 1;
    }
}
