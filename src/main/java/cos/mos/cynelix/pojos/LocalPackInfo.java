/*
 * Merges a play record's name and timestamp with the display name and author from a parsed pack
 * file's KeyboardInfo.
 */
package cos.mos.cynelix.pojos;

import entity.LastPlayRecord;

public class LocalPackInfo {
    public final String name;
    public final String displayName;
    public final String author;
    public final long timestamp;

    /**
     * file.keyboardInfo must be non-null.
     */
    public LocalPackInfo(LastPlayRecord in, PackFileInfo file) {
        name = in.name;
        displayName = file.keyboardInfo.displayName;
        timestamp = in.timestamp;
        author = file.keyboardInfo.author;
    }
}
