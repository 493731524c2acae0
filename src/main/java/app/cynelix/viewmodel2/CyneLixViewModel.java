/*
 * Holds the state of a twelve-pad tutorial screen as D_2 holders. StateDispatcher, LiveDataSetter
 * and ScoreSegmentUpdater fill these holders; this class only sets up the starting values. Pad
 * touches arrive through onPadTriggered, and pad selections through submitSelection. updateScore
 * logs grade events, then looks up the stored UserTutorialInfo row and passes it to
 * ScoreSegmentUpdater. The subscriptions made in updateScore and StateDispatcher are added to
 * disposables, which g() clears. g() also drops the TutorialPlayer's pending handler callbacks.
 */
package app.cynelix.viewmodel2;

import android.app.Application;

import androidx.lifecycle.D_2;

import app.cynelix.ValueHolder;
import app.cynelix.core.AbTestManager;
import app.cynelix.core.EventLogger;
import app.cynelix.core.PackSession;
import app.cynelix.core.PadPlayer;
import app.cynelix.core.TutorialPhase;
import app.cynelix.core.TutorialCallback;
import app.cynelix.core.TutorialPlayer;
import app.cynelix.core.TutorialSession;
import app.repository.PackTutorialRepository;

import cos.mos.cynelix.pojos.Page;
import cos.mos.cynelix.pojos.TutorialFileInfo;

import dao.ScoreDaoHolder;
import dao.ScoreQueryCallable;

import java.util.Set;

public final class CyneLixViewModel extends CyneLixBaseViewModel implements TutorialCallback {
    public final r4.b_2 disposables = new r4.b_2(0);
    /**
     * Set by StateDispatcher mode 0 from the pair built by TutorialIndexFinder.
     * ScoreSegmentUpdater uses it to decide whether a passing score raises the replay flag or the
     * result flag.
     */
    public boolean hasNextTutorial;
    /**
     * Stays null until the first mode-0 dispatch builds the player. That null check makes the
     * stream wiring in StateDispatcher happen once, and g() only touches the player when it is
     * set.
     */
    public TutorialPlayer tutorialSubscription = null;
    public final D_2 pressedStates;
    public final D_2 hitStates;
    public final D_2 padColors;
    public final D_2 padLit;
    public final D_2 statusText;
    public final D_2 scoreEvents;
    public final D_2 progressState;
    public final D_2 isPlayable;
    public final D_2 loading;
    public final D_2 hintVisible;
    public final D_2 tutorialCompleted;
    public final D_2 previewing;
    public final D_2 playing;
    public final D_2 isPlaying;
    public final D_2 toastEvents;
    public final D_2 finishEvents;
    
    /**
     * Twelve-entry buffer that StateDispatcher.a overwrites and returns for each phase and
     * selection pair. padLit therefore receives this same array instance every time.
     */
    public final boolean[] segmentPressed;
    public final J4.b_2 selectedSetSubject;
    public final D_2 stepEvents;
    public final D_2 segmentsLiveData;
    public final PackSession audioEngine;
    public final EventLogger analytics;
    public final PadPlayer padController;
    public final AbTestManager settings;
    public final PackTutorialRepository tutorialRepository;
    /**
     * Holds twelve slots, each starting active with state 0. StateDispatcher mode 1 sets one
     * slot's state, marks that slot inactive, then posts the whole array to segmentsLiveData
     * again.
     */
    public final PadSlot[] padSlots;
    public final TutorialSession pack;
    /** The names the tutorial screen uses for the tutorial repository and the flash event. */
    public final PackTutorialRepository packRepository;
    public final D_2 hintEvent;
    /**
     * Set by StateDispatcher mode 0. updateScore dereferences it, so a call made before that
     * dispatch throws NullPointerException.
     */
    public TutorialFileInfo currentTutorial;
    /**
     * Rewritten by StateDispatcher's phase handler on every phase emission.
     */
    public TutorialPhase currentState;
    public Integer pendingIndex;

