package app.cynelix.core;

import android.net.Uri;

import app.cynelix.CyneLixConfig;

public final class ThumbnailUris {
    public final Uri uri;

    /**
     * The one place where the pack server's base URI is chosen: the pack list, thumbnails, music
     * previews and pack downloads are all built on uri.
     */
    public ThumbnailUris(AbTestManager test, DebugSettings settings) {
        // The server address saved on the debug screen, when not empty, is the base URI.
        String serverAddress = settings.prefs.getString("serverAddress", "");
        // The enabled group, or any initialVersion below 0, uses the primary base URI. All other
        // cases use the secondary one.
        if (!serverAddress.isEmpty()) {
            uri = Uri.parse(serverAddress);
        } else if (test.abEnabled || test.initialVersion < 0) {
            uri = CyneLixConfig.CDN_URL_A;
        } else {
            uri = CyneLixConfig.CDN_URL_B;
        }
    }

    /**
     * "intro" gives <base>/thumbnails/intro.jpg. appendPath encodes the name, so a slash in
     * songName stays inside one segment.
     */
    public final Uri buildThumbnailUri(String songName) {
        Uri.Builder builder = uri.buildUpon();
        builder.appendPath("thumbnails");
        builder.appendPath(songName + ".jpg");
        return builder.build();
    }
}
