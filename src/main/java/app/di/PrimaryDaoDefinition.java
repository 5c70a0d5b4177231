package app.di;

import com.meltevik.pilot.core.db.PilotDatabase;

import core.DatabaseHolder;
import functions.Function2;
import internal.Lambda;
import internal.Reflection;
import scope.Scope;

/**
 * Supplies the database's primaryDao(), reading PilotDatabase from the receiving scope.
 * DatabaseModuleBlock binds it as RequestSource.
 */
public final class PrimaryDaoDefinition extends Lambda implements Function2 {
    public final DatabaseHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope $this$single = (Scope) receiver;
        PilotDatabase database = (PilotDatabase) $this$single.a(null, Reflection.getOrCreateKotlinClass(PilotDatabase.class), null);
        this.$holder.getClass();
        // Any caching comes from the single registration, not from this method.
        return database.primaryDao();
    }

    public PrimaryDaoDefinition(DatabaseHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
