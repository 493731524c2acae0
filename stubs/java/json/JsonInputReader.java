package json;

import java.io.Reader;

/** Readable alias of com.google.gson.stream.JsonReader. */
public final class JsonInputReader extends com.google.gson.stream.JsonReader {
    public JsonInputReader(Reader in) {
        super(in);
    }
}
