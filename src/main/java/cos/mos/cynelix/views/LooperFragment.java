/*
 * Builds the looper screen: 32 beat indicators, two columns of 12 pads for pages A and B, and a
 * tempo picker. These are bound to a PadEditorViewModel and to a RecorderViewModel held in the
 * activity's ViewModelStore. M and createPadRows use the view models and presenter that y creates,
 * and M uses the binding that A stores, so those calls must come first. K and L reference-count
 * the scheduler's tick runnable, H saves the active segments with the tempo, and C drops what M
 * set up.
 */
package cos.mos.cynelix.views;

import compat.IdGenerator;

import app.tutorial.ClickListener;

import app.databinding.BeatIndicatorBinding;
import app.databinding.LooperBinding;
import app.databinding.LooperBindingImpl;
import app.databinding.LooperPadItemBinding;

import app.cynelix.WindowInsetsHelper;

import core.DatabaseTask;
import app.cynelix.core.EmptyTask;
import app.cynelix.core.EventLogger;
import app.cynelix.core.FunctionAdapter;
import app.cynelix.core.SegmentScheduler;

import app.cynelix.viewmodel2.PadEditorViewModel;
import app.cynelix.viewmodel2.RecorderViewModel;

import app.packs.PacksPresenter;

import app.repository.DatabaseHolder;
import app.repository.PadGrid;

import app.tutorial2.DialogsObserver;
import app.tutorial2.LooperFragmentListener;
import app.tutorial2.LooperSegmentClickListener;
import app.tutorial2.LooperStateObserver;
import app.tutorial2.NavigationFragment;

import pads.AdConfig;


import reactive.ReactiveSource;


import observers.CallbackObserver;

import androidx.fragment.app.FragmentActivity;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.k_2;
import androidx.fragment.app.r_2;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.P_2;
import androidx.lifecycle.b0_2;
import app.navigation.NavHostFragment;

import com.facebook.v_2;

import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.R;
import cos.mos.cynelix.customviews.PadsLayout;
import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;

