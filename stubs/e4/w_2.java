// Stands in for the R8 name of androidx.room.RoomDatabaseKt: a(db, block, continuation) is
// withTransaction.
package e4;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class w_2 {
    private w_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object a(RoomDatabase database, Function1 block, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(database, block, continuation);
    }
}