    public CyneLixViewModel(Application application, 
    TutorialSession session, 
    PackTutorialRepository tutorialRepository, 
    PackSession audioEngine, PadPlayer padController, 
    EventLogger analytics, AbTestManager settings) {
        super(application.getApplicationContext());
        pressedStates = new D_2();
        hitStates = new D_2();
        padColors = new D_2();
        padLit = new D_2();
        statusText = new D_2();
        scoreEvents = new D_2();
        progressState = new D_2();
        isPlayable = new D_2();
        loading = new D_2();
        hintVisible = new D_2();
        tutorialCompleted = new D_2();
        previewing = new D_2();
        playing = new D_2();
        isPlaying = new D_2();
        toastEvents = new D_2();
        finishEvents = new D_2();

        segmentPressed = new boolean[12];
        selectedSetSubject = new J4.b_2();
        
            pack = session;

            this.tutorialRepository = tutorialRepository;
            this.packRepository = tutorialRepository;
            // hintEvent and finishEvents point to one holder, and packRepository and
            // tutorialRepository to one repository. Values posted under either name therefore
            // reach the same object.
            this.hintEvent = finishEvents;

            this.audioEngine = audioEngine;
            this.padController = padController;

            // pressedStates gets its own twelve-flag array here, separate from segmentPressed.
            // This lets clearPressedStates and onPadTriggered read it through d() without a null
            // check.
            boolean[] pressed = new boolean[12];
            this.pressedStates.j(pressed);
            this.previewing.j(false);

            this.analytics = analytics;

            stepEvents = new D_2();
            segmentsLiveData = new D_2();

            // Slots start active with state 0 and are published at once, so segmentsLiveData holds
            // a full array before any slot update arrives.
            PadSlot[] slotArray = new PadSlot[12];
            int n;
            for (n = 0; n < 12; ++n) {
                PadSlot padSlot = new PadSlot();
                padSlot.active = true;
                padSlot.state = 0;
                slotArray[n] = padSlot;
            }
            this.padSlots = slotArray;
            this.segmentsLiveData.j(this.padSlots);
            this.settings = settings;
            // progressState starts at null and gets an ItemViewModel only once ScoreSegmentUpdater
            // has run.
            progressState.j(null);
        } 

    /**
     * The set is handed to selectedSetSubject, which StateDispatcher pairs with the phase stream
     * to decide which pads are lit. Indices must lie in 0..11, or StateDispatcher.a fails when
     * writing segmentPressed.
     */
    public final void submitSelection(Set set) {
        this.selectedSetSubject.g(set);
    }

    
    /**
     * n is the score just reached. A special-score bucket is logged only for the
     * "dubstep_never_stop" tutorial, and only when its index equals one of the first two entries
     * of EventLogger.eventIds. Grade events are logged next, then a stored-row query is set up
     * whose result goes to ScoreSegmentUpdater.
     */
    public final void updateScore(int n) {
        
        boolean correctMatch = this.currentTutorial.getName().equals("dubstep_never_stop");
        
        
        EventLogger variable = this.analytics;
        if (correctMatch) {
            int[] eventIds = EventLogger.eventIds;
            for (int k = 0; k < 2; k++) {
                int eventId = eventIds[k];
                if (eventId == this.currentTutorial.getIndex()) {
                    // score buckets: "0", "1-10", "11-20" ... "91-100", "_" above 100
                    int upper = 0;
                    // The loop steps upper in tens until it reaches n. For n = 25 upper runs 0,
                    // 10, 20, 30, giving "21-30". For n = 0 the loop never runs, giving "0". For n
                    // = 100 it stops at 100, giving "91-100". For n = 101 upper passes 100, giving
                    // "_".
                    while (upper <= 100 && n > upper) {
                        upper += 10;
                    }
                    String sc;
                    if (upper <= 100) {
                        sc = upper != 0 ? upper - 9 + "-" + upper : String.valueOf(upper);
                    } else {
                        sc = "_";
                    }
                    variable.logOnce("SpecialScore_" + eventId, sc);
                }
            }
        }
        int index = this.currentTutorial.getIndex();
        String name = this.currentTutorial.getName();
        int[] segments = this.currentTutorial.getGrades();
        int segmentIndex = 0;
        // Scans the grade thresholds from the top down, and segmentIndex becomes one past the
        // highest threshold that n meets. With thresholds {10, 50, 80} and n = 60, index 1
        // matches, so segmentIndex is 2. With n = 5 none match and it stays 0. This counts
        // thresholds met only if they are in ascending order.
        for (int j = segments.length - 1; j >= 0; j--) {
            if (segments[j] <= n) {
                segmentIndex = j + 1;
                break;
            }
        }
        // The Tutorial_ event is logged only when at least one grade threshold was reached.
        if (segmentIndex > 0) {
            this.analytics.getClass();
            EventLogger variable3 = this.analytics;
            variable3.logOnce("Tutorial_" + name, String.valueOf(index));
            
        } 
        PackTutorialRepository repository = this.tutorialRepository;
        p4.a_2 observable = repository.countTutorials(index, n, segmentIndex, name);
        ScoreDaoHolder dao = repository.dao;
        dao.getClass();
        // Two parameters are bound: parameter 1 is the pack name, and parameter 2 is the tutorial
        // index used as the row id.
        s0.g_2 sql = s0.g_2.d(2, "SELECT id, packName, bestScore, lastScore, cachedGrade FROM UserTutorialInfo WHERE packName = ? AND id=?");
        // A null name goes through m, a non-null one through o. Index 1 is bound either way, so
        // the statement always has both parameters set.
        if (name == null) {
            sql.m(1);
        } else {
            sql.o(1, name);
        }
        sql.l(2, index);
        ScoreQueryCallable query = new ScoreQueryCallable(dao, sql, 0);
        C4.c_2 observable2 = new C4.b_2(query).c(I4.f_2.b);
        p4.m_2 scheduler = q4.b_2.a();
        // The updater gets the thresholds, the reached grade index and the raw score. It later
        // compares the stored row's score against the first threshold.
        ScoreSegmentUpdater segmentUpdater2 = new ScoreSegmentUpdater(this, segments, segmentIndex, n);
        u1.a_2 errorHandler = v4.b_2.e;
        A4.a_2 observer4 = new A4.a_2(segmentUpdater2,  6, errorHandler);
        try {
            C4.d_2 observeOnStream = new C4.d_2(observer4, scheduler, 0 );
            
            try {
                observable.a(new A4.a_2(observeOnStream, 2, observable2));
            } catch (NullPointerException e_null) {
                throw e_null;
            } catch (Throwable th) {
                g.a_2.H(th);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(th);
                throw npe;
            }
        }
        catch (NullPointerException e_null) {
                throw e_null;
            } catch (Throwable th) {
                g.a_2.H(th);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(th);
                throw npe;
            }
        
        r4.b_2 disposables = this.disposables;
        // observer4 wraps the segment updater and is registered here, so g() clears it along with
        // the StateDispatcher subscriptions.
        disposables.a(observer4);
    }
    
