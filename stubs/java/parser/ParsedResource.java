package parser;

import com.airbnb.lottie.LottieComposition;

/** Adapter: a parsed Lottie composition (Lottie's LottieComposition). */
public class ParsedResource {
    public final LottieComposition composition;

    public ParsedResource(LottieComposition composition) {
        this.composition = composition;
    }
}
