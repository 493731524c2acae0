/*
 * Binds one saved-record row to a LogEntry and its TrackState, and routes the row's clicks to the
 * list view model. Setters and observable-change callbacks only OR bits into dirtyFlags. e() later
 * reads and clears those bits under the lock and refreshes only the views whose inputs changed, so
 * a bit must be set before the update pass runs. Each observable read from the item is registered
 * under a fixed local field id, and p() maps that id back to its bit. Each ClickListener is built
 * with this binding and a callback id, and onClick switches on that id to reach the view model
 * through the presenter's adapter fragment.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.FileProvider;
import androidx.databinding.r8.ObservableBoolean;
import androidx.databinding.r8.ObservableInt;
import androidx.databinding.k_2;

import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PlayPauseButton;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.adapters.TextBindings;
import app.callback.ClickHandler;
import app.callback.ClickListener;
import app.cynelix.TrackEntry;
import app.cynelix.TrackState;
import app.cynelix.ValueHolder;
import app.cynelix.viewmodel2.RecordListViewModel;
import entity.LogEntry;
import app.tutorial.PadViewHolder;
import app.tutorial2.PackListFragment;

public final class RecordItemBinding extends RecordItemBaseBinding implements ClickHandler {

    public static final com.facebook.v_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public final ClickListener rowClickListener;
    public final ClickListener playClickListener;
    public final ClickListener renameClickListener;
    public final ClickListener shareClickListener;
    public final ClickListener deleteClickListener;
    public final TextView durationText;
    /**
     * These are the pending-change bits: 1 playing, 2 delete include, 4 rename include, 8
     * progress, 16 share include, 32 duration, 64 item, 128 record and 512 full rebind. e() adds
     * 0x400 to 0x8000 only inside its own pass, to note whether the item was null. The field
     * starts at -1, and the constructor's m() call replaces that with 512.
     */
    public long dirtyFlags = -1L;

    static {
        com.facebook.v_2 includes = new com.facebook.v_2(10);
        sIncludes = includes;

        // The root view at tag 0 includes record_item_button three times, at tags 5, 6 and 7,
        // which the constructor uses as the rename, share and delete bindings.
        includes.r(0,
                new String[]{
                        "record_item_button",
                        "record_item_button",
                        "record_item_button"},
                new int[]{5, 6, 7},
                new int[]{R.layout.record_item_button, R.layout.record_item_button, R.layout.record_item_button});

        // The actions group and the guideline take tags 8 and 9, giving the ten tagged views the
        // constructor reads.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.record_item_actions_group, 8);
        sparseArray.put(R.id.record_item_guideline, 9);
    }

    public RecordItemBinding(View view) {
        this(view, o(view, 10, sIncludes, sViewsWithIds));
    }

    /**
     * tags are indexed as follows: 0 root, 1 play button, 2 name, 3 date, 4 duration, 5 to 7 the
     * rename, share and delete includes, 8 group and 9 guideline.
     */
    private RecordItemBinding(View view, Object[] tags) {
        super(null, view,
                (TextView) tags[3],
                (ImageTextItemBinding) tags[7],
                (PlayPauseButton) tags[1],
                (ImageTextItemBinding) tags[5],
                (ImageTextItemBinding) tags[6],
                (TextView) tags[2]);

        Guideline guideline = (Guideline) tags[9];
        Group group = (Group) tags[8];

        rootLayout = (ConstraintLayout) tags[0];
        this.rootLayout.setTag(null);
        durationText = (TextView) tags[4];
        this.durationText.setTag(null);
        this.dateText.setTag(null);
        k_2 binding = this.deleteAction;
        if (binding != null) {
            binding.t = this;
        }
        this.playButton.setTag(null);
        k_2 binding2 = this.renameAction;
        if (binding2 != null) {
            binding2.t = this;
        }
        k_2 binding3 = this.shareAction;
        if (binding3 != null) {
            binding3.t = this;
        }
        this.nameText.setTag(null);

        u(view);
        // These callback ids must match the cases in onClick: 1 row, 2 play, 3 rename, 4 share, 5
        // delete.
        this.rowClickListener = new ClickListener(this, 1);
        this.renameClickListener = new ClickListener(this, 3);
        this.shareClickListener = new ClickListener(this, 4);
        this.playClickListener = new ClickListener(this, 2);
        this.deleteClickListener = new ClickListener(this, 5);
        // m() sets only the full-rebind bit, so the first update pass applies the listeners, icons
        // and labels as well as any bound data.
        m();
    }

    /**
     * This and the four handlers below mark their bit only for fieldId 0 and return true. Any
     * other field id is ignored and reported as unchanged.
     */
    public final boolean onChangePlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeRenameAction(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeDeleteAction(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeShareAction(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces all pending bits with 512 so that e() rewrites every view, and calls m() on each
     * include before r().
     */
    @Override
    public final void m() {
        synchronized(this) {
            this.dirtyFlags = 512L;
        }

        renameAction.m();
        shareAction.m();
        deleteAction.m();
        r();
    }

    /**
     * Returns true if any own dirty bit is set. Otherwise it asks the rename, share and delete
     * includes in that order and stops at the first that reports pending work.
     */
    @Override
    public final boolean k() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.renameAction.k()) {
            return true;
        } else if (this.shareAction.k()) {
            return true;
        } else {
            return this.deleteAction.k();
        }
    }

    /**
     * Maps a local field id to its dirty bit: 0 playing (1), 1 delete (2), 2 rename (4), 3
     * progress (8), 4 share (16), 5 duration (32). Ids 0, 3 and 5 are the observables that e()
     * registers. Unknown ids return false.
     */
    @Override
    public final boolean p(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePlaying(fieldId);
            case 1:
                return this.onChangeDeleteAction(fieldId);
            case 2:
                return this.onChangeRenameAction(fieldId);
            case 3:
                return this.onChangeProgress(fieldId);
            case 4:
                return this.onChangeShareAction(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Every case does nothing when presenter is null and takes the row position from
     * presenter.d(). Row, play, rename and delete skip the view-model change while vm.loading is
     * true, yet play, rename and delete still log their event; share never checks loading.
     */
    @Override
    public final void onClick(View view, int callbackId) {
        PadViewHolder presenter;
        switch(callbackId) {
            case 1:
                presenter = this.presenter;
                if (presenter != null) {
                    PackListFragment fragment = presenter.adapter.fragment;
                    int position = presenter.d();
                    RecordListViewModel vm = fragment.recordsViewModel;
                    if (!vm.loading) {
                        vm.selected.j(position);
                    }
                }
                break;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    PackListFragment fragment = presenter.adapter.fragment;
                    int position = presenter.d();
                    RecordListViewModel vm = fragment.recordsViewModel;
                    if (!vm.loading) {
                        vm.player.playTrack(position);
                        vm.selected.j(position);
                    }

                    fragment.soundPlayer.logEvent("Record", "Play");
                }
                break;
            case 3:
                presenter = this.presenter;
                if (presenter != null) {
                    PackListFragment fragment = presenter.adapter.fragment;
                    int position = presenter.d();
                    RecordListViewModel vm = fragment.recordsViewModel;
                    if (!vm.loading) {
                        // The position is kept in sortMode before the entry's current name is
                        // posted to renamed. The records list must hold more than position
                        // entries, or get() throws.
                        vm.sortMode = position;
                        vm.renamed.j(((LogEntry)((TrackEntry)((List)vm.records.d()).get(position)).item).name);
                    }

                    fragment.soundPlayer.logEvent("Record", "Rename");
                }
                break;
            case 4:
                presenter = this.presenter;
                if (presenter != null) {
                    PackListFragment fragment = presenter.adapter.fragment;
                    int position = presenter.d();
                    RecordListViewModel vm = fragment.recordsViewModel;
                    Context context = vm.appContext;
                    // Share reads the entry even while loading, so a position outside the list
                    // throws IndexOutOfBoundsException here, outside the try.
                    LogEntry entry = (LogEntry)((TrackEntry)((List)vm.records.d()).get(position)).item;

                    try {
                        // The URI authority is the package name plus ".fileprovider", and the MIME
                        // type comes from the content resolver for that URI. FileProvider throws
                        // IllegalArgumentException for a file outside its configured paths, and
                        // the catch turns that into a generic error message.
                        Uri uri = FileProvider.getUriForFile(context, context.getPackageName().concat(".fileprovider"), entry.file);
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType(context.getContentResolver().getType(uri));
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        vm.exported.j(new ValueHolder(intent));
                    } catch (IllegalArgumentException e) {
                        vm.showMessage(R.string.error_generic);
                    }

                    fragment.soundPlayer.logEvent("Record", "Share");
                }
                break;
            case 5:
                presenter = this.presenter;
                if (presenter != null) {
                    PackListFragment fragment = presenter.adapter.fragment;
                    int position = presenter.d();
                    RecordListViewModel vm = fragment.recordsViewModel;
                    if (!vm.loading) {
                        // Delete keeps the position in count before setting shared to true.
                        vm.count = position;
                        vm.shared.j(true);
                    }

                    fragment.soundPlayer.logEvent("Record", "Delete");
                }
        }

    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so bits set by callbacks during the pass
     * wait for the next one. Derived values are computed first; then each view is written only if
     * one of its input bits is in the snapshot.
     */
    @Override
    public final void e() {
        boolean isPlaying = false;
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TrackState trackState = this.item;
        LogEntry logEntry = this.record;
        boolean itemIsNull;
        // 0x269 covers full rebind (0x200), item (0x40), duration (0x20), progress (0x8) and
        // playing (0x1). The item's nullness matters only for these bits.
        if ((0x269L & flags) != 0L) {
            itemIsNull = trackState == null;

            // Record which branch each item-bound value takes when there is no item.
            if ((flags & 0x260L) != 0L) {
                // For example, a duration change with a null item sets 0x800, so the duration
                // observable is never read and max later becomes 100.
                if (itemIsNull) {
                    flags |= 0x800L;
                } else {
                    flags |= 0x400L;
                }
            }

            if ((flags & 0x248L) != 0L) {
                if (itemIsNull) {
                    flags |= 0x2000L;
                } else {
                    flags |= 0x1000L;
                }
            }

            if ((flags & 0x241L) != 0L) {
                if (itemIsNull) {
                    flags |= 0x8000L;
                } else {
                    flags |= 0x4000L;
                }
            }
        } else {
            itemIsNull = false;
        }

        // 0x280 means a full rebind or a new record. With a null record, all three texts are set
        // to null.
        long recordFlags = flags & 0x280L;
        String durationLabel;
        String recordName;
        String dateLabel;
        if (recordFlags != 0L && logEntry != null) {
            int duration = logEntry.duration;
            // Seconds become mm:ss: 125 gives 125 / 60 = 2 and 125 % 60 = 5, shown as "02:05".
            // Minutes are not capped, so 3725 gives "62:05".
            durationLabel = duration == 0 ? "00:00"
                    : String.format(Locale.US, "%02d:%02d", Integer.valueOf(duration / 60), Integer.valueOf(duration % 60));
            dateLabel = LogEntry.dateFormat.format(new Date(logEntry.timestamp));
            recordName = logEntry.name;
        } else {
            durationLabel = null;
            recordName = null;
            dateLabel = null;
        }

        boolean playing;
        if ((0x4000L & flags) != 0L) {
            ObservableBoolean active;
            if (trackState != null) {
                active = trackState.isActive;
            } else {
                active = null;
            }
            // Each observable read here is passed to w() with the local field id that p() later
            // maps to its dirty bit.
            w(0, active);
            if (active != null) {
                playing = active.l;
            } else {
                playing = false;
            }
        } else {
            playing = false;
        }

        int progress;
        if ((0x1000L & flags) != 0L) {
            ObservableInt progressValue;
            if (trackState != null) {
                progressValue = trackState.progress;
            } else {
                progressValue = null;
            }
            w(3, progressValue);
            if (progressValue != null) {
                progress = progressValue.l;
            } else {
                progress = 0;
            }
        } else {
            progress = 0;
        }

        int max;
        if ((flags & 0x400L) != 0L) {
            ObservableInt durationValue;
            if (trackState != null) {
                durationValue = trackState.duration;
            } else {
                durationValue = null;
            }
            w(5, durationValue);
            if (durationValue != null) {
                max = durationValue.l;
            } else {
                max = 0;
            }
        } else {
            max = 0;
        }

        // max is 100 when the item is null, the duration observable's value when the item is
        // present, and 0 if that observable is null. It is also 0 when no related bit is set, but
        // setMax is then skipped.
        long maxFlags = flags & 0x260L;
        if (maxFlags != 0L) {
            if (itemIsNull) {
                max = 100;
            }
        } else {
            max = 0;
        }

        long progressFlags = flags & 0x248L;
        // progress is forced to 0 when the item is null, even though it was read only for a
        // non-null item.
        if (progressFlags == 0L || itemIsNull) {
            progress = 0;
        }

        long playingFlags = flags & 0x241L;
        // isPlaying stays false unless an item exists and its isActive value is true.
        if (playingFlags != 0L && !itemIsNull) {
            isPlaying = playing;
        }

        // Listeners, icons and localized labels depend on neither the record nor the item, so they
        // are applied only on a full rebind.
        if ((flags & 512L) != 0L) {
            this.rootLayout.setOnClickListener(this.rowClickListener);
            this.deleteAction.setImageResource(R.drawable.ic_delete);
            this.deleteAction.setClickListener(this.deleteClickListener);
            this.deleteAction.setLabel(this.o.getResources().getString(R.string.delete));
            this.playButton.setOnClickListener(this.playClickListener);
            this.renameAction.setImageResource(R.drawable.ic_rename);
            this.renameAction.setClickListener(this.renameClickListener);
            this.renameAction.setLabel(this.o.getResources().getString(R.string.rename));
            this.shareAction.setImageResource(R.drawable.ic_share);
            this.shareAction.setClickListener(this.shareClickListener);
            this.shareAction.setLabel(this.o.getResources().getString(R.string.share));
        }

        if (recordFlags != 0L) {
            TextBindings.setText(this.durationText, durationLabel);
            TextBindings.setText(this.dateText, dateLabel);
            TextBindings.setText(this.nameText, recordName);
        }

        if (progressFlags != 0L) {
            this.playButton.setProgress(progress);
        }

        if (maxFlags != 0L) {
            this.playButton.setMax(max);
        }

        if (playingFlags != 0L) {
            this.playButton.setPlaying(isPlaying);
        }

        this.renameAction.f();
        this.shareAction.f();
        this.deleteAction.f();
    }

    /**
     * Stores the item and marks bit 64. The next pass then re-reads and re-registers the item's
     * playing, progress and duration observables and writes all three to the play button.
     */
    @Override
    public final void setItem(TrackState trackState) {
        this.item = trackState;
        synchronized(this) {
            this.dirtyFlags |= 64L;
        }

        d(17);
        this.r();
    }

    /**
     * Stores the record and marks bit 128, which refreshes only the name, date and duration texts.
     */
    @Override
    public final void setRecord(LogEntry logEntry) {
        this.record = logEntry;
        synchronized(this) {
            this.dirtyFlags |= 128L;
        }

        d(19);
        this.r();
    }

}
