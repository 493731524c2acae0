package navigation;

/**
 * Adapter: androidx.navigation.ActionOnlyNavDirections under another of the app's names; the same
 * class as its R8 name m0.a_2.
 */
public class DirectAction extends m0.a_2 {
    public DirectAction(int actionId) {
        super(actionId);
    }
}
