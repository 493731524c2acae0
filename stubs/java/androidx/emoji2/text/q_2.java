package androidx.emoji2.text;

import android.content.Context;
import android.net.Uri;

/**
 * Stand-in under its R8 name: emoji2's FontRequestEmojiCompatConfig metadata loader, with the
 * members DispatchRunnable 10 reads: k = context, n = lock, r = the loader callback
 * (o = loaded, n = failed), d() = the fetched font, a() = cleanup. No app code creates one.
 */
public class q_2 {
    public final Context k;
    public final Object n = new Object();
    public Callback r;

    public q_2(Context context) {
        k = context;
    }

    /** The font fetch result: 0 is OK. */
    public FontResult d() {
        // This stub always returns status 1 with no uri, so a caller never gets status 0 or a font
        // file.
        return new FontResult(1, null);
    }

    public void a() {
        synchronized (n) {
            r = null;
        }
    }

    /** The fetched font: statusCode 0 = OK, uri = the font file. */
    public static class FontResult {
        public final int statusCode;
        public final Uri uri;

        public FontResult(int statusCode, Uri uri) {
            this.statusCode = statusCode;
            this.uri = uri;
        }
    }

    /** emoji2's MetadataRepoLoaderCallback: o = onLoaded, n = onFailed. */
    public interface Callback {
        void o(Object metadataRepo);

        void n(Throwable throwable);
    }
}
