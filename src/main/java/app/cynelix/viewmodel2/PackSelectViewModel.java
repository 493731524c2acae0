/*
 * Backs the pack selection screen by turning session and SegmentScheduler streams into LiveData:
 * the pack's display name, the analyzing value, progress, and the pending and ready flags. The
 * display name and the analyzing value are then merged into one label. The label shows the
 * progress_analyzing_file string until the analyzing value is false, and the display name after
 * that. Every stream subscription goes into disposables, which g releases.
 */
package app.cynelix.viewmodel2;

import android.app.Application;
import android.content.Context;

import app.cynelix.core.AbTestManager;
import app.cynelix.core.FunctionAdapter;
import app.cynelix.core.PackSession;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.SegmentScheduler;

import cos.mos.cynelix.R;

public final class PackSelectViewModel extends CyneLixBaseViewModel {

    public final Context appContext;

    public final PadPlayer player;

    public final SegmentScheduler scheduler;

    public final AbTestManager abTestManager;

    public final r4.b_2 disposables;

    public final androidx.lifecycle.D_2 packList;

    public final androidx.lifecycle.C_2 keyboardLabel;

    public final androidx.lifecycle.D_2 progressState;

    public final androidx.lifecycle.D_2 errorState;

    public final androidx.lifecycle.D_2 downloadState;

    public final androidx.lifecycle.D_2 selectedState;

    /** The names the main screen uses for the scheduler and the label. */
    public final SegmentScheduler segmentScheduler;
    public final androidx.lifecycle.C_2 statusState;

    public PackSelectViewModel(Application application, PackSession session, SegmentScheduler scheduler, PadPlayer player2, AbTestManager manager) {
        super(application.getApplicationContext());
        this.disposables = new r4.b_2(0);
        this.packList = new androidx.lifecycle.D_2();
        // The analyzing value lives only in this local LiveData, so after construction it is
        // reachable only through the label merge.
        androidx.lifecycle.D_2 stateLiveData = new androidx.lifecycle.D_2();
        this.progressState = new androidx.lifecycle.D_2();
        this.errorState = new androidx.lifecycle.D_2();
        this.downloadState = new androidx.lifecycle.D_2();
        this.selectedState = new androidx.lifecycle.D_2();

        this.appContext = application.getApplicationContext();
        this.player = player2;
        p4.f_2 packFlow = session.packInfo;
        x4.d_2 packListObserver = new x4.d_2(new KeyboardNameConsumer(this, 0), v4.b_2.e, v4.b_2.c);
        packFlow.c(packListObserver);
        this.disposables.a(packListObserver);

        p4.m_2 mainThread = q4.b_2.a();
        p4.f_2 trialFlow = session.analyzing.j(mainThread);
        x4.d_2 trialObserver = new x4.d_2(new LiveDataSetter(7, stateLiveData), v4.b_2.e, v4.b_2.c);
        trialFlow.c(trialObserver);
        this.disposables.a(trialObserver);

        this.scheduler = scheduler;
        // progressState receives what FunctionAdapter(1) makes from tempSegments and
        // segmentEnabled combined through p4.f_2.f.
        p4.f_2 progressFlow = p4.f_2.f(scheduler.tempSegments, scheduler.segmentEnabled, new FunctionAdapter(1));
        x4.d_2 progressObserver = new x4.d_2(new LiveDataSetter(7, this.progressState), v4.b_2.e, v4.b_2.c);
        progressFlow.c(progressObserver);
        this.disposables.a(progressObserver);

        x4.d_2 downloadObserver = new x4.d_2(new LiveDataSetter(7, this.downloadState), v4.b_2.e, v4.b_2.c);
        scheduler.pendingFlag.c(downloadObserver);
        this.disposables.a(downloadObserver);
        // abTestManager is set before readyFlag is subscribed, because KeyboardNameConsumer kind 1
        // reads it for each true value it receives.
        this.abTestManager = manager;
        x4.d_2 selectedObserver = new x4.d_2(new KeyboardNameConsumer(this, 1), v4.b_2.e, v4.b_2.c);
        scheduler.readyFlag.c(selectedObserver);
        this.disposables.a(selectedObserver);
        androidx.lifecycle.C_2 nameLiveData = new androidx.lifecycle.C_2(0);
        String namePlaceholder = this.appContext.getString(R.string.progress_analyzing_file);
        // Two sources feed the label. A change in the analyzing value picks either the placeholder
        // or the current name. A new name shows only if the analyzing value is already FALSE;
        // otherwise the placeholder shows.
        nameLiveData.k(stateLiveData, new StringMergeObserver(nameLiveData, namePlaceholder, this.packList));
        nameLiveData.k(this.packList, new StringMergeObserver(stateLiveData, nameLiveData, namePlaceholder));
        this.keyboardLabel = nameLiveData;
        this.segmentScheduler = scheduler;
        this.statusState = nameLiveData;
    }

    @Override
    public final void g() {
        this.disposables.c();
        this.disposables.e();
    }
}
