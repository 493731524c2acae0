package animdrawable;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat;

import java.util.Arrays;

/**
 * Adapter: androidx.appcompat.graphics.drawable.AnimatedStateListDrawableCompat as PlayPauseButton
 * uses it: the code inlines addState through the drawable's container state (containerState:
 * addChild, stateSets[i] = the child's state set, stateIds.put(i, id)), which here hands each
 * child on to the served addState once its id is set; addDrawableForStates = addTransition.
 */
public class AnimatedStateDrawable extends AnimatedStateListDrawableCompat {
    public final DrawableContainerState containerState = new DrawableContainerState();

    /** The state and resources arguments are the R8 constructor's; a new drawable starts empty. */
    public AnimatedStateDrawable(Object state, Resources resources) {
        super();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        return super.onStateChange(stateSet);
    }

    /** The container state the app fills in. */
    public final class DrawableContainerState {
        public int[][] stateSets = new int[4][];
        public final StateIds stateIds = new StateIds();
        private Drawable[] children = new Drawable[4];
        private int count;

        /** Adds a child; returns its index. */
        public int addChild(Drawable child) {
            if (count == children.length) {
                children = Arrays.copyOf(children, count * 2);
                stateSets = Arrays.copyOf(stateSets, count * 2);
            }
            children[count] = child;
            return count++;
        }

        /** addTransition. */
        public <T extends Drawable & Animatable> void addDrawableForStates(int fromId, int toId, T transition,
                boolean reversible) {
            addTransition(fromId, toId, transition, reversible);
        }
    }

    /** The child-index to state-id table; setting an id adds the child's state. */
    public final class StateIds {
        public void put(int index, int id) {
            // Unlike appcompat's container state, which only records the id, this adds the state
            // at once, so stateSets[index] must be filled before put is called for that index.
            addState(containerState.stateSets[index], containerState.children[index], id);
        }
    }
}
