/*
 * Handles values for a PackBrowserNavigator, chosen by kind. Kind 0 stores an Integer as the slot
 * version and pushes the same SlotState to slots. Any other kind resets the state to 0 and passes
 * the Throwable to resultCallback.onError.
 */
package app.packs;

import t4.c_2;

public final class StateCallback implements c_2 {
    public final int kind;
    public final PackBrowserNavigator navigator;

    public StateCallback(PackBrowserNavigator packBrowserNavigator, int i) {
        this.kind = i;
        this.navigator = packBrowserNavigator;
    }

    @Override
    public final void d(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                PackBrowserNavigator packBrowserNavigator = this.navigator;
                packBrowserNavigator.slot.version = intValue;
                // The same SlotState instance is passed every time, changed in place rather than
                // copied.
                packBrowserNavigator.slots.j(packBrowserNavigator.slot);
                return;
            default:
                Throwable th = (Throwable) obj;
                PackBrowserNavigator packBrowserNavigator2 = this.navigator;
                // The state is already 0 when onError runs, just as TaskRunnable kind 0 resets it
                // before onResult.
                packBrowserNavigator2.setState(0);
                packBrowserNavigator2.resultCallback.onError(th);
                return;
        }
    }
}
