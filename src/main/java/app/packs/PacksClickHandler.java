/*
 * Handles clicks on behalf of the fragment held by a PacksScreenBinder. Kinds 0 and 1 wrap an
 * action id in m0.a_2, pass it to the fragment's packsViewModel.showDialog, and log a "Packs"
 * analytics event. Any other kind calls trackPackEntry.
 */
package app.packs;

import android.view.View;

import app.cynelix.viewmodel2.CyneLixBaseViewModel;

import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PacksFragment;

public final class PacksClickHandler implements View.OnClickListener {
    public final int kind;
    public final PacksScreenBinder binder;

    public PacksClickHandler(PacksScreenBinder packsScreenBinder, int i) {
        this.kind = i;
        this.binder = packsScreenBinder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kind 0 uses action_packsFragment_to_personalFragment and logs "MyMusic"; kind 1 uses
            // action_packsFragment_to_preferenceFragment and logs "Setting".
            case 0:
                PacksFragment packsFragment = this.binder.fragment;
                CyneLixBaseViewModel cyneLixBaseViewModel = packsFragment.packsViewModel;
                // The result of getClass() is unused. The call makes a null packsViewModel throw
                // NullPointerException before showDialog is reached.
                cyneLixBaseViewModel.getClass();
                cyneLixBaseViewModel.showDialog(new m0.a_2(R.id.action_packsFragment_to_personalFragment));
                packsFragment.analytics.a("Packs", "MyMusic");
                return;
            case 1:
                PacksFragment packsFragment2 = this.binder.fragment;
                CyneLixBaseViewModel cyneLixBaseViewModel2 = packsFragment2.packsViewModel;
                cyneLixBaseViewModel2.getClass();
                cyneLixBaseViewModel2.showDialog(new m0.a_2(R.id.action_packsFragment_to_preferenceFragment));
                packsFragment2.analytics.a("Packs", "Setting");
                return;
            default:
                this.binder.fragment.trackPackEntry();
                return;
        }
    }
}
