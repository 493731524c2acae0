/** Stand-in under a readable name for the Unity SCAR adapter's query-info banner: loadAd asks for a banner (no network: nothing comes). */
package queryads;

public class QueryBannerAd {
    public void loadAd(Object metadata) {
    }
}
