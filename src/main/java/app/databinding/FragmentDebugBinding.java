/*
 * Declares the view fields and the enabled flag that the debug screen binding shares. The subclass
 * looks up the views and hands them to the constructor, which stores each one; the subclass also
 * supplies setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.k_2;

/**
 * Base for the debug screen binding. It holds the views passed in by the subclass and the bound
 * enabled flag, which the implementation applies to its status text.
 */
public abstract class FragmentDebugBinding extends k_2 {

    public static final int DEFAULT_VALUE;

    public boolean enabled;

    public final Switch toggleSwitch;
    public final Button primaryButton;
    public final EditText editText;
    public final Toolbar toolbar;
    public final Button secondaryButton;
    /** toggleSwitch and editText under the names DebugClickListener uses. */
    public final Switch debugSwitch;
    public final EditText serverAddressInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentDebugBinding(
            final Object bindingComponent,
            final View root,
            final Switch toggleSwitch,
            final Button primaryButton,
            final EditText editText,
            final Toolbar toolbar,
            final Button secondaryButton) {
        // Zero observed fields: nothing on this screen is watched for changes, so only setEnabled
        // marks the binding dirty.
        super(bindingComponent, root, 0);

        this.toggleSwitch = toggleSwitch;
        this.primaryButton = primaryButton;
        this.editText = editText;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
        // The aliases point at the same view objects, so anything done through debugSwitch is seen
        // through toggleSwitch, and the same holds for editText.
        this.debugSwitch = toggleSwitch;
        this.serverAddressInput = editText;
    }

    /**
     * Implementations store the value and mark it dirty under the instance lock.
     */
    public abstract void setEnabled(boolean enabled);
}
