/*
 * Base for the players that MusicPlaylistManager drives. It wraps one MediaPlayer with error,
 * prepared and completion listeners, a main-thread Handler, and one TaskRunner that is posted on
 * that handler while playback runs. The preparing and playWhenReady flags are shared with the
 * listeners: playTrack sets both, and onPrepared starts playback only if playWhenReady is still
 * true. Subclasses supply setSource.
 */
package app.cynelix;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import app.tasks.TaskRunner;

import java.io.IOException;

public abstract class BasePlayer {
    public MusicPlaylistManager listener;
    public final TaskRunner progressRunnable;
    /** The view models read progressRunnable under these names. */
    public final TaskRunner progressTask;
    public final TaskRunner progressUpdater;
    public boolean playWhenReady;
    public boolean preparing;

    public MediaPlayer mediaPlayer;
    public final Handler handler;

    public BasePlayer(Application application) {
        progressRunnable = new TaskRunner(this, 21);
        progressTask = progressRunnable;
        progressUpdater = progressRunnable;
        preparing = false;
        playWhenReady = false;
        mediaPlayer = new MediaPlayer();
        application.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
    }

    public final void stopAndReset() {
        playWhenReady = false;
        // MediaPlayer.stop is not valid while the player is still preparing, so in that case only
        // reset runs; reset is valid in any state.
        if (!preparing) {
            mediaPlayer.stop();
            handler.removeCallbacks(progressRunnable);
        }
        mediaPlayer.reset();
    }

    public abstract void setSource(Object source, MediaPlayer player) throws IOException;
}
