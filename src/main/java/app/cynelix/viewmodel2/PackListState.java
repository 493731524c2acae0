/*
 * Holds the track entries of the pack list, keeping the given list itself rather than a copy.
 */
package app.cynelix.viewmodel2;

import java.util.ArrayList;
import java.util.List;

public final class PackListState {

    public final List entries;

    public PackListState(ArrayList entries) {
        this.entries = entries;
    }
}
