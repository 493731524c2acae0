package parser;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieComposition;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** Adapter: Lottie's LottieCompositionFactory sync parsers (JSON stream, zip stream) under the cache key. */
public final class ResourceParser {
    private ResourceParser() {
    }

    public static ParseResult parse(InputStream stream, String cacheKey) {
        return wrap(LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey));
    }

    public static ParseResult parseZip(ZipInputStream stream, String cacheKey) {
        return wrap(LottieCompositionFactory.fromZipStreamSync(stream, cacheKey));
    }

    private static ParseResult wrap(LottieResult<LottieComposition> result) {
        // Value holds a ParsedResource wrapping the composition, unlike LottieResult, whose value
        // is the composition itself.
        if (result.getValue() != null) return new ParseResult(new ParsedResource(result.getValue()));
        return new ParseResult(result.getException());
    }
}
