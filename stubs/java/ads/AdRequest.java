/** Stand-in under a readable name for the Unity SCAR adapter's ad request: the placement it loads. */
package ads;

public class AdRequest {
    public String placementId;
}
