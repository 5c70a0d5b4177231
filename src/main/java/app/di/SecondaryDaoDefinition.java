/*
 * Resolves PilotDatabase from the scope before calling installationDao(), so the database
 * singleton is created first if it does not yet exist. The InstallationDao bean is a singleton, so
 * invoke runs once and its result is shared.
 */
package app.di;

import com.meltevik.pilot.core.db.PilotDatabase;

import database.DatabaseHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Supplies the database's installationDao(), reading PilotDatabase from the receiving scope.
 * DatabaseModuleBlock binds it as InstallationDao.
 */
public final class SecondaryDaoDefinition extends Lambda implements Function2 {
    public final DatabaseHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is not read.
        Scope $this$single = (Scope) receiver;
        PilotDatabase database = (PilotDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(PilotDatabase.class), null, null);
        // This is only a null check on the holder.
        this.$holder.getClass();
        return database.installationDao();
    }

    public SecondaryDaoDefinition(DatabaseHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
