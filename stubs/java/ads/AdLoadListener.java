/** Stand-in under a readable name for the Unity SCAR adapter's load listener. */
package ads;

public interface AdLoadListener {
    void onAdLoaded();
}
