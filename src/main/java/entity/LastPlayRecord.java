/*
 * An immutable pair of pack name and time. name is the table's primary key, so a pack can have at
 * most one row.
 */
package entity;

/**
 * When a pack was last entered, a row of the UserPackInfo table (name, lastPlayTime). PackSession
 * writes it on every pack load; the Personal screen lists the packs by it.
 */
public final class LastPlayRecord {
    public final String name;
    /** The lastPlayTime column, in ms. */
    public final long timestamp;

    public LastPlayRecord(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
