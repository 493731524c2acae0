package app.metadata;

import java.nio.ByteBuffer;

/**
 * Stand-in: emoji2's MetadataListReader.read(buffer). Parsing the emoji font's metadata table is
 * not rebuilt (no app code loads emoji fonts); it hands back the buffer positioned at its start.
 */
public final class MetadataReader {
    private MetadataReader() {
    }

    public static Object read(ByteBuffer buffer) {
        // Returns the buffer rewound and unparsed, not emoji2's MetadataList.
        return buffer.duplicate().rewind();
    }
}
