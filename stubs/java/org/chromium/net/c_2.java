package org.chromium.net;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Stand-in under its R8 name: cronet's upload-data channel provider (m = open the channel). */
public interface c_2 {
    FileChannel m() throws IOException;
}
