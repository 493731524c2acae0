/*
 * Keeps one track list, a parallel list of TrackState observables and the selected entry, and
 * drives a BasePlayer obtained from the injected Provider. currentIndex is -1 for no selection and
 * -3 for the pendingSource entry, whose state is stubState. attach and detach bracket a screen's
 * use of the player. updateTracks must run before any index other than -3 is used. playTrack
 * starts asynchronous preparation, and the player's listeners later report duration and completion
 * back through getState and stopPlayback.
 */
package app.cynelix;

import javax.inject.Provider;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MusicPlaylistManager {
    public final Provider sourceFactory;

    public BasePlayer player;

    public List tracks;
    /**
     * After updateTracks this list has exactly as many entries as tracks; existing TrackState
     * objects are kept by position, and only missing slots are filled with new ones.
     */
    public ArrayList<TrackState> states;
    public final TrackState stubState;

    public int currentIndex;
    public boolean playing;
    public boolean released;
    /**
     * Played for position -3 instead of an entry of tracks.
     */
    public Object pendingSource;

    public MusicPlaylistManager(Provider provider) {
        states = null;
        stubState = new TrackState();
        currentIndex = -1;
        playing = false;
        sourceFactory = provider;
    }

    public final TrackState getState(int position) {
        if (position == -3) {
            return stubState;
        }
        // Any position other than -3 indexes states, so updateTracks must have created the list
        // first.
        return states.get(position);
    }

    public final void stopPlayback() {
        // Does nothing when nothing is selected; for -3 it clears stubState's active flag.
        if (currentIndex != -1) {
            playing = false;
            getState(currentIndex).isActive.e(playing);
            currentIndex = -1;
        }
    }

    public final void attach() {
        released = false;
        started = true;
        // Each attach takes a fresh player from the Provider; setting listener lets that player's
        // prepared, completion and error listeners reach this manager.
        player = (BasePlayer) sourceFactory.get();
        player.listener = this;
    }

    public final void detach() {
        released = true;
        started = false;
        // The MediaPlayer is released and the progress task removed before the reference is
        // dropped; stopPlayback afterwards only updates the TrackState and currentIndex.
        player.mediaPlayer.release();
        player.handler.removeCallbacks(player.progressRunnable);
        player.listener = null;
        player = null;
        stopPlayback();
    }

    public final List updateTracks(ArrayList tracks) {
        int selected = -1;
        TrackState selectedState = null;
        if (currentIndex == -1 || currentIndex == -3) {
            if (currentIndex == -3) {
                selected = -3;
            }
        } else {
            // indexOf relies on equals. For example, if the playing track was at 2 and now sits at
            // 0, selected becomes 0 and selectedState is the old slot 2.
            selected = tracks.indexOf(this.tracks.get(currentIndex));
            selectedState = states.get(currentIndex);
            if (selected == -1) {
                selected = -1;
            }
        }
        this.tracks = tracks;
        ready = true;
        int count = tracks.size();
        // The first call creates one state per track; later calls trim the tail or append new
        // states until the sizes match.
        if (this.states == null) {
            this.states = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                this.states.add(new TrackState());
            }
        } else {
            if (this.states.size() > count) {
                this.states.subList(count, this.states.size()).clear();
            }
            if (this.states.size() < count) {
                for (int i = this.states.size(); i < count; i++) {
                    this.states.add(new TrackState());
                }
            }
        }

        // The playing track is absent from the new list, so playback stops and the old slot loses
        // its active flag.
        if (selected == -1) {
            if (playing) {
                playing = false;
                player.stopAndReset();
            }
            currentIndex = -1;
            if (selectedState != null) {
                selectedState.isActive.e(false);
            }
        } else {
            if (selected != -3) {
                // The track moved: its four observables are copied into the slot at its new index
                // and the old slot is deactivated. An unchanged index skips the copy.
                if (selectedState != this.states.get(selected)) {
                    this.states.get(selected).isActive.e(selectedState.isActive.l);
                    this.states.get(selected).duration.e(selectedState.duration.l);
                    this.states.get(selected).progress.e(selectedState.progress.l);
                    this.states.get(selected).isPreparing.e(selectedState.isPreparing.l);
                    selectedState.isActive.e(false);
                }
                currentIndex = selected;
            }
        }
        return states;
    }

    public final void playTrack(int position) {
        if (!released) {
            // Choosing the current position again toggles instead of restarting.
            if (currentIndex == position) {
                togglePlayPause();
                return;
            }

            Object source;
            if (position == -3) {
                source = pendingSource;
            } else {
                source = tracks.get(position);
            }

            BasePlayer player = this.player;
            try {
                // reset returns the MediaPlayer to the idle state, which setDataSource requires;
                // prepareAsync then finishes in PlayerPreparedListener, which starts playback
                // because playWhenReady is set.
                player.handler.removeCallbacks(player.progressRunnable);
                player.mediaPlayer.reset();
                player.setSource(source, player.mediaPlayer);
                player.mediaPlayer.prepareAsync();
                player.preparing = true;
                player.playWhenReady = true;
            } catch (IOException ex) {
                // On a source failure the new position is never recorded; the existing selection
                // is cleared through stopPlayback.
                MusicPlaylistManager listener = player.listener;
                if (listener != null) {
                    Log.w("ListMusicManager", "Error occurred while playing music", ex);
                    listener.stopPlayback();
                }
                return;
            }
            int prevPosition = currentIndex;
            currentIndex = position;

            // Initiate the new state
            TrackState state = getState(position);
            state.isActive.e(true);
            state.progress.e(0);
            // onPrepared replaces 100 with the real duration. isPreparing stays true until
            // onPrepared sets it false.
            state.duration.e(100);
            state.isPreparing.e(true);

            // The previous row is deactivated only after the new one is set up; with -3 on either
            // side, stubState takes part like any row.
            if (prevPosition != -1) {
                getState(prevPosition).isActive.e(false);
            }

            playing = true;
        }
    }

    public final void togglePlayPause() {
        // Pausing is a full stopAndReset, so that MediaPlayer must be prepared again before it
        // plays; resuming starts at once, or leaves the start to onPrepared if preparation is
        // still running.
        if (playing) {
            player.stopAndReset();
        } else {
            player.playWhenReady = true;
            if (!player.preparing) {
                player.mediaPlayer.start();
                player.handler.post(player.progressRunnable);
            }
        }
        playing = !playing;
        getState(currentIndex).isActive.e(playing);
        // currentIndex is cleared in both branches, so a later playTrack for the same position
        // goes through reset and prepare rather than toggling.
        currentIndex = -1;
    }

    /** GridFragment's names: started = attached to a player, ready = a track list has been set. */
    public boolean started;
    public boolean ready;

    // The screens and bindings call these: start and stop follow a screen's start and stop,
    // play and setProgress select a track.

    public final void start() {
        attach();
    }

    public final void stop() {
        detach();
    }

    public final void play(int position) {
        playTrack(position);
    }

    public final void setProgress(int position) {
        playTrack(position);
    }

    /** Clears the selection; the caller has stopped the player. */
    public final void reset() {
        stopPlayback();
    }

    /**
     * GridFragment's onPause: the screen leaves, so its player is released and the preview stops
     * (as the records list and the packs screen release theirs).
     */
    public final void pause() {
        // The started guard keeps a paused screen from releasing a player twice.
        if (started) {
            detach();
        }
    }

    /**
     * GridFragment's onResume: the screen is in front and takes a player for its previews, also
     * when its pack list arrived after its page became visible.
     */
    public final void resume() {
        // The guard keeps a second resume from replacing a player that is already attached.
        if (!started) {
            attach();
        }
    }
}
