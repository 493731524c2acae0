/*
 * Plays a tutorial's demo on the owner's handler. The constructor turns the time-to-TimedKey map
 * into sorted times, each with a list of ScheduledActions. Type 1 keys give one kind-1 action;
 * other types give kind 2 at their start and kind 3 at their TimedKey time, and endTime is added
 * as a time of its own. Each run performs the actions at times[step] and posts itself for the next
 * time. After the last time, it stops the progress tick, resets pads and state, and publishes the
 * finish and hint events. startTime must be set before the first run.
 */
package app.cynelix.core;

import android.os.SystemClock;

import androidx.lifecycle.D_2;
import app.cynelix.ValueHolder;
import app.cynelix.viewmodel2.CyneLixViewModel;
import cos.mos.cynelix.pojos.Page;
import util.ActionKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TutorialScheduler implements Runnable
{
    public final TutorialPlayer owner;
    /** The owner, as the tutorial screen's binding names it. */
    public final TutorialPlayer player;
    /**
     * Events that fall at the same time share one list and run in the order they were added.
     */
    public final HashMap<Float, List<ScheduledAction>> actions;

    public long startTime;

    public int step;
    public final ArrayList<Float> times;
    public final Page page;

    public TutorialScheduler(TutorialPlayer owner, Map<Float, ? extends List<TimedKey>> events, float endTime)
    {
        this.owner = owner;
        this.player = owner;
        step = 0;
        HashMap actionsByTime = new HashMap<>();
        for (Float time: events.keySet())
        {
            List timeActions = (List) TutorialPlayer.getOrCompute(actionsByTime, time, ArrayList::new);
            for(TimedKey timedKey: events.get(time))
            {
                int type = timedKey.type;
                int key = timedKey.key;
                if(type == 1)
                    timeActions.add(new ScheduledAction(key, 1));
                else
                {
                    // Held key: press now, release at its end time
                    timeActions.add(new ScheduledAction(key, 2));
                    ((List)
                     TutorialPlayer.getOrCompute(actionsByTime, timedKey.time, ArrayList::new)
                    )
                     .add(new ScheduledAction(key, 3));
                }
            }
        }
        // Gives the schedule a time at endTime even when no action falls there.
        TutorialPlayer.getOrCompute(actionsByTime, endTime, ArrayList::new);
        actions = actionsByTime;
        times = new ArrayList<>(actions.keySet());
        page = owner.tutorialInfo.getPage();
        Collections.sort(times);
    }

    @Override
    public final void run()
    {
        ArrayList<Float> times = this.times;
        Float time = times.get(step);
        for (ScheduledAction action: actions.get(time))
        {
            // ActionKind.ordinal maps the stored kind to the case index. Cases 0 and 1 trigger the
            // pad with the last flag false or true, and case 2 stops the pad's loop and clears its
            // pressed flag.
            int kind = ActionKind.ordinal(action.kind);
            int key = action.key;
            switch(kind)
            {
                case 0:
                    ((CyneLixViewModel) owner.view).onPadTriggered(page, key, true, false);
                    break;
                case 1:
                    ((CyneLixViewModel) owner.view).onPadTriggered(page, key, true, true);
                    break;
                case 2:
                    CyneLixViewModel viewModel = (CyneLixViewModel) owner.view;
                    viewModel.padController.stopLoop(page, key, false);
                    D_2 pressedPads = viewModel.pressedStates;
                    boolean[] pressed = (boolean[]) pressedPads.d();
                    // Republishes the array only when a flag actually changes.
                    if(pressed[key])
                    {
                        pressed[key] = false;
                        pressedPads.j(pressed);
                    }
                    break;
            }
        }
        ++step;
        if(times.size() > step)
        {
            Float nextTime = times.get(step);
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            // The delay is measured from startTime rather than the previous post, so lateness does
            // not build up. For example, next time 4.0 at 500 ms per beat targets 2000 ms, and
            // 1980 ms elapsed gives a delay of 20.
            int delay = Math.round(Math.round(nextTime * owner.beatDurationMs) - elapsed);
            owner.handler.postDelayed(this, delay);
        }
        else
        {
            DelayedTask.cancelTask(owner.playTick);
            CyneLixViewModel viewModel = (CyneLixViewModel) owner.view;
            viewModel.clearPressedStates();
            TutorialPhase idle = TutorialPhase.IDLE;
            owner.stateListener.onStateChanged(idle);
            owner.restartPlayback();
            viewModel.finishEvents.j(new ValueHolder(Boolean.TRUE));
            int[] keys = viewModel.currentTutorial.getBeatmap()[0];
            int keyCount = keys.length;
            D_2 hintVisible = viewModel.hintVisible;
            // The hint shows the first beat's key only when that beat has exactly one key, and -1
            // otherwise.
            if(keyCount == 1)
                hintVisible.j(new ValueHolder(keys[0]));
            else
                hintVisible.j(new ValueHolder(-1));
        }
    }
}