import app.navigation.NavigationController;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class LooperFragment extends NavigationFragment {
    public Segment selectedSegment = null;
    public RecorderViewModel sharedModel;
    public PadEditorViewModel looperModel;
    public ArrayList<LooperPadItemBinding> leftPads;
    public ArrayList<LooperPadItemBinding> rightPads;
    public PacksPresenter controller;
    public EventLogger recorderFactory;
    public LooperBinding binding;
    public b0_2 factory;
    public ArrayList<BeatIndicatorBinding> padRows;
    public int selectedPad;
    public NavigationController navController;

    public static void setPadColors(Pad[] pads, ArrayList arrayList) {
        // Pads and bindings pair by index, so the sizes must match, and every entry must be a
        // LooperPadItemBinding.
        if (pads.length != arrayList.size()) {
            throw new IllegalArgumentException("size is mismatch");
        }

        for (int i = 0; i < pads.length; ++i) {
            LooperPadItemBinding padButton = (LooperPadItemBinding) arrayList.get(i);
            padButton.button.setColor(pads[i].color);
        }
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container) {
        return (binding = (LooperBinding) k_2.l(inflater, R.layout.fragment_looper, container, false, null)).o;
    }

    @Override
    public final void C() {
        this.O_3 = true;
        // Drops the record button given to the presenter in M, along with the binding and pad
        // lists; M must run again before these are used.
        this.controller.state = null;
        this.binding = null;
        this.leftPads = null;
        this.rightPads = null;
    }

    @Override
    public final void H() {
        this.O_3 = true;

        final SegmentScheduler segmentScheduler = looperModel.packs;
        // Row i of the grid marks each active segment of set i at its fid, and the tempo is copied
        // alongside.
        PadGrid grid = new PadGrid();
        grid.bpm = segmentScheduler.bpm;
        int i = 0;
        while (true) {
            // getActiveSets is read again on every pass, and the loop ends at its size.
            List segments = segmentScheduler.getActiveSets();
            if (i >= segments.size()) {
                break;
            }
            for (Segment segment : (Set<Segment>) segments.get(i)) {
                grid.pads[i][segment.getFid()] = true;
            }
            i++;
        }
        String packId = segmentScheduler.packName;
        DatabaseHolder database = segmentScheduler.dataSource;
        // Saves the grid under the pack name; the work runs on the scheduler passed to subscribeOn
        // once subscribed below.
        DatabaseTask task = new DatabaseTask(database, packId, grid, 2);
        io.reactivex.Completable action = new ReactiveSource(task, 1).subscribeOn(I4.f_2.b);
        EmptyTask emptyTask = new EmptyTask();
        FunctionAdapter adapter = new FunctionAdapter(0);
        action.subscribe(new CallbackObserver(adapter, 5, emptyTask));
    }

    @Override
    public final void K() {
        this.O_3 = true;

        final SegmentScheduler segmentScheduler = looperModel.packs;
        // Only the first call (count 0 to 1) posts the tick runnable, and only when bpm is
        // positive. Each call must be matched by one L call, and P() must yield a MainActivity for
        // the cast below.
        if (segmentScheduler.pendingLoops++ == 0 && segmentScheduler.bpm > 0) {
            segmentScheduler.handler.postDelayed(segmentScheduler.tickRunnable, segmentScheduler.sixteenthDelayMs);
        }
        ((MainActivity) P()).onLooperStarted();
    }

    @Override
    public final void L() {
        this.O_3 = true;

        final SegmentScheduler segmentScheduler = looperModel.packs;
        // At zero the pending tick is removed and playback stops; removeCallbacks is harmless if K
        // never posted because bpm was not positive.
        if (--segmentScheduler.pendingLoops == 0) {
            segmentScheduler.handler.removeCallbacks(segmentScheduler.tickRunnable);
            segmentScheduler.stopPlayback();
        }
        ((MainActivity) P()).onLooperStopped();
    }

    @Override
    public final void M(View view) {

        WindowInsetsHelper.applyInsetsListener(view);
        IdGenerator.register(view);

        // Picker value i is shown as i * 5. Example: min 10 and max 12 display 50, 55 and 60.
        int min = binding.numberPicker.getMinValue();
        int max = binding.numberPicker.getMaxValue();
        String[] values = new String[max - min + 1];
        for (int i = min; i <= max; ++i) {
            values[i - min] = String.valueOf(i * 5);
        }
        this.binding.numberPicker.setDisplayedValues(values);
        int initialBpm = this.looperModel.packs.initialBpm;
        // The starting tempo must be a multiple of 5 to map to a picker value: 120 gives 24.
        if (initialBpm % 5 != 0) {
            throw new RuntimeException(androidx.activity.result.c_2.a(initialBpm, "illegal bpm "));
        }
        this.binding.numberPicker.setSpecialIndex(initialBpm / 5);
        this.binding.numberPicker.setOnValueChangedListener(new LooperFragmentListener(this));

        ArrayList list = new ArrayList<>(32);
        // padRows keeps the bindings in creation order, so the index handed to each listener is
        // its position in padRows.
        for (int i = 0; i < 32; ++i) {
            LayoutInflater layoutInflater = m();
            GridLayout padGrid = this.binding.padGrid;
            BeatIndicatorBinding beatIndicatorBinding = (BeatIndicatorBinding) k_2.l(layoutInflater, R.layout.fragment_looper_bpm_indicator, padGrid, false, null);
            this.binding.padGrid.addView(beatIndicatorBinding.o);
            list.add(beatIndicatorBinding);

            LooperSegmentClickListener listener = new LooperSegmentClickListener(this, i);
            beatIndicatorBinding.beatIndicator.setOnClickListener(listener);
        }
        this.padRows = list;

        PadsLayout leftPads = binding.leftPads;
        Page page = Page.A;
        this.leftPads = this.createPadRows(leftPads, page);
        PadsLayout rightPads = binding.rightPads;
        Page page2 = Page.B;
        this.rightPads = this.createPadRows(rightPads, page2);

        binding.t(this.p());
        LooperBinding looperBinding = binding;
        PadEditorViewModel viewModel = this.looperModel;
        // Assigns the view model, marks it dirty and requests a rebind
        LooperBindingImpl bindingImpl = (LooperBindingImpl) looperBinding;
        // The cast requires the binding to be a LooperBindingImpl.
        bindingImpl.viewModel = viewModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x10L;
        }
        bindingImpl.d(31);
        bindingImpl.r();
        binding.setLooperState(this.sharedModel);
        binding.setFragment(this);
        PacksPresenter presenter = controller;
        // C sets this back to null.
        presenter.state = binding.recordIndicator.recordButton;
        ((RecorderViewModel) presenter.binding).dialogs.e(((r_2) presenter.host).p(), new DialogsObserver(presenter, 3));

        // -1 means no pad is selected.
        this.selectedPad = -1;
        this.looperModel.liveSegmentsState.e(this.p(), new LooperStateObserver(this, 4));
        this.looperModel.pageAState.e(this.p(), new LooperStateObserver(this, 6));
        PadEditorViewModel pageModel = this.looperModel;

        (page2 == page ? pageModel.pageAState : pageModel.pageBState).e(this.p(), new LooperStateObserver(this, 7));
        // Across these registrations, codes 0 to 10 each go to exactly one LooperStateObserver,
        // and all are registered with p() as first argument.
        this.looperModel.actionState.e(this.p(), new LooperStateObserver(this, 8));
        this.looperModel.loadingState.e(this.p(), new LooperStateObserver(this, 9));
        this.looperModel.segmentEnabledState.e(this.p(), new LooperStateObserver(this, 10));
        this.looperModel.tempSegmentsState.e(this.p(), new LooperStateObserver(this, 0));
        this.looperModel.flagState.e(this.p(), new LooperStateObserver(this, 1));
        this.looperModel.pageState.e(this.p(), new LooperStateObserver(this, 2));
        this.looperModel.spareState.e(this.p(), new LooperStateObserver(this, 3));
        this.looperModel.bpmState.e(this.p(), new LooperStateObserver(this, 5));
        this.binding.toolbar.setNavigationOnClickListener(new ClickListener(this, 6));
        this.binding.toolbar.setOnMenuItemClickListener(new LooperFragmentListener(this));
    }

    public final ArrayList createPadRows(PadsLayout container, Page page) {
        ArrayList list = new ArrayList<>(12);
        // Twelve items per column; each AdConfig listener gets the item index, the page and
        // looperModel, which y must already have set.
        for (int index = 0; index < 12; ++index) {
            LayoutInflater layoutInflater = this.m();
            LooperPadItemBinding padButton = (LooperPadItemBinding) k_2.l(layoutInflater, R.layout.fragment_looper_pad_item, container, false, null);
            container.addView(padButton.o);
            list.add(padButton);

            AdConfig padTouchEstimator = new AdConfig(index, 7, looperModel, page);
            padButton.button.setListener(padTouchEstimator);
        }
        return list;
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        navController = NavHostFragment.W(this);
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // looperModel comes from P_2.k with this fragment and factory, while sharedModel comes
        // from the activity's ViewModelStore, so every user of that store gets the same instance.
        looperModel = (PadEditorViewModel) P_2.k(this, this.factory).h(PadEditorViewModel.class);
        FragmentActivity activityOwner = this.P();
        b0_2 factory = this.factory;
        Application application = activityOwner.getApplication();
        // Checked before the shared model is requested, since the fallback P_2.g call takes the
        // application.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        sharedModel = (RecorderViewModel) ((new v_2(activityOwner.getViewModelStore(), ((factory == null ? P_2.g(application) : factory)))).h(RecorderViewModel.class));
        controller = new PacksPresenter(this, sharedModel);
        // The presenter restores its dialogs before both view models are passed to
        // observeViewModel.
        controller.restoreDialogs();
        super.observeViewModel(this.looperModel);
        super.observeViewModel(this.sharedModel);
    }
}
