/*
 * Base view model that keeps the application context and three D_2 holders for messages, dialogs
 * and reset events. Subclasses post to them through showMessage, showDialog and emitReset.
 */
package app.cynelix.viewmodel2;

import android.content.Context;

import androidx.lifecycle.D_2;
import androidx.lifecycle.Y_2;

import app.cynelix.ValueHolder;

public abstract class CyneLixBaseViewModel extends Y_2 {
    public final D_2 messageText;
    public final Context context;
    public final D_2 resetEvents;
    public final D_2 dialogEvents;

    public CyneLixBaseViewModel(Context context) {
        this.messageText = new D_2();
        this.dialogEvents = new D_2();
        this.resetEvents = new D_2();
        // The constructor keeps the application context taken from the argument, not the context
        // passed in.
        this.context = context.getApplicationContext();
    }

    
    public final void showMessage(int id) {
        // The string resource is resolved when the call is made, so an unknown id throws here
        // before anything is posted.
        String text = this.context.getString(id);
        this.messageText.j(text);
    }

    
    public final void showDialog(m0.A_2 dialogFragment) {
        this.dialogEvents.j(dialogFragment);
    }

    
    public final void emitReset() {
        D_2 liveData = this.resetEvents;
        // Each call posts a new ValueHolder(0), so repeated resets are separate objects.
        liveData.j(new ValueHolder(0));
    }
}
