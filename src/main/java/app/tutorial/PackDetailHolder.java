/*
 * Row holder for the recent-packs list, in one of two modes chosen by the constructor. A header
 * row shows the entry's header text in its TextView, and an item row fills a data binding with a
 * LocalPackInfo, its state and a cover resolver. Both modes read the adapter's items at the bound
 * position and cast the entry's item to PackListItem.
 */
package app.tutorial;

import android.view.View;
import android.widget.TextView;

import app.databinding.RecentPacksItemBinding;

import app.cynelix.viewmodel2.PackListItem;

import cos.mos.cynelix.pojos.LocalPackInfo;

import java.util.List;

import r0.g0_2;

// Row showing either a plain-text header or a local pack item binding.
public final class PackDetailHolder extends g0_2 {
    public int mode;
    public PackListAdapter adapter;
    public Object view;

    private static final int DETAIL = 0;
    private static final int BINDING = 1;

    /**
     * Leaves mode at DETAIL with adapter and view null, so bind() would fail on a holder built
     * only through this constructor.
     */
    public PackDetailHolder(View itemView) {
        super(itemView);
    }

    public PackDetailHolder(PackListAdapter adapter, View itemView) {
        this(itemView);
        this.mode = DETAIL;
        this.adapter = adapter;
        this.view = (android.widget.TextView) itemView;
    }

    public PackDetailHolder(PackListAdapter adapter, RecentPacksItemBinding binding) {
        this(binding.o);
        this.mode = BINDING;
        this.adapter = adapter;
        this.view = binding;
        // Registers this holder as the binding's presenter and marks that field dirty before the
        // binding re-evaluates.
        binding.presenter = PackDetailHolder.this;
        synchronized (binding) {
            binding.dirtyFlags |= 0x100L;
        }
        binding.d(30);
        binding.r();
    }

    public final void bind(int pos) {
        final var entry1 = adapter.items.get(pos);

        switch (mode) {
            case DETAIL: {
                ((TextView) view).setText(((PackListItem) entry1.item).header);
                break;
            }

            case BINDING: {
                final var item = (PackListItem) entry1.item;
                final LocalPackInfo pack = item.pack;

                // Sets the pack and marks it dirty, then sets the state and cover resolver; g() is
                // called only after all three values are set.
                final var binding = (RecentPacksItemBinding) view;
                binding.packInfo = pack;
                synchronized (binding) {
                    binding.dirtyFlags |= 0x40L;
                }
                binding.d(15);
                binding.r();
                ((RecentPacksItemBinding) view).setItem(entry1.state);
                ((RecentPacksItemBinding) view).setCoverResolver(adapter.repository);
                ((RecentPacksItemBinding) view).g();
                break;
            }
        }
    }

    // Rebinds only when no payload is given.
    public final void bindPartial(int pos, List payloads) {
        if (payloads.isEmpty()) bind(pos);
    }
}
