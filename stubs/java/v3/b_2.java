package v3;

import java.util.Map;

/** Stand-in under its R8 name: the Unity ads string-tag map (read-only view). */
public class b_2 {
    public final Map<String, String> tags;

    public b_2(Map<String, String> tags) {
        this.tags = tags;
    }
}
