/*
 * Observable playback state for one track row: active flag, progress, duration and preparing flag,
 * created as false or zero. The second initializer block gives three of them second names that
 * point to the same objects. It must stay after the first block, because instance initializers run
 * in source order.
 */
package app.cynelix;

import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;

public final class TrackState {
    public final ObservableBoolean isActive;
    public final ObservableInt progress;
    public final ObservableInt duration;
    public final ObservableBoolean isPreparing;

    {
        isActive = new ObservableBoolean(false);
        progress = new ObservableInt(0);
        duration = new ObservableInt(0);
        isPreparing = new ObservableBoolean(false);
    }

    /** The bindings read isActive, isPreparing and duration under these names. */
    public final ObservableBoolean playing;
    public final ObservableBoolean preparing;
    public final ObservableInt max;

    {
        playing = isActive;
        preparing = isPreparing;
        max = duration;
    }
}
