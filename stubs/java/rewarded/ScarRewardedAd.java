/** Stand-in under a readable name for the Unity SCAR adapter's rewarded ad. */
package rewarded;

public class ScarRewardedAd {
}
