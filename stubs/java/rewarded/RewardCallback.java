/** Stand-in under a readable name for the Unity SCAR adapter's reward callback: listener is told of the reward. */
package rewarded;

import ads.RewardedAdLoader;

public class RewardCallback {
    public RewardedAdLoader.Listener listener;
}
