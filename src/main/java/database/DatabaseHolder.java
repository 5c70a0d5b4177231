package database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Captured by the definitions of databaseModule. Holds the migration the database is built with.
 */
public final class DatabaseHolder {
    /**
     * From schema version 1 to 2 (PilotDatabase_Impl). The tree does not hold the version 1
     * schema, so nothing is altered here: Room validates the tables after it and refuses a file
     * that does not match.
     */
    public final Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
        }
    };
}
