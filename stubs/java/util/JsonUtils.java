package util;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Objects;

/**
 * Adapter: R8 outlines of library calls the pack parsers use: skipValue = JsonReader.skipValue,
 * equal = Objects.equals.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static void skipValue(JsonReader reader) throws IOException {
        reader.skipValue();
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
