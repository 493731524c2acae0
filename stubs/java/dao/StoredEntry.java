package dao;

/** Stand-in: WorkManager's Preference row (key, long_value), as its DAO inserts it. */
public class StoredEntry {
    public final String key;
    public final Long value;

    public StoredEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
