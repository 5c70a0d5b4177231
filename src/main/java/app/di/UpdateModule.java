/*
 * Exposes the Koin module built by applying UpdateModuleInit when this class loads.
 */
package app.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public final class UpdateModule {
	public static final Module updateModule = ModuleDSLKt.module(false, UpdateModuleInit.INSTANCE);
}
