/** Stand-in under a readable name for the Unity SCAR adapter's cache of loaded ads by placement. */
package scar;

import java.util.HashMap;
import java.util.Map;

public class AdCache {
    public final Map<String, Object> loadedAds = new HashMap<>();
}
