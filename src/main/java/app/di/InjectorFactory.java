/*
 * Builds per-target objects from the AppComponent: index 0 expects a BeggarAlarmReceiver, and
 * every other index expects a MainActivity and builds a MainComponent tied to it.
 */
package app.di;

import java.util.Objects;

import k4.a_2;
import k4.b_2;
import app.layout.TargetWrapper;
import cos.mos.cynelix.MainActivity;
import cos.mos.cynelix.receivers.BeggarAlarmReceiver;

public final class InjectorFactory implements a_2 {
    public final int index;
    public final AppComponent component;
    public InjectorFactory(AppComponent component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public b_2 a(Object instance) {
        switch (index) {
            case 0:
                Objects.requireNonNull((BeggarAlarmReceiver) instance);
                return new TargetWrapper(component, 9);
            default:
            case 1:
                // Unlike the receiver branch, the activity is kept and passed into the new
                // MainComponent once the cast and null check succeed.
                MainActivity mainActivity = (MainActivity) instance;
                Objects.requireNonNull(mainActivity);
                return new MainComponent(component, mainActivity);
        }
    }
}
