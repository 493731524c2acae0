/**
 * Stand-in under a readable name for the Unity SCAR adapter's rewarded ad loader: callback is told
 * when the user earned the reward.
 */
package ads;

public class RewardedAdLoader {
    public Listener callback;

    public interface Listener {
        void onUserEarnedReward();
    }
}
