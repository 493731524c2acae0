/*
 * Adapter for pack lists, with items holding TrackEntry objects that callers set directly on the
 * public field. c() picks a row type from the mode and position, f() inflates the matching layout
 * and holder, and d() and e() bind a row by position. g() detaches a single row's selection
 * observer and stops its animation. Holders read items, repository and owner back from the
 * adapter, so items must be set before rows are bound, and owner must be the type each mode's
 * holders cast it to.
 */
package app.tutorial;

import android.animation.Animator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.RecentPacksItemBinding;
import app.databinding.PackItemBindingBase;
import app.databinding.PacksBindingBase;

import app.cynelix.TrackEntry;

import app.cynelix.core.ThumbnailUris;

import app.cynelix.viewmodel2.PackListItem;

import app.model.PackTypeMapper;

import java.util.List;

import r0.K_2;
import r0.g0_2;
import cos.mos.cynelix.R;

// Pack list adapter. Depending on its mode it renders:
//   0 - a row of two packs first, single pack rows and an empty last row (BaseItemHolder)
//   1 - single pack rows (SequenceHolder)
//   2 - header rows and local pack rows (PackDetailHolder)
public final class PackListAdapter extends K_2 {
    private static final int MODE_DUO = 0;
    private static final int MODE_ONE = 1;
    private static final int MODE_DETAIL = 2;

    /**
     * a() treats null as an empty list; in every mode the row count equals the list size,
     * including the banner and empty rows of mode 0.
     */
    public List<TrackEntry> items;
    public final ThumbnailUris repository;
    /**
     * The holders cast this to a TargetWrapper around a PacksPresenter in mode 0, and to a
     * PackListFragment in mode 1.
     */
    public final Object owner;

    public static final int[] iconIds = {R.drawable.ic_category_0, R.drawable.ic_category_1, R.drawable.ic_category_2};

    /**
     * Holds the adapter's mode, not a row type; f() gets the row type as its own viewType
     * parameter.
     */
    public final int viewType;

    public PackListAdapter(ThumbnailUris repository, Object owner, int mode) {
        this.viewType = mode;
        this.owner = owner;
        this.repository = repository;
    }

    @Override
    public final int a() {
        switch (viewType) {
            case MODE_DUO: return items == null ? 0 : items.size();
            case MODE_ONE: return items == null ? 0 : items.size();
            default: return items == null ? 0 : items.size();
        }
    }

    @Override
    public int c(int position) {
        switch (viewType) {
            // Example with five items: rows 0 to 4 get types 1, 0, 0, 0, 2, that is the banner,
            // three single rows and the empty row. With a single item, that row is the banner.
            case MODE_DUO: return position == 0 ? 1 : position == a() - 1 ? 2 : 0;

            case MODE_DETAIL:
                // Maps the item's type through PackTypeMapper: 0 becomes header type 1, 1 becomes
                // item type 2, and any other value raises an AssertionError.
                int type = PackTypeMapper.typeOf(
                        ((PackListItem) items.get(position).item).type);
                switch (type) {
                    case 0 -> { return 1; }
                    case 1 -> { return 2; }
                    default -> throw new AssertionError();
                }

            // Mode 1 keeps the base class's row type.
            default: return super.c(position);
        }
    }

    @Override
    public final void d(g0_2 holder, int position) {
        switch (viewType) {
            case MODE_DUO: {
                var holder2 = (BaseItemHolder) holder;
                holder2.bind(position);
                break;
            }

            case MODE_ONE: {
                var sequenceHolder = (SequenceHolder) holder;
                // Mode 1 binds the entry at the row's own position, whereas single rows in mode 0
                // show the entry one ahead.
                TrackEntry entry = sequenceHolder.adapter.items.get(position);
                sequenceHolder.binder.bind(entry);
                break;
            }

            default: {
                var diffHolder = (PackDetailHolder) holder;
                diffHolder.bind(position);
                break;
            }
        }

    }

    @Override
    public void e(g0_2 holder,
                  int position,
                  List payloads) {
        switch (viewType) {
            case MODE_DETAIL: {
                var detailHolder = (PackDetailHolder) holder;
                // In mode 2 a non-empty payload list skips the rebind; the other modes use the
                // base class's handling.
                detailHolder.bindPartial(position, payloads);
                break;
            }

            default: super.e(holder, position, payloads);
        }
    }

    @Override
    public final g0_2 f(ViewGroup parent, int viewType) {
        g0_2 holder = null;
        switch (this.viewType) {
            case MODE_DUO: {
                // Type 0 is a single pack row, type 1 the two-pack banner and type 2 the empty
                // last row, matching c().
                switch (viewType) {
                    case 0 -> {
                        final var b = (PackItemBindingBase) androidx.databinding.k_2.l(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.pack_item,
                                parent,
                                false,
                                null);
                        holder = new PackItemHolder(this, b);
                        break;
                    }
                    case 1  -> {
                        final var b = (PacksBindingBase) androidx.databinding.k_2.l(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.pack_switchable_banner,
                                parent,
                                false,
                                null);
                        holder = new PackItemHolder(this, b);
                        break;
                    }
                    case 2 -> {
                        var itemView = LayoutInflater.from(parent.getContext()).inflate(
                                R.layout.pack_list_empty_item,
                                parent,
                                false);
                        holder = new EmptyItemHolder(itemView);
                        break;
                    }
                    default ->
                            throw new IllegalArgumentException("unknown viewtype " + viewType);
                }
                break;
            }

            case MODE_ONE: {
                final var b = (PackItemBindingBase) androidx.databinding.k_2.l(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.pack_item,
                        parent,
                        false,
                        null);
                holder = new SequenceHolder(this, b);
                break;
            }

            default: {
                // Type 1 is a header row on a plain TextView layout and type 2 a data-bound recent
                // pack; c() yields no other type in this mode.
                if (viewType == 1) {
                    var itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_packs_header,
                            parent, false);
                    holder = new PackDetailHolder(this, itemView);
                    break;
                }

                if (viewType != 2) {
                    throw new AssertionError();
                }
                final var binding = (RecentPacksItemBinding) androidx.databinding.k_2.l(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.recent_packs_item,
                        parent,
                        false,
                        null);

                holder = new PackDetailHolder(this, binding);
                break;
            }
        }

        // Every branch either assigns a holder or throws, so null is never returned.
        return holder;
    }

    @Override
    public void g(g0_2 holder) {
        switch (viewType) {
            // Mode 0 leaves cleanup to the holder: PackItemHolder detaches its observer in SOLO
            // mode, while banner and empty rows do nothing.
            case 0: {
                var x = ((BaseItemHolder) holder);
                x.release();
                break;
            }

            case 1: {
                // stop listening to the selection state and cancel a running animation
                PackPreviewBinder binder = ((SequenceHolder) holder).binder;
                androidx.databinding.a_2 observable = binder.selected;
                if (observable != null) {
                    WeakBindingListener listener = binder.listener;
                    androidx.databinding.g_2 registry;
                    // These are the same steps as PackItemHolder.release(): remove the listener
                    // from the registry read under the lock, drop the observed flag, then cancel
                    // and forget any running animation.
                    synchronized (observable) {
                        registry = observable.k;
                    }
                    if (registry != null) {
                        registry.f(listener);
                    }
                    binder.selected = null;
                }
                Animator running = binder.runningAnimation;
                if (running != null) {
                    running.cancel();
                    binder.runningAnimation = null;
                }
                break;
            }

            default: {
                break;
            }
        }
    }
}
