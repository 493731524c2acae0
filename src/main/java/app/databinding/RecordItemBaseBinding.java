/*
 * Declares the abstract data binding for one saved-record row. It holds the row's name and date
 * text views, its play/pause button and three included action-button bindings, together with the
 * record, presenter and track state bound to them. Subclasses supply setItem and setRecord, which
 * store those values and mark the row for an update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.k_2;

import app.cynelix.TrackState;
import entity.LogEntry;
import app.tutorial.PadViewHolder;

import cos.mos.cynelix.customviews.PlayPauseButton;

public abstract class RecordItemBaseBinding extends k_2 {

    public static final int layoutVersion;

    public final TextView dateText;
    public final ImageTextItemBinding deleteAction;
    public final PlayPauseButton playButton;
    public final ImageTextItemBinding renameAction;
    public final ImageTextItemBinding shareAction;
    public final TextView nameText;

    /**
     * These are the bound values the subclass reads: record feeds the name, date and duration
     * text, item feeds the play button, and presenter receives the click callbacks; any of them
     * may be null.
     */
    public LogEntry record;
    public PadViewHolder presenter;
    public TrackState item;

    static {
        layoutVersion = 0;
    }

    public RecordItemBaseBinding(
            Object obj,
            View view,
            TextView dateTextView,
            ImageTextItemBinding deleteActionItem,
            PlayPauseButton playPauseButton,
            ImageTextItemBinding renameActionItem,
            ImageTextItemBinding shareActionItem,
            TextView nameTextView) {
        super(obj, view, 6);
        dateText = dateTextView;
        deleteAction = deleteActionItem;
        playButton = playPauseButton;
        renameAction = renameActionItem;
        shareAction = shareActionItem;
        nameText = nameTextView;
    }

    public abstract void setItem(TrackState trackState);

    public abstract void setRecord(LogEntry logEntry);
}
