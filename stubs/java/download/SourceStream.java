package download;

import java.io.IOException;

/** Stand-in: a seekable download source (seek, length, read). */
public interface SourceStream {
    void seek(long position) throws IOException;

    long length() throws IOException;

    int read(byte[] buffer) throws IOException;
}
