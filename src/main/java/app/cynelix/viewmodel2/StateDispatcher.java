/*
 * Carries tutorial stream output into CyneLixViewModel. The first mode-0 dispatch for a view model
 * builds its TutorialPlayer and subscribes new StateDispatcher and LiveDataSetter instances to
 * that player's streams, so later updates all come back through this class or LiveDataSetter.
 * Phase changes set the preview, play and playable flags, and slot updates edit padSlots. a()
 * turns each phase and selection pair into twelve lit flags that end up in padLit.
 */
package app.cynelix.viewmodel2;

import androidx.lifecycle.D_2;

import common.StateHolder;
import app.cynelix.ValueHolder;
import app.cynelix.core.AbTestManager;
import app.cynelix.core.EventLogger;
import app.cynelix.core.IntPair;
import app.cynelix.core.PlayState;
import app.cynelix.core.TutorialPhase;
import app.cynelix.core.TutorialPlayer;
import app.cynelix.core.TutorialSession;

import cos.mos.cynelix.pojos.Pad;
import cos.mos.cynelix.pojos.TutorialFileInfo;
import cos.mos.cynelix.pojos.TutorialInfo;

import java.util.Set;

/**
 * The mode picks the role. 0 handles the (tutorial, hasNext) pair, 1 handles IntPair slot updates,
 * and any other value handles TutorialPhase changes. a() merges the phase with the selected set.
 */
public final class StateDispatcher implements t4.c_2, t4.b_2 {
    public final int mode;
    public final CyneLixViewModel viewModel;

