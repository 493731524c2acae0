/*
 * Forwards each delivered value to one target object, with the branch fixed by the kind passed to
 * the constructor. Kinds 0 and 2 replace a PackListAdapter's items. Kind 1 pushes a PackPageIndex
 * into a detail binding and a PacksScreenBinder. Kind 3 hands a ValueHolder to NavigationFragment
 * once, and any other kind moves a PadAdapter's selection. The target and the value given to d
 * must match the casts of that branch, or a ClassCastException follows.
 */
package app.packs;

import androidx.lifecycle.E_2;

import app.databinding.PackDetailBinding;
import app.cynelix.ValueHolder;
import app.cynelix.viewmodel2.PackListState;
import app.cynelix.viewmodel2.PackPageIndex;
import app.tutorial.PackListAdapter;
import app.tutorial.PadAdapter;
import app.tutorial2.NavigationFragment;

import java.util.List;

import r0.L_2;

public final class ForwardingObserver implements E_2 {
    public final int kind;
    public final Object target;

    @Override
    public final void d(Object obj) {
        // kind and target are final, so an instance takes the same branch for every value it
        // receives.
        switch (this.kind) {
            case 0:
                PackListState packListState = (PackListState) obj;
                PacksPresenter packsPresenter = (PacksPresenter) this.target;
                // The adapter is read from the presenter's state field, which PacksPresenter.setUp
                // fills before it creates this kind-0 observer; values arriving before then find
                // state empty.
                PackListAdapter packListAdapter = (PackListAdapter) packsPresenter.state;
                packListAdapter.items = packListState.entries;
                packListAdapter.a.b();
                return;
            case 1:
                PacksScreenBinder packsScreenBinder = (PacksScreenBinder) this.target;
                PackPageIndex pageIndex = (PackPageIndex) obj;
                PackDetailBinding packDetailBinding = (PackDetailBinding) packsScreenBinder.binding;
                List list = pageIndex.firstPage;
                packDetailBinding.pages = list;
                // Bit 64 is set while holding the binding's own lock, and only then are d(1) and
                // r() called, the same order PacksPresenter.setUp uses for its binding.
                synchronized (packDetailBinding) {
                    packDetailBinding.dirtyFlags |= 64;
                }
                packDetailBinding.d(1);
                packDetailBinding.r();
                // The binder receives the whole index, while the detail binding keeps only
                // firstPage.
                packsScreenBinder.lifecycleOwner.setValue(pageIndex);
                return;
            case 2:
                List list2 = (List) obj;
                PackListAdapter packListAdapter2 = (PackListAdapter) this.target;
                packListAdapter2.items = list2;
                packListAdapter2.a.b();
                return;
            case 3:
                ValueHolder valueHolder = (ValueHolder) obj;
                NavigationFragment navigationFragment = (NavigationFragment) this.target;
                navigationFragment.getClass();
                // flag marks the holder as consumed: the first delivery shows the interstitial for
                // the held Integer and sets flag, so delivering the same holder again does
                // nothing.
                if (!valueHolder.flag) {
                    navigationFragment.viewModel.showInterstitial((Integer) valueHolder.value);
                    valueHolder.flag = true;
                    return;
                }
                return;
            default:
                int intValue = ((Integer) obj).intValue();
                final PadAdapter padAdapter = (PadAdapter) this.target;
                int i = padAdapter.selectedPosition;
                // Nothing happens when the position is already selected. Otherwise the old row
                // (unless it is -1) and then the new row are passed to l.d with selectPayload. For
                // example, going from 2 to 5 calls d(2, …) and then d(5, …), while going from -1
                // to 5 calls only d(5, …).
                if (i != intValue) {
                    final Object obj2 = PadAdapter.selectPayload;
                    L_2 l = padAdapter.a;
                    if (i != -1) {
                        l.d(i, obj2, 1);
                    }
                    padAdapter.selectedPosition = intValue;
                    l.d(intValue, obj2, 1);
                    return;
                }
                return;
        }
    }

    public ForwardingObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
