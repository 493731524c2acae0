package loading;

/** Stand-in: Lottie's LottieListener. */
public interface ResultListener {
    void onResult(Object result);
}
