// Stands in for the R8 merge of androidx.room.EntityInsertionAdapter (kind 1) and
// EntityDeletionOrUpdateAdapter (kind 0): a SharedSQLiteStatement whose c() is the query and
// e(statement, entity) binds one entity, as in the real adapters.
package e4;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public abstract class h_2 extends a0_2 {
    public final int kind;

    public h_2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    public abstract void e(SupportSQLiteStatement statement, Object entity);

    /** handle(entity) of the update/delete adapter, insert(entity) of the insertion adapter. */
    public final int f(Object entity) {
        SupportSQLiteStatement statement = a();
        try {
            e(statement, entity);
            if (kind == 1) {
                statement.executeInsert();
                return 1;
            }
            return statement.executeUpdateDelete();
        } finally {
            d(statement);
        }
    }

    /** insert(entities) */
    public final void g(Iterable<?> entities) {
        SupportSQLiteStatement statement = a();
        try {
            for (Object entity : entities) {
                e(statement, entity);
                statement.executeInsert();
            }
        } finally {
            d(statement);
        }
    }

    /** insertAndReturnId(entity) */
    public final long h(Object entity) {
        SupportSQLiteStatement statement = a();
        try {
            e(statement, entity);
            return statement.executeInsert();
        } finally {
            d(statement);
        }
    }

    /** insertAndReturnIdsList(entities) */
    public final List<Long> i(Iterable<?> entities) {
        SupportSQLiteStatement statement = a();
        try {
            List<Long> ids = new ArrayList<>();
            for (Object entity : entities) {
                e(statement, entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            d(statement);
        }
    }
}
