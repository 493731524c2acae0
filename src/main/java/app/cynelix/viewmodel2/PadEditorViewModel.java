/*
 * Exposes the pad editor's state as LiveData by subscribing to PackSession, PadPlayer and
 * SegmentScheduler streams, each through an observer that writes one field. actionSubject carries
 * the selected Segment. It is echoed into actionState and combined with the temp segments, both
 * page sound streams and segmentEnabled to derive loadingState, pageState and the input to
 * PackObserver kind 1. The constructor ends by selecting page A, id 0, and g releases every
 * subscription through disposables.
 */
package app.cynelix.viewmodel2;

import android.app.Application;

import app.cynelix.core.FunctionAdapter;
import app.cynelix.core.PackSession;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.SegmentScheduler;
import app.ui.listeners.CallbackAdapter;
import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.Segment;

public final class PadEditorViewModel extends CyneLixBaseViewModel {

    public final SegmentScheduler packs;

    public final PadPlayer pages;

    public final J4.d_2 actionSubject;

    public final androidx.lifecycle.D_2 loadingState;

    public final androidx.lifecycle.D_2 pageState;

    public final androidx.lifecycle.D_2 segmentState;

    public final androidx.lifecycle.D_2 pageAState;

    public final androidx.lifecycle.D_2 pageBState;

    public final androidx.lifecycle.D_2 liveSegmentsState;

    public final androidx.lifecycle.D_2 segmentEnabledState;

    public final androidx.lifecycle.D_2 actionState;

    public final androidx.lifecycle.D_2 tempSegmentsState;

    public final androidx.lifecycle.D_2 spareState;

    public final androidx.lifecycle.D_2 bpmState;

    public final androidx.lifecycle.C_2 flagState;

    /**
     * Starts as page A, id 0, the same segment the constructor first sends on actionSubject.
     */
    public Segment currentSegment;
    public final r4.b_2 disposables;

