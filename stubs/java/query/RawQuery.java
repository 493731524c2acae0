package query;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Readable alias of androidx.sqlite.db.SimpleSQLiteQuery (final, so wrapped) with no arguments;
 * the int is the R8 merge kind.
 */
public final class RawQuery implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery real;

    /**
     * kind is ignored, and with no bind arguments kept, getArgCount always gives 0.
     */
    public RawQuery(String query, int kind) {
        this.real = new SimpleSQLiteQuery(query);
    }

    @Override
    public String getSql() {
        return real.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        real.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return real.getArgCount();
    }
}
