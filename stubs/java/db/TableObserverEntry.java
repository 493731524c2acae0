package db;

import androidx.room.InvalidationTracker;

import java.util.Set;

/** Shape of androidx.room.InvalidationTracker's ObserverWrapper as ActionTask's Room branch reads it (see TableChangeTracker). */
public final class TableObserverEntry {
    public final InvalidationTracker.Observer observer;
    public final int[] tableIds;
    public final String[] tableNames;
    public final Set<String> singleTableSet;

    /**
     * Takes singleTableSet as given, while Room's wrapper derives it from a lone table name.
     */
    public TableObserverEntry(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames, Set<String> singleTableSet) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
        this.singleTableSet = singleTableSet;
    }
}
