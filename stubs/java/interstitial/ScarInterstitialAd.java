/** Stand-in under a readable name for the Unity SCAR adapter's interstitial ad. */
package interstitial;

public class ScarInterstitialAd {
}
