/*
 * Runs the same three click actions as PacksClickHandler, but reaches the PacksFragment through a
 * PacksPresenter's host field, which must hold one. PacksPresenter.setUp attaches kinds 0, 1 and 2
 * to actionIcon, playIcon and rootView.
 */
package app.packs;

import android.view.View;

import app.cynelix.viewmodel2.CyneLixBaseViewModel;

import cos.mos.cynelix.R;
import cos.mos.cynelix.views.PacksFragment;

public final class PacksClickListener implements View.OnClickListener {
    public final int kind;
    public final PacksPresenter presenter;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // host is an Object, so this cast works only on a presenter built by the
                // four-argument constructor. Presenters from the other constructors hold a
                // fragment of another type, a TreeMap or an int[] there.
                PacksFragment packsFragment = (PacksFragment) this.presenter.host;
                CyneLixBaseViewModel cyneLixBaseViewModel = packsFragment.packsViewModel;
                // Called only for its null check: a missing packsViewModel throws
                // NullPointerException here, before any dialog is requested or any event is
                // logged.
                cyneLixBaseViewModel.getClass();
                cyneLixBaseViewModel.showDialog(new m0.a_2(R.id.action_packsFragment_to_personalFragment));
                packsFragment.analytics.a("Packs", "MyMusic");
                return;
            case 1:
                PacksFragment packsFragment2 = (PacksFragment) this.presenter.host;
                CyneLixBaseViewModel cyneLixBaseViewModel2 = packsFragment2.packsViewModel;
                cyneLixBaseViewModel2.getClass();
                cyneLixBaseViewModel2.showDialog(new m0.a_2(R.id.action_packsFragment_to_preferenceFragment));
                packsFragment2.analytics.a("Packs", "Setting");
                return;
            default:
                ((PacksFragment) this.presenter.host).trackPackEntry();
                return;
        }
    }

    public PacksClickListener(PacksPresenter packsPresenter, int i) {
        this.kind = i;
        this.presenter = packsPresenter;
    }
}
