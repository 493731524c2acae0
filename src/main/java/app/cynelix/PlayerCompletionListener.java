/*
 * When playback ends, clears the manager's selection through stopPlayback if a manager is
 * attached, and stops reposting the progress task on the player's handler.
 */
package app.cynelix;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BasePlayer player;

    public PlayerCompletionListener(BasePlayer basePlayer) {
        player = basePlayer;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        MusicPlaylistManager listener = player.listener;
        if (listener != null) {
            listener.stopPlayback();
        }
        player.handler.removeCallbacks(player.progressRunnable);
    }
}
