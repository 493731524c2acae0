/*
 * Decides once per install whether the A/B flag is on, and keeps it with a version record in the
 * abTestPreference file. The constructor does all the work in a fixed order. It records the
 * version the install started at, then runs any pending migration steps up to version 13, and only
 * then reads or draws the flag, so a migration step can set the flag before the draw.
 * deleteOldNotAlonePack is one such step, and deleteRecursive is its file helper.
 */
package app.cynelix.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import cos.mos.cynelix.models.AppDatabase;

import java.io.File;

import tasks.AbTestTask;

public final class AbTestManager {
    public final boolean abEnabled;
    public final int initialVersion;
    public final SharedPreferences preferences;
    public final Application application;
    public final AppDatabase database;

    public AbTestManager(Application application, AppDatabase database) {
        this.application = application;
        this.database = database;

        SharedPreferences sp = application.getSharedPreferences("abTestPreference",
                Context.MODE_PRIVATE);
        this.preferences = sp;
        // A file that already holds "ab" but no version counts as version 0, and a file without it
        // is a new install at 13. The value is written the first time and read back after that.
        int initialVersion = sp.getInt("initialVersion", -1);
        if (initialVersion == -1) {
            if (sp.contains("ab")) {
                initialVersion = 0;
            } else {
                initialVersion = 13;
            }
            sp.edit().putInt("initialVersion", initialVersion).apply();
        }
        this.initialVersion = initialVersion;

        // Same rule for currentVersion, except that a version-0 file is not written here; it is
        // stored as 13 only after the steps below have run.
        int currentVersion = sp.getInt("currentVersion", -1);
        if (currentVersion == -1) {
            if (sp.contains("ab")) {
                currentVersion = 0;
            } else {
                sp.edit().putInt("currentVersion", 13).apply();
                currentVersion = 13;
            }
        }
        // run the pending migrations up to version 13
        if (currentVersion < 13) {
            // Each step number from the stored version up to 12 runs once. From 0, step 0 turns
            // "ab" on and falls into the empty break, step 5 deletes the old pack, and steps 6 to
            // 12 do nothing.
            for (int i = currentVersion; i < 13; ++i) {
                switch (i) {
                    case 0:
                        sp.edit().putBoolean("ab", true).apply();
                        // ...intended fallthrough
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        break;
                    case 5:
                        deleteOldNotAlonePack();
                        break;
                }
            }
            sp.edit().putInt("currentVersion", 13).apply();
        }

        // This runs after the migration, so a file migrated from 0 already has "ab" set to true.
        // Otherwise the flag is drawn with even odds and saved, so the install keeps its group on
        // later starts.
        if (!sp.contains("ab")) {
            boolean abEnabled = Math.random() >= 0.5;
            this.abEnabled = abEnabled;
            sp.edit().putBoolean("ab", abEnabled).apply();
        } else {
            this.abEnabled = sp.getBoolean("ab", false);
        }
    }

    private void deleteOldNotAlonePack() {
        Context context = application;
        // When external storage is unavailable this dir is null, and only the folder removal is
        // skipped.
        File externalFilesDir = context.getApplicationContext().getExternalFilesDir(null);
        if (externalFilesDir != null) {
            File packsDir = new File(externalFilesDir, "packs");
            File packDir = new File(packsDir, "you're_not_alone");
            deleteRecursive(packDir);
        }
        AbTestTask task = new AbTestTask(this, 1);
        y4.a_2 taskSource = new y4.a_2(task, 1);
        RxCallback callback = new RxCallback(0);
        s1.c_2 consumer = v4.b_2.d;
        v4.a_2 action = v4.b_2.c;
        y4.d_2 observed = new y4.d_2(taskSource, consumer, callback, action);
        p4.a_2 scheduled = new C4.a_2(observed).c(I4.f_2.b);
        x4.c_2 observer = new x4.c_2();
        scheduled.a(observer);
        observer.c();
        SharedPreferences pm = context.getSharedPreferences("PackManager", Context.MODE_PRIVATE);
        // If the remembered pack is the one just deleted, it is pointed at dubstep_never_stop so
        // it no longer names a removed folder.
        String lastPack = pm.getString("lastPack", "");
        if (lastPack.equals("you're_not_alone")) {
            pm.edit().putString("lastPack", "dubstep_never_stop").apply();
        }
    }

    /**
     * Children are deleted before their directory, because File.delete does not remove a non-empty
     * directory. For a path that does not exist, the delete simply returns false.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }
}
