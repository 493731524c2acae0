package loading;

/** Stand-in: Lottie's LottieResult as the task's notify runnable reads it (value or exception). */
public class ParseResult {
    public final Object value;
    public final Throwable exception;

    public ParseResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