    public StateDispatcher(CyneLixViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override 
    public Object a(Object object, Object object2) {
        Set<Integer> activeSet = (Set) object2;
        TutorialPhase state = (TutorialPhase) object;
        boolean[] newState = viewModel.segmentPressed;
        if (state != TutorialPhase.PLAY_WAITING && state != TutorialPhase.PLAYING && state != TutorialPhase.PLAY_GRACE_FINISHING && state != TutorialPhase.PLAY_GRACE_PERIOD) {
            for (int i = 0; i < newState.length; i++) {
                newState[i] = true;
            }
            return newState;
        }
        for (int i = 0; i < newState.length; i++) {
            newState[i] = false;
        }
        for (int j : activeSet) {
            newState[j] = true;
        }
        return newState;
    }

    @Override 
    public void d(Object object) {
        switch (mode) {
            case 0: {
                N.c_2 streamPair = (N.c_2) object;
                CyneLixViewModel viewModel = this.viewModel;
                viewModel.getClass();
                TutorialInfo tutorial = (TutorialInfo) streamPair.a;
                // a is the TutorialInfo and b the hasNext Boolean built by TutorialIndexFinder; a
                // null b fails on unboxing.
                viewModel.hasNextTutorial = (Boolean) streamPair.b;
                viewModel.currentTutorial = tutorial.getFileInfo();
                // isPlaying is true only when the tutorial's finished count is zero or below.
                viewModel.isPlaying.j(tutorial.getFinishedCount() <= 0);
                TutorialPlayer tutorialPlayer = viewModel.tutorialSubscription;
                AbTestManager settings = viewModel.settings;
                // The block runs only while no TutorialPlayer exists. Later mode-0 dispatches only
                // refresh the fields above and log the enter and start events again.
                if (tutorialPlayer == null) {
                    settings.getClass();
                    PlayState playState = new PlayState();
                    settings.getClass();
                    playState.running = true;
                    playState.loaded = true;
                    TutorialFileInfo fileInfo = tutorial.getFileInfo();
                    TutorialSession pack = viewModel.pack;
                    pack.abTestManager.getClass();
                    playState.started = true;
                    playState.finished = false;
                    viewModel.tutorialSubscription = new TutorialPlayer(viewModel, fileInfo, pack.clock, playState);
                    // The first graceTick stream feeds a mode-1 dispatcher, which applies IntPair
                    // slot updates to padSlots.
                    p4.f_2 flowable = (J4.k_2) ((StateHolder) viewModel.tutorialSubscription.graceTick.a).subject;
                    int result1 = 1;
                    StateDispatcher progressDispatcher = new StateDispatcher(viewModel, result1);
                    u1.a_2 onError = v4.b_2.e;
                    v4.a_2 onComplete = v4.b_2.c;
                    flowable.getClass();
                    x4.d_2 ob = new x4.d_2(progressDispatcher, onError, onComplete);
                    flowable.c(ob);
                    viewModel.disposables.a(ob);
                    TutorialPlayer tutorialPlayer2 = viewModel.tutorialSubscription;
                    p4.f_2 flowable2 = (J4.k_2) ((StateHolder) tutorialPlayer2.graceTick.b).subject;
                    D_2 mutableLiveData = viewModel.stepEvents;

                    mutableLiveData.getClass();
                    int stepKind = 9;
                    // Kind 9 falls to LiveDataSetter's default branch, so values on this stream
                    // must be EmptyMarker[] arrays destined for stepEvents.
                    LiveDataSetter stepSetter = new LiveDataSetter(stepKind, mutableLiveData);
                    flowable2.getClass();
                    x4.d_2 ob2 = new x4.d_2(stepSetter, onError, onComplete);
                    flowable2.c(ob2);
                    viewModel.disposables.a(ob2);

                    p4.f_2 bus = (J4.k_2) tutorialPlayer2.phase.subject;
                    // Phase emissions go to a dispatcher in mode 2, which lands in the default
                    // branch below.
                    StateDispatcher phaseDispatcher = new StateDispatcher(viewModel, 2);
                    bus.getClass();
                    x4.d_2 ob3 = new x4.d_2(phaseDispatcher, onError, onComplete);
                    bus.c(ob3);
                    viewModel.disposables.a(ob3);

                    J4.k_2 phaseSubject = (J4.k_2) tutorialPlayer2.phase.subject;
                    D_2 mutableLiveData4 = viewModel.padLit;
                    StateDispatcher litCombiner = new StateDispatcher(viewModel, 3);
                    // The phase subject is paired with selectedSetSubject using litCombiner as the
                    // combining function. Its a() output reaches padLit through LiveDataSetter
                    // kind 0.
                    p4.f_2 combined = p4.f_2.f(phaseSubject, viewModel.selectedSetSubject, litCombiner);
                    mutableLiveData4.getClass();
                    LiveDataSetter litSetter = new LiveDataSetter(0, mutableLiveData4);
                    x4.d_2 ob4 = new x4.d_2(litSetter, onError, onComplete);
                    combined.c(ob4);
                    viewModel.disposables.a(ob4);
                    Pad.Color[] colors = new Pad.Color[12];
                    int i4 = 0;
                    TutorialFileInfo packInfo = tutorial.getFileInfo();
                    // getKey()[i] gives the pad position for getColors()[i]. For example, key {3,
                    // 7} with colors {c0, c1} sets colors[3] = c0 and colors[7] = c1 and leaves
                    // the other ten null. Key values must lie below 12, and the colors array must
                    // be at least as long as the key array.
                    for (; i4 < packInfo.getKey().length; ++i4) {
                        colors[packInfo.getKey()[i4]] = packInfo.getColors()[i4];
                    }
                    D_2 liveData = viewModel.padColors;
                    liveData.j(colors);
                }
                int i = tutorial.getIndex();
                String name = tutorial.getName();
                EventLogger logger = viewModel.analytics;
                logger.getClass();
                // Both events are logged on every mode-0 dispatch, not only the first.
                logger.logOnce("TutorialEnter_" + name, String.valueOf(i));
                int i2 = tutorial.getIndex();
                String startName = tutorial.getName();
                logger.logOnce(androidx.activity.result.c_2.b("TutorialStart_", startName), String.valueOf(i2));
                settings.getClass();
                break;
            }
            case 1: {
                // Example: IntPair(4, 2) sets slot 4's state to 2, marks it inactive and posts the
                // whole slot array. first must lie in 0..11.
                IntPair pair = (IntPair) object;
                CyneLixViewModel viewModel2 = this.viewModel;
                viewModel2.getClass();
                int i6 = pair.first;
                PadSlot[] slotArr = viewModel2.padSlots;
                PadSlot slotRef = slotArr[i6];
                int i2 = pair.second;
                slotRef.state = i2;
                slotRef.active = false;
                viewModel2.segmentsLiveData.j(slotArr);
                break;
            }
            default: {
                TutorialPhase playState = (TutorialPhase) object;
                CyneLixViewModel viewModel = this.viewModel;
                viewModel.currentState = playState;
                // previewing is true only for PREVIEWING. playing is true for PREVIEWING, PLAYING
                // and the two grace phases. isPlayable covers PLAYING, PLAY_WAITING and the two
                // grace phases. So PREVIEWING counts as playing but not playable, and PLAY_WAITING
                // is the reverse.
                viewModel.previewing.j(playState == TutorialPhase.PREVIEWING);
                D_2 liveData = viewModel.playing;
                boolean isPlaying = true;
                if (playState != TutorialPhase.PREVIEWING && playState != TutorialPhase.PLAYING && playState != TutorialPhase.PLAY_GRACE_PERIOD && playState != TutorialPhase.PLAY_GRACE_FINISHING) {
                    isPlaying = false;
                }
                liveData.j(isPlaying);
                viewModel.isPlayable.j(playState == TutorialPhase.PLAYING || playState == TutorialPhase.PLAY_WAITING || playState == TutorialPhase.PLAY_GRACE_FINISHING || playState == TutorialPhase.PLAY_GRACE_PERIOD);
                boolean z = playState == TutorialPhase.PLAYING;
                D_2 liveData2 = viewModel.isPlaying;
                // Entering PLAYING also posts false to finishEvents (the same holder as hintEvent)
                // and to isPlaying, and posts a TRUE ValueHolder to tutorialCompleted.
                if (z) {
                    viewModel.finishEvents.j(new ValueHolder(Boolean.FALSE));
                    liveData2.j(Boolean.FALSE);
                    D_2 liveData3 = viewModel.tutorialCompleted;
                    liveData3.j(new ValueHolder(Boolean.TRUE));
                }
                break;
            }
        }
    }
}
