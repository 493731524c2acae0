/*
 * Player for local files: setSource expects a java.io.File and hands its path to MediaPlayer; any
 * other source type fails the cast.
 */
package app.cynelix;

import android.app.Application;
import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

public final class FileMediaPlayer extends BasePlayer {
    public FileMediaPlayer(Application application) {
        super(application);
    }

    @Override
    public final void setSource(Object source, MediaPlayer player) throws IOException {
        player.setDataSource(((File) source).getPath());
    }
}
