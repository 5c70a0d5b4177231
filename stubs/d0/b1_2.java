// Shim: an R8-merged helper class: kotlinx.serialization throwMissingFieldException, Room DBUtil, coroutine debug probes, AppAuth checkArgument.
package d0;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.descriptors.SerialDescriptor;

public class b1_2 {
    public static void R(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static Cursor G(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return androidx.room.util.DBUtil.query(db, query, maybeCopy, null);
    }

    public static void F(Continuation<?> frame) {
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(frame);
    }

    public static void l(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Takes the message before the condition, the reverse of AppAuth's
     * Preconditions.checkArgument(expression, errorMessage).
     */
    public static void d(String errorMessage, boolean expression) {
        net.openid.appauth.Preconditions.checkArgument(expression, errorMessage);
    }
}
