package L1;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Adapter: R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper.Callback. */
public abstract class d_2 extends SupportSQLiteOpenHelper.Callback {
    protected d_2(int version) {
        super(version);
    }
}
