/*
 * Koin definition lambda that returns the device DAO from the PilotDatabase resolved in the
 * calling scope.
 */
package app.di;

import com.meltevik.pilot.core.db.PilotDatabase;

import database.DatabaseHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PilotSyncDaoDefinition extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
	public final DatabaseHolder databaseProvider;

	public PilotSyncDaoDefinition(DatabaseHolder databaseProvider) {
		super(2);
		this.databaseProvider = databaseProvider;
	}

	/**
	 * Fetches PilotDatabase by type, with null qualifier and parameters, on every invocation, then
	 * returns its device DAO typed as Object. It depends on a PilotDatabase definition being
	 * reachable.
	 */
	@Override
	public Object invoke(Scope scope, ParametersHolder parametersHolder) {
		return ((PilotDatabase) scope.get(
			Reflection.getOrCreateKotlinClass(PilotDatabase.class),
			null,
			null
		))
			.deviceDao();
	}
}
