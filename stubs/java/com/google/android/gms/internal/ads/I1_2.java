/*
 * Holds a database open helper's context, name, callback and no-backup-directory flag as four
 * public final fields.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Adapter: R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (final, so
 * wrapped): m = name, n = callback.
 */
public final class I1_2 {
    public final Context context;
    public final String m;
    public final SupportSQLiteOpenHelper.Callback n;
    public final boolean useNoBackupDirectory;

    public I1_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.m = name;
        this.n = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
