/*
 * Runs when asynchronous preparation ends. It clears preparing, and starts playback and the
 * progress task only if playWhenReady is still set. It then marks the current TrackState as no
 * longer preparing and replaces the placeholder duration of 100 with the real one.
 */
package app.cynelix;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final BasePlayer player;

    public PlayerPreparedListener(BasePlayer mediaPlayer) {
        player = mediaPlayer;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        BasePlayer mediaPlayer = player;
        mediaPlayer.preparing = false;
        if (mediaPlayer.playWhenReady) {
            mp.start();
            player.handler.post(player.progressRunnable);
        }

        MusicPlaylistManager listener = player.listener;
        if (listener != null) {
            int currentPosition = listener.currentIndex;
            // Skipped when nothing is selected; a currentIndex of -3 updates stubState.
            if (currentPosition != -1) {
                listener.getState(currentPosition).isPreparing.e(false);
            }
            listener = player.listener;
            // Read after playback may have started; MediaPlayer reports the duration in
            // milliseconds.
            int duration = mp.getDuration();
            currentPosition = listener.currentIndex;
            if (currentPosition != -1) {
                listener.getState(currentPosition).duration.e(duration);
            }
        }
    }
}
