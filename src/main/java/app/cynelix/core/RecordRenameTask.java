/*
 * Picks its mode by whether a repository was given. Without one, it moves source to
 * storage.resolve(name). With one, it moves the record's file, deletes any row that already has
 * the new name, then stores the name with the entry's timestamp. Everything runs synchronously
 * inside run, so an IOException from a move stops the work before any row changes.
 */
package app.cynelix.core;

import java.io.File;
import java.io.IOException;

import app.repository.RecordRepository;
import core.AudioLoader;
import dao.DeleteByIdCallable;
import dao.NamedTimestampCallable;
import dao.SessionDaoHolder;
import dao.SessionQueryCallable;
import entity.LogEntry;

/**
 * Moves a recording's file under a new name, as an action run on the io scheduler.
 * Built with a storage, a name and a file (RecorderViewModel.saveRecording), it moves the
 * finished take into the record storage. Built with a repository, an entry and a name
 * (RecordListViewModel.renameRecord), it renames a saved record: its file and its row. A record
 * that already had the new name (the user confirmed the overwrite) is dropped, row and file.
 */
public final class RecordRenameTask implements t4.a_2 {
    public final AudioLoader storage;
    public final String name;
    public final File source;
    public final RecordRepository repository;
    public final LogEntry entry;

    public RecordRenameTask(AudioLoader storage, String name, File source, int unused) {
        this.storage = storage;
        this.name = name;
        this.source = source;
        this.repository = null;
        this.entry = null;
    }

    public RecordRenameTask(RecordRepository repository, LogEntry entry, String name) {
        // Files resolve through the repository's scheduler field, the same kind of storage the
        // first form takes.
        this.storage = repository.scheduler;
        this.name = name;
        this.source = null;
        this.repository = repository;
        this.entry = entry;
    }

    @Override
    public void run() throws Exception {
        if (repository == null) {
            move(source, storage.resolve(name));
            return;
        }
        // Renaming to the current name does nothing: no file moves and no row changes.
        if (name.equals(entry.name)) {
            return;
        }
        // The file moves first, so a failed move leaves every row untouched.
        move(storage.resolve(entry.name), storage.resolve(name));
        SessionDaoHolder dao = repository.recordDao;
        s0.g_2 query = s0.g_2.d(1, "SELECT id, name, timestamp, duration FROM RecordInfo WHERE name = ?");
        query.o(1, name);
        LogEntry replaced = (LogEntry) new SessionQueryCallable(dao, query, 1).call();
        // Only a record already holding the new name is removed; its file was overwritten by the
        // move above.
        if (replaced != null) {
            new DeleteByIdCallable(dao, replaced.id).call();
        }
        // Keeps the original entry's timestamp, so the renamed record keeps its recording time.
        new NamedTimestampCallable(dao, name, entry.timestamp).call();
    }

    /** Replaces target with source; the records directory is made when missing. */
    static void move(File source, File target) throws IOException {
        File directory = target.getParentFile();
        // The parent chain is created only when missing, and a failed mkdirs aborts before either
        // file is touched.
        if (directory != null && !directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Failed to create " + directory);
        }
        // The existing target is removed first, so renameTo always moves onto a free name.
        if (target.exists() && !target.delete()) {
            throw new IOException("Failed to replace " + target);
        }
        // renameTo reports failure by returning false rather than throwing, so the result is
        // turned into an IOException here.
        if (!source.renameTo(target)) {
            throw new IOException("Failed to move " + source + " to " + target);
        }
    }
}
