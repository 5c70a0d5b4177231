/*
 * Exposes the Koin module built by applying CGUModuleInit when this class loads.
 */
package app.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public final class CGUModule {
	public static final Module cguModule = ModuleDSLKt.module(false, CGUModuleInit.INSTANCE);
}
