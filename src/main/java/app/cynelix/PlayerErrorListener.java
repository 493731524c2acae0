/*
 * Handles MediaPlayer errors. It clears preparing, swaps in a fresh MediaPlayer when the error
 * code is 100, clears the manager's selection and stops the progress task.
 */
package app.cynelix;

import android.media.MediaPlayer;
import android.util.Log;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final BasePlayer player;

    public PlayerErrorListener(BasePlayer basePlayer) {
        player = basePlayer;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        if (player.preparing) {
            player.preparing = false;
        }
        if (what == 100) {
            player.mediaPlayer.release();
            player.mediaPlayer = new MediaPlayer();
            // The replacement gets this same listener along with new prepared and completion
            // listeners, because the released player's listeners do not carry over.
            player.mediaPlayer.setOnErrorListener(this);
            player.mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(player));
            player.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(player));
        }
        MusicPlaylistManager listener = player.listener;
        if (listener != null) {
            Log.w("ListMusicManager", "Error occurred while playing music", new F1.a_2(extra));
            listener.stopPlayback();
        }
        player.handler.removeCallbacks(player.progressRunnable);
        // Returning true marks the error as handled, so MediaPlayer does not also invoke the
        // completion listener.
        return true;
    }
}
