package app.emoji;

import android.graphics.Typeface;

/**
 * Stand-in: emoji2's MetadataRepo as DispatchRunnable 10 builds it (typeface plus the parsed
 * metadata list). No app code loads emoji fonts.
 */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadataList;

    public EmojiMetadata(Typeface typeface, Object metadataList) {
        this.typeface = typeface;
        this.metadataList = metadataList;
    }
}
