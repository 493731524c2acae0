/** Stand-in under a readable name for the Unity SCAR adapter's signal banner: loadAd asks for a banner (no network: nothing comes). */
package signalads;

public class SignalBannerAd {
    public void loadAd(Object metadata) {
    }
}
