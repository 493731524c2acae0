package m0;

import android.os.Bundle;

import app.navigation.NavigationAction;

/**
 * Adapter: R8 name of androidx.navigation.ActionOnlyNavDirections: directions that are just an
 * action id, with no arguments.
 */
public class a_2 implements NavigationAction {
    public final int actionId;

    public a_2(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        return other != null && getClass() == other.getClass() && ((a_2) other).actionId == actionId;
    }

    @Override
    public int hashCode() {
        return 31 + actionId;
    }

    @Override
    public String toString() {
        return "ActionOnlyNavDirections(actionId=" + actionId + ")";
    }
}