    public final void clearPressedStates() {
        // Sounds are stopped on every call, even when no pad flag was set.
        this.padController.stopAllSounds();
        D_2 liveData = this.pressedStates;
        // Flags are cleared in place on the array already held. The array is posted again only
        // when at least one flag was true, so nothing is posted when no pad was pressed.
        boolean[] pressedArray = (boolean[]) liveData.d();
        boolean modified = false;
        int i = 0;
        while (i < pressedArray.length) {
            if (pressedArray[i]) {
                pressedArray[i] = false;
                modified = true;
            }
            ++i;
        }
        if (modified) {
            liveData.j(pressedArray);
        }
    }

    /**
     * The pad touch is always forwarded with false as its last argument. After that, if bl2 is
     * false nothing else happens. If bl2 and bl3 are both true, flag i is set in pressedStates and
     * that same array is posted again. If bl2 is true and bl3 false, scoreEvents gets
     * ValueHolder(i). i must lie within the twelve flags when bl3 is true.
     */
    public final void onPadTriggered(Page pad, int i, boolean bl2, boolean bl3) {
        this.padController.handlePadTouch(pad, i, false);
        if (bl2) {
            if (bl3) {
                D_2 liveData = this.pressedStates;
                boolean[] booleanArray = (boolean[]) liveData.d();
                booleanArray[i] = true;
                liveData.j(booleanArray);
            } else {
                this.scoreEvents.j(new ValueHolder(i));
            }
        }
    }

    /**
     * Clears every subscription in disposables. If a TutorialPlayer exists, it also removes all
     * queued handler callbacks and resets pressed flags through the player's view, which is cast
     * back to this view model.
     */
    @Override
    public final void g() {
        this.disposables.c();
        
        TutorialPlayer tutorialPlayer = this.tutorialSubscription;
        if (tutorialPlayer != null) {
            tutorialPlayer.handler.removeCallbacksAndMessages(null);
            CyneLixViewModel model = (CyneLixViewModel) tutorialPlayer.view;
            model.clearPressedStates();
        }
    }
}
