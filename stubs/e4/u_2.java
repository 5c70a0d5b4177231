// Stands in for the R8 name of androidx.room.RoomDatabase: the real class, with the short names the
// generated DAO code calls.
package e4;

import androidx.room.RoomDatabase;

public abstract class u_2 extends RoomDatabase {
    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void o() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }
}
