package x0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Adapter: R8 name of androidx.sqlite's FrameworkSQLiteOpenHelper (internal to its library), built
 * through the public FrameworkSQLiteOpenHelperFactory; every call goes to that helper.
 */
public final class e_2 implements w0.c_2 {
    private final SupportSQLiteOpenHelper real;

    public e_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
        // The last Configuration argument, allowDataLossOnRecovery, is always false here.
        this.real = new FrameworkSQLiteOpenHelperFactory().create(
                new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, false));
    }

    @Override
    public String getDatabaseName() {
        return real.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        real.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return real.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return real.getReadableDatabase();
    }

    @Override
    public void close() {
        real.close();
    }
}
