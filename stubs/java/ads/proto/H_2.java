package ads.proto;

import java.util.LinkedHashMap;

/** Stand-in under its R8 name: the Unity ads protobuf message holding the string-tag map f. */
public class H_2 {
    public MapField f = new MapField();

    /** protobuf-lite MapFieldLite: k = mutable, c() = mutable copy. */
    public static class MapField extends LinkedHashMap<String, String> {
        public boolean k = true;

        public MapField c() {
            MapField copy = new MapField();
            copy.putAll(this);
            return copy;
        }
    }
}
