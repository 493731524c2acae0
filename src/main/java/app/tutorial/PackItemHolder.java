/*
 * Row holder for the two-pack list mode, built either as the banner row that shows two packs side
 * by side or as a single pack row. The banner wraps a PacksBinding and registers itself as its
 * presenter and as its scroll view's listener, and onValue swaps the arrow icons. The single row
 * delegates binding and clicks to a PackPreviewBinder. A row tap selects a pack and an overlay tap
 * plays it, both on the PacksFragment reached through the adapter's owner.
 */
package app.tutorial;

import android.animation.Animator;

import app.databinding.PackItemBindingBase;
import app.databinding.PacksBinding;
import app.databinding.PacksBindingBase;

import app.cynelix.TrackEntry;
import app.cynelix.TrackState;

import app.layout.TargetWrapper;

import app.packs.PacksPresenter;

import app.ui.effects.ValueListener;

import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.PackInfo;
import cos.mos.cynelix.views.PacksFragment;

import java.util.List;

public final class PackItemHolder extends BaseItemHolder implements ValueListener, StepHandler {
    /**
     * DUO for the banner built from PacksBindingBase, SOLO for a single row built from
     * PackItemBindingBase; set once in the constructor and checked by every switch.
     */
    public final int mode;
    public final PackListAdapter adapter;
    /**
     * A PacksBinding in DUO mode or a PackPreviewBinder in SOLO mode.
     */
    public final Object binding;

    private static final int DUO = 0;
    private static final int SOLO = 1;

    public PackItemHolder(PackListAdapter adapter, PackItemBindingBase binding) {
        super(binding.o);
        mode = SOLO;
        this.adapter = adapter;
        this.binding = new PackPreviewBinder(binding, adapter.repository, this);
    }

    public PackItemHolder(PackListAdapter adapter, PacksBindingBase binding) {
        super(binding.o);
        mode = DUO;
        this.adapter = adapter;
        this.binding = binding;

        var duoBinding = (PacksBinding) binding;
        duoBinding.presenter = this;
        synchronized (duoBinding) {
            duoBinding.mDirtyFlags |= 4L;
        }
        duoBinding.d(30);
        duoBinding.r();
        // onValue receives the scroll view's values and keeps the arrow icons in step with them.
        binding.scrollView.setListener(PackItemHolder.this);

        binding.leftArrow.setImageResource(R.drawable.arrow_left);
        binding.rightArrow.setImageResource(R.drawable.arrow_right);

        binding.setUriResolver(adapter.repository);
    }

    @Override
    public void previous() {
        // -1 is treated as no position, and the tap is ignored.
        final var pos = d();
        if (pos != -1) {
            TargetWrapper host = (TargetWrapper) adapter.owner;
            if (pos == 0) {
                throw new RuntimeException("item 0 have multiple list ids");
            }
            // row 0 shows two packs, so the pack index is one ahead of the row
            final var packPos = pos + 1;
            PacksFragment fragment = (PacksFragment) ((PacksPresenter) host.target).host;
            // Example: a tap on row 3 selects pack 4, the same entry that bind() shows on that
            // row.
            fragment.packsViewModel.onPackSelected(packPos);
            if (packPos == 0) {
                fragment.analytics.logEvent("Packs", "Banner");
            }
        }
    }

    @Override
    public void next() {
        final var pos = d();
        if (pos != -1) {
            TargetWrapper host = (TargetWrapper) adapter.owner;
            if (pos == 0) {
                throw new RuntimeException("item 0 have multiple list ids");
            }
            final var packPos = pos + 1;
            PacksFragment fragment = (PacksFragment) ((PacksPresenter) host.target).host;
            fragment.packsViewModel.playlistManager.playTrack(packPos);
            fragment.analytics.logEvent("Packs", "Play");
        }
    }

    @Override
    public void onValue(int i) {
        var duo = (PacksBindingBase) binding;
        // 0 shows both arrows in their default directions; any other value swaps them.
        if (i == 0) {
            duo.leftArrow.setImageResource(R.drawable.arrow_left);
            duo.rightArrow.setImageResource(R.drawable.arrow_right);
        } else {
            duo.leftArrow.setImageResource(R.drawable.arrow_right);
            duo.rightArrow.setImageResource(R.drawable.arrow_left);
        }
    }

    @Override
    public void bind(int pos) {
        switch (mode) {
            case DUO: {
                // The banner reads two consecutive entries, items 0 and 1 at row 0, so the adapter
                // must hold at least two items.
                final var entry1 = (PackInfo) adapter.items.get(pos).item;
                final List<TrackEntry> items = adapter.items;
                final var next = pos + 1;
                final var infos = new PackInfo[] {entry1, (PackInfo) items.get(next).item};

                final var state1 = adapter.items.get(pos).state;
                final var state2 = adapter.items.get(next).state;
                final var states = new TrackState[] {state1, state2};

                final var duoBinding = (PacksBinding) binding;
                duoBinding.packInfos = infos;
                synchronized (duoBinding) {
                    duoBinding.mDirtyFlags |= 8L;
                }
                duoBinding.d(16);
                duoBinding.r();
                ((PacksBindingBase) binding).setPacks(states);

                ((PacksBindingBase) binding).g();

                break;
            }

            case SOLO: {
                final List<TrackEntry> items = adapter.items;
                // Single rows show the entry one ahead of their position: with five items, rows 1
                // to 3 show items 2 to 4, and row 4 is the empty row.
                if (pos == 0) {
                    throw new RuntimeException("item 0 have multiple list ids");
                }
                final var entry = items.get(pos + 1);

                PackPreviewBinder binder = (PackPreviewBinder) binding;
                binder.bind(entry);
                break;
            }
        }
    }

    @Override
    public void release() {
        switch (mode) {
            case SOLO: {
                final var binder = ((PackPreviewBinder) binding);

                // stop internal listener
                androidx.databinding.a_2 observable = binder.selected;
                if (null != observable) {
                    WeakBindingListener listener = binder.listener;
                    androidx.databinding.g_2 registry;
                    // The registry is read under the observable's lock, and the listener is
                    // removed only when a registry exists; clearing selected keeps a second
                    // release from repeating this.
                    synchronized (observable) {
                        registry = observable.k;
                    }
                    if (registry != null) {
                        registry.f(listener);
                    }
                    binder.selected = null;
                }

                Animator running = binder.runningAnimation;
                if (null != running) {
                    // Cancelling stops a slide or fade that is still running, and clearing the
                    // field means the next animateVisibility call has no old set to end.
                    running.cancel();
                    binder.runningAnimation = null;
                }
            } break;
        }
    }
}
