/*
 * Player whose source is a track name. setSource builds an mp3 URL under the music path of
 * config.uri, then gives MediaPlayer a cached local file if one exists, a loopback URL when
 * cacheManager's c() is true, or else the remote URL itself.
 */
package app.cynelix;

import app.cynelix.core.ThumbnailUris;

import android.app.Application;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class CachedMediaPlayer extends BasePlayer {
    public final ThumbnailUris config;
    public final j1.d_2 cacheManager;

    public CachedMediaPlayer(Application application, j1.d_2 cacheManager, ThumbnailUris config) {
        super(application);
        this.config = config;
        this.cacheManager = cacheManager;
    }

    @Override
    public final void setSource(Object source, MediaPlayer player) throws IOException {
        String name = (String) source;
        Uri.Builder builder = config.uri.buildUpon();
        // For example, the name abc becomes the path segment abc.mp3, appended after music.
        String filename = name + ".mp3";
        String url;

        builder.appendPath("music");
        builder.appendPath(filename);
        url = builder.build().toString();

        // Play the cached file when present, otherwise stream through the local caching proxy.
        j1.d_2 proxy = this.cacheManager;
        if (url == null) {
            throw new NullPointerException("Url can't be null!");
        }
        com.facebook.d_2 cacheConfig = proxy.f;
        File cacheRoot = (File) cacheConfig.b;
        // The cache file name is derived by T1.m_2.a from the full URL, so the same track under a
        // different base uri gets a separate entry.
        String cachedName = T1.m_2.a(url);
        if (new File(cacheRoot, cachedName).exists()) {
            File file = new File((File) cacheConfig.b, T1.m_2.a(url));
            k1.c_2 diskUsage = (k1.c_2) cacheConfig.d;
            // On a cache hit, a T1.c_2 task built with the file is submitted to diskUsage.a, and
            // playback then uses the file's file URI.
            diskUsage.a.submit(new T1.c_2(diskUsage, 14, file));
            url = Uri.fromFile(file).toString();
        } else if (proxy.c()) {
            String encoded;
            try {
                // The whole remote URL is encoded, slashes included, so it fits in one path
                // segment after the port number taken from proxy.e.
                encoded = URLEncoder.encode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("Error encoding url", e);
            }
            url = "http://127.0.0.1:" + proxy.e + "/" + encoded;
        }
        // When neither the cache nor c() applies, url is still the remote URL built above.
        player.setDataSource(url);
    }
}
