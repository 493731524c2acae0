package app.tutorial;

import app.databinding.PackItemBindingBase;

import app.cynelix.viewmodel2.PackPageIndex;

import app.packs.PackListFragment;
import app.packs.PackListViewModel;

import r0.g0_2;

/**
 * Row holder for adapter mode 1. Clicks on the row and on the overlay reach previous and next
 * through the PackPreviewBinder's ClickRelays.
 */
public final class SequenceHolder extends g0_2 implements StepHandler {
    public final PackListAdapter adapter;
    public final PackPreviewBinder binder;

    public SequenceHolder(PackListAdapter adapter, PackItemBindingBase binding) {
        super(binding.o);
        this.adapter = adapter;
        this.binder = new PackPreviewBinder(binding, adapter.repository, this);
    }

    @Override
    public void previous() {
        var pos = this.d();
        // Nothing happens when d() gives -1, or when the view model or page index is missing.
        if (pos != -1) {
            PackListFragment owner = (PackListFragment) adapter.owner;
            PackListViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                int page = owner.pageNumber;
                PackPageIndex index = (PackPageIndex) viewModel.pageIndex.d();
                if (index != null) {
                    // The first page offsets the position by two; later pages look the id up.
                    if (page == 0) {
                        // Example: position 3 on page 0 selects 5.
                        pos += 2;
                    } else {
                        // packIds has no row for page 0, so page n reads row n - 1. Page 2,
                        // position 1 reads packIds[1][1].
                        page--;
                        pos = index.packIds[page][pos];
                    }
                    viewModel.packController.select(pos);
                }
            }
        }
    }

    @Override
    public void next() {
        var pos = this.d();
        if (pos != -1) {
            PackListFragment owner = (PackListFragment) adapter.owner;
            PackListViewModel viewModel = owner.viewModel;
            if (viewModel != null) {
                int page = owner.pageNumber;
                PackPageIndex index = (PackPageIndex) viewModel.pageIndex.d();
                if (index != null) {
                    // Same position mapping as previous; only the final call differs.
                    if (page == 0) {
                        pos += 2;
                    } else {
                        page--;
                        pos = index.packIds[page][pos];
                    }
                    viewModel.packController.player.play(pos);
                }
            }
        }
    }
}
