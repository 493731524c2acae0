package app.io;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/** Stand-in: androidx.core's TypefaceCompatUtil.mmap(context, uri): the font file mapped read-only, or null. */
public final class FileMapper {
    private FileMapper() {
    }

    public static MappedByteBuffer map(Context context, Uri uri) {
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            if (pfd == null) return null;
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            // With no cancellation signal taken, any exception gives null here, not only the
            // IOException that androidx.core catches.
            return null;
        }
    }
}
