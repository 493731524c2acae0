package w0;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Adapter: R8 name of androidx.sqlite.db.SupportSQLiteOpenHelper. */
public interface c_2 extends SupportSQLiteOpenHelper {
}
