/*
 * Maps a record name to a WAV file under the app's external files directory. directory builds the
 * records folder path, resolve appends the name plus ".wav", and load also requires the file to
 * exist. Every path goes through directory, so each call can throw PackLoadException.
 */
package core;

import android.app.Application;
import android.content.Context;

import java.io.File;

import errors.PackLoadException;

/**
 * Where saved recordings live: &lt;external files dir&gt;/records/&lt;name&gt;.wav. The recorder
 * moves a finished take here (RecordRenameTask), the records list finds each row's file here
 * (SafeMapper) and deleting a record removes its file (ResourceTask).
 */
public final class AudioLoader {
    public final Context context;

    public AudioLoader(Application application) {
        this.context = application.getApplicationContext();
    }

    /** The records directory; PackLoadException when external storage is not available. */
    public final File directory() throws PackLoadException {
        File externalDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable. Without this check,
        // new File(null, "records") would give a relative path.
        if (externalDir == null) {
            throw new PackLoadException();
        }
        return new File(externalDir, "records");
    }

    /** The file of the record with this name, whether or not it exists. */
    public final File resolve(String name) throws PackLoadException {
        // Example: name "take1" gives <externalDir>/records/take1.wav; the directory is not
        // created here.
        return new File(directory(), name + ".wav");
    }

    /** The file of an existing record; LoadException when it is missing. */
    public final File load(String name) throws LoadException, PackLoadException {
        File file = resolve(name);
        if (!file.isFile()) {
            throw new LoadException("record " + name + " has no file");
        }
        return file;
    }
}
