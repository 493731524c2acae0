/*
 * Shows one page of twelve pad buttons backed by a PadPageViewModel. y reads the "PAGE" argument
 * and gets the view model. The first time that model sees a page, y subscribes four streams (page
 * sounds, scheduler trigger, enabled segments and temporary segments) whose consumers update the
 * model. M inflates the twelve pad items, wires each button to the model with its index, and
 * observes pads, keyboardState, loadingState and flags through PadsObserver kinds 0 to 3. C clears
 * the binding references.
 */
package app.tutorial2;

import app.databinding.PadBinding;
import app.databinding.PadsLayoutBindingBase;
import app.cynelix.core.SegmentScheduler;
import app.cynelix.viewmodel2.LiveDataSetter;
import app.cynelix.viewmodel2.PadPageViewModel;
import app.cynelix.viewmodel2.SegmentStateConsumer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.D_2;
import androidx.lifecycle.b0_2;

import app.fragments.BaseFragment;
import cos.mos.cynelix.R;
import cos.mos.cynelix.pojos.Page;
import errors.FatalErrors;
import operators.ObservableMapper;
import operators.ObserveOnFlowable;
import plugins.ErrorHooks;
import io.reactivex.ObservableSource;
import subscribers.CallbackSubscriber;

public class PadsFragment extends BaseFragment
{
    public PadsLayoutBindingBase binding;
    public PadBinding[] padBindings;
    public b0_2 viewModelFactory;
    public PadPageViewModel viewModel;

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container)
    {
        int ResId = PadsLayoutBindingBase.NO_ID;
        DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
        binding = (PadsLayoutBindingBase) androidx.databinding.k_2
                .l(inflater, R.layout.fragment_pad, container, false, null);
        return binding.o;
    }

    @Override
    public final void M(View view)
    {
        // Twelve bindings are created, and PadsObserver kind 0 throws if the pads array has a
        // different length, so the model's page must hold exactly twelve pads.
        padBindings = new PadBinding[12];
        for (int i = 0; i < 12; i++)
        {
            int ResId = PadBinding.sVersion;
            DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
            PadBinding padBinding = (PadBinding) androidx.databinding.k_2
                    .l(m(), R.layout.pad_item, binding.padsLayout, false, null);
            // Each item is inflated with the pads layout as parent but not attached, then added
            // explicitly so that view order and padBindings order both follow i.
            binding.padsLayout.addView(padBinding.o);
            padBindings[i] = padBinding;

            // Each button's listener is built from the view model and this pad's index i.
            padBinding.padButton.setListener(new com.facebook.imageformat.d_2(viewModel, i, 19));
        }
        // Observed with p() only after padBindings is filled, because every PadsObserver kind
        // indexes that array.
        viewModel.pads.e(p(), new PadsObserver(this, 0));
        viewModel.keyboardState.e(p(), new PadsObserver(this, 1));
        viewModel.loadingState.e(p(), new PadsObserver(this, 2));
        viewModel.flags.e(p(), new PadsObserver(this, 3));
    }

    @Override
    public final void C()
    {
        O_3 = true;
        padBindings = null;
        binding = null;
    }

    @Override
    public final void y(Bundle savedInstanceState)
    {
        super.y(savedInstanceState);
        viewModel = (PadPageViewModel) androidx.lifecycle.P_2
                .k(this, viewModelFactory)
                .h(PadPageViewModel.class);
        String p = q.getString("PAGE");
        // Page.valueOf throws unless the "PAGE" string is exactly the name of a Page constant,
        // such as "A" or "B"; a null string throws as well.
        Page page = Page.valueOf(p);
        PadPageViewModel model = viewModel;
        // The streams of a page are subscribed only once per view model.
        if (model.currentPage == null)
        {
            // Set before subscribing, so a later call on the same model skips every subscription
            // below. The page from the first call stays in force even if a later fragment passes a
            // different one.
            model.currentPage = page;
            ObservableSource source = model.player.getPageSounds(page);
            p4.m_2 mainThread = q4.b_2.a();
            // Only the page sounds stream is wrapped in ObserveOnFlowable with the scheduler from
            // q4.b_2.a(); the trigger, enabled and temporary streams are subscribed directly.
            ObservableSource pads = new ObserveOnFlowable(source, mainThread, 0);
            SegmentStateConsumer padsConsumer = new SegmentStateConsumer(model, 0);
            u1.a_2 onError = v4.b_2.e;
            v4.a_2 onComplete = v4.b_2.c;
            CallbackSubscriber padsSubscriber = new CallbackSubscriber(padsConsumer, onError, onComplete);
            pads.subscribe(padsSubscriber);

            SegmentScheduler scheduler = model.scheduler;
            ObservableSource events = scheduler.trigger;
            SegmentStateConsumer eventsConsumer = new SegmentStateConsumer(model, 1);
            CallbackSubscriber eventsSubscriber = new CallbackSubscriber(eventsConsumer, onError, onComplete);
            events.subscribe(eventsSubscriber);

            SegmentStateConsumer loopsMapper = new SegmentStateConsumer(model, 2);
            ObservableSource loops = scheduler.segmentEnabled;
            D_2 loadingState = model.loadingState;
            LiveDataSetter setter = new LiveDataSetter(0, loadingState);
            CallbackSubscriber loopsSubscriber = new CallbackSubscriber(setter, onError, onComplete);
            try
            {
                // Enabled-segment arrays pass through consumer 2 acting as a mapper, and
                // LiveDataSetter 0 then writes the result into loadingState.
                loops.subscribe(new ObservableMapper(loopsSubscriber, loopsMapper, 1));
            }
            catch (NullPointerException e)
            {
                throw e;
            }
            catch (Throwable e)
            {
                FatalErrors.throwIfFatal(e);
                ErrorHooks.onError(e);
                NullPointerException npe =
                        new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                npe.initCause(e);
                throw npe;
            }

            SegmentStateConsumer stateConsumer = new SegmentStateConsumer(model, 3);
            ObservableSource states = scheduler.tempSegments;
            CallbackSubscriber stateSubscriber = new CallbackSubscriber(stateConsumer, onError, onComplete);
            states.subscribe(stateSubscriber);
            // All four subscribers are stored on the model rather than the fragment, which fits
            // the once-per-model subscription above.
            model.segments.addAll(padsSubscriber, eventsSubscriber, loopsSubscriber, stateSubscriber);
        }
    }
}
