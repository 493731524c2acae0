package model;

/** Stand-in: WorkManager's WorkSpec row (id). */
public class WorkSpecRecord {
    public final String id;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
