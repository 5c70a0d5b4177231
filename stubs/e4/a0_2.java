// Stands in for the R8 name of androidx.room.SharedSQLiteStatement: the real class, with c() as
// createQuery, a() as acquire and d() as release.
package e4;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class a0_2 extends SharedSQLiteStatement {
    public a0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public final SupportSQLiteStatement a() {
        return acquire();
    }

    public final void d(SupportSQLiteStatement statement) {
        release(statement);
    }
}
