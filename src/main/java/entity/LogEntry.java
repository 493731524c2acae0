/*
 * Immutable recording metadata plus a mutable file reference. The database constructor copies name
 * into path and leaves file null; the second constructor calls it with id 0 and then sets file.
 */
package entity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One saved recording, a row of the RecordInfo table (AppDatabase): id, name, timestamp (when it
 * was saved, in ms) and duration (in seconds). file is not stored: it is the recording's WAV
 * file, given to a new entry or filled in from the record storage after a query (SafeMapper).
 */
public final class LogEntry {
    /** Formats timestamp for the records list. */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /** What was the Kotlin companion of this class (it held dateFormat); RecorderViewModel reads it. */
    public static final Object Companion = new Object();

    public final long id;
    public final String name;
    /** The name under which the record storage keeps the file; always the same as name. */
    public final String path;
    public final long timestamp;
    public final int duration;
    /**
     * Not final and not stored, so entries from a query hold null here until a file is attached.
     */
    public File file;

    /** A row read from the database. */
    public LogEntry(int duration, long id, long timestamp, String name) {
        this.id = id;
        this.name = name;
        this.path = name;
        this.timestamp = timestamp;
        this.duration = duration;
    }

    /** A new recording; id 0 lets the database pick it on insert. */
    public LogEntry(String name, long timestamp, int duration, File file) {
        // The insert turns id 0 into NULL through nullif, so SQLite assigns the next AUTOINCREMENT
        // id.
        this(duration, 0L, timestamp, name);
        this.file = file;
    }
}
