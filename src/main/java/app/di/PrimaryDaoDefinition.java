/*
 * Resolving PilotDatabase first makes the database singleton exist before this value is built.
 * Because the RequestSource bean is itself a singleton, invoke runs once and every caller shares
 * its result.
 */
package app.di;

import com.meltevik.pilot.core.db.PilotDatabase;

import database.DatabaseHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Supplies the database's requestSource(), reading PilotDatabase from the receiving scope.
 * DatabaseModuleBlock binds it as RequestSource.
 */
public final class PrimaryDaoDefinition extends Lambda implements Function2 {
    public final DatabaseHolder $holder;

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The parameters argument is not read.
        Scope $this$single = (Scope) receiver;
        PilotDatabase database = (PilotDatabase) $this$single.get(Reflection.getOrCreateKotlinClass(PilotDatabase.class), null, null);
        // This is only a null check on the holder.
        this.$holder.getClass();
        return database.requestSource();
    }

    public PrimaryDaoDefinition(DatabaseHolder $holder2) {
        super(2);
        this.$holder = $holder2;
    }
}
