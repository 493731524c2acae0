package app.nav;

/**
 * Adapter: androidx.navigation.ActionOnlyNavDirections under another of the app's names; the same
 * class as its R8 name m0.a_2.
 */
public class MessageEvent extends m0.a_2 {
    public MessageEvent(int actionId) {
        super(actionId);
    }
}