    public PadEditorViewModel(Application application, SegmentScheduler packs, PadPlayer pages, PackSession session) {
        super(application.getApplicationContext());
        this.actionSubject = new J4.d_2();
        this.loadingState = new androidx.lifecycle.D_2();
        this.pageState = new androidx.lifecycle.D_2();
        this.segmentState = new androidx.lifecycle.D_2();
        this.pageAState = new androidx.lifecycle.D_2();
        this.pageBState = new androidx.lifecycle.D_2();
        this.liveSegmentsState = new androidx.lifecycle.D_2();
        this.segmentEnabledState = new androidx.lifecycle.D_2();
        this.actionState = new androidx.lifecycle.D_2();
        this.tempSegmentsState = new androidx.lifecycle.D_2();
        this.spareState = new androidx.lifecycle.D_2();
        this.bpmState = new androidx.lifecycle.D_2();
        this.flagState = new androidx.lifecycle.C_2(1);
        this.disposables = new r4.b_2(0);

        this.packs = packs;
        this.pages = pages;

        p4.f_2 liveSegmentsFlow = session.packInfo;
        r4.b_2 disposables2 = this.disposables;
        androidx.lifecycle.D_2 d2State = this.tempSegmentsState;

        // error and action are the shared handlers given to every observer below.
        PackObserver packObserver = new PackObserver(this, 0);
        u1.a_2 error = v4.b_2.e;
        v4.a_2 action = v4.b_2.c;
        x4.d_2 liveSegmentsObserver = new x4.d_2(packObserver, error, action);
        liveSegmentsFlow.c(liveSegmentsObserver);

        p4.f_2 pageASounds = pages.getPageSounds(Page.A);
        x4.d_2 pageASoundsObserver = new x4.d_2(new LiveDataSetter(5, this.pageAState), error, action);
        pageASounds.c(pageASoundsObserver);
        p4.f_2 pageBSounds = pages.getPageSounds(Page.B);
        x4.d_2 pageBSoundsObserver = new x4.d_2(new LiveDataSetter(5, this.pageBState), error, action);
        pageBSounds.c(pageBSoundsObserver);

        x4.d_2 liveClipsObserver = new x4.d_2(new LiveDataSetter(6, this.liveSegmentsState), error, action);
        packs.liveSegments.c(liveClipsObserver);

        x4.d_2 playActionObserver = new x4.d_2(new R.DelegatingCallback(this.flagState, 7), error, action);
        packs.trigger.c(playActionObserver);
        x4.d_2 activeClipsObserver = new x4.d_2(new LiveDataSetter(0, this.segmentEnabledState), error, action);
        packs.segmentEnabled.c(activeClipsObserver);
        x4.d_2 liveSegmentsObserver2 = new x4.d_2(new LiveDataSetter(1, this.actionState), error, action);
        this.actionSubject.c(liveSegmentsObserver2);

        // The bpm value reaches bpmState by wrapping bpmObserver in B4.M_2 and then in B4.p with
        // FunctionAdapter(7), and subscribing that chain directly to bpmObservable.
        p4.i_2 segmentData = packs.bpmObservable;
        FunctionAdapter bpmMapper = new FunctionAdapter(7);
        x4.d_2 bpmObserver = new x4.d_2(new LiveDataSetter(6, this.bpmState), error, action);
        // Only a NullPointerException may leave a subscribe call; any other failure is reported and wrapped in one
        try {
            // Building B4.M_2 sits in the outer try, so a failure there is reported and wrapped
            // the same way as a failure from the subscribe call inside.
            B4.M_2 bpmSubscriber = new B4.M_2(bpmObserver, 1L);
            try {
                segmentData.c(new B4.p(bpmSubscriber, bpmMapper, 0));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                g.a_2.H(e);
                H1.b_2.c(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            g.a_2.H(e);
            H1.b_2.c(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }

        FunctionAdapter tempSegmentsCombiner = new FunctionAdapter(8);
        p4.i_2 tempSegments = packs.tempSegments;
        // loadingState receives FunctionAdapter(8)'s result from the selected segment and
        // tempSegments together.
        p4.f_2 tempSegmentsFlow = p4.f_2.f(this.actionSubject, tempSegments, tempSegmentsCombiner);
        x4.d_2 tempSegmentsObserver = new x4.d_2(new LiveDataSetter(2, this.loadingState), error, action);
        tempSegmentsFlow.c(tempSegmentsObserver);

        J4.i_2 pageA = pages.getPageSounds(Page.A);
        J4.i_2 pageB = pages.getPageSounds(Page.B);
        FunctionAdapter pageCombiner = new FunctionAdapter(9);
        // The two page streams are null-checked before they are combined with actionSubject, and
        // each failure message names its source.
        v4.b_2.a(pageA, "source1 is null");
        v4.b_2.a(pageB, "source2 is null");
        p4.f_2 sources = p4.f_2.h(new CallbackAdapter(pageCombiner), p4.c_2.a,
                pageA,
                pageB,
                this.actionSubject);
        x4.d_2 pageStateObserver = new x4.d_2(new LiveDataSetter(3, this.pageState), error, action);
        sources.c(pageStateObserver);

        FunctionAdapter segmentMapper = new FunctionAdapter(10);
        x4.d_2 segmentStateObserver = new x4.d_2(new LiveDataSetter(4, d2State), error, action);
        try {
            // tempSegments is subscribed through B4.p with FunctionAdapter(10), and the result
            // goes into tempSegmentsState by way of d2State, under the same exception rule as the
            // bpm chain.
            tempSegments.c(new B4.p(segmentStateObserver, segmentMapper, 1));
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            g.a_2.H(e);
            H1.b_2.c(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }

        // PackObserver kind 1 receives the selected segment combined with segmentEnabled by
        // FunctionAdapter(11).
        p4.f_2 playFlow = p4.f_2.f(this.actionSubject, packs.segmentEnabled, new FunctionAdapter(11));
        x4.d_2 playObserver = new x4.d_2(new PackObserver(this, 1), error, action);
        playFlow.c(playObserver);
        // All twelve observers made in this constructor are registered here at once, so the
        // teardown in g reaches every one of them.
        disposables2.d(liveSegmentsObserver, pageASoundsObserver, pageBSoundsObserver, liveClipsObserver, playActionObserver, activeClipsObserver, liveSegmentsObserver2, tempSegmentsObserver, segmentStateObserver, pageStateObserver, playObserver, bpmObserver);
        Segment pageId = Segment.fromPageAndId(Page.A, 0);
        this.currentSegment = pageId;
        // This first segment goes out only after every subscription above is in place, so each
        // flow that includes actionSubject is already attached when it is sent.
        this.actionSubject.g(pageId);
    }

    @Override
    public final void g() {
        this.disposables.c();
        this.disposables.e();
    }

}
