/*
 * Exposes the Koin module built by applying ConfiguratorModuleInit when this class loads.
 */
package app.di;

import org.koin.core.module.Module;

import org.koin.dsl.ModuleDSLKt;

public final class ConfiguratorModule {
	public static final Module configuratorModule = ModuleDSLKt.module(false, ConfiguratorModuleInit.INSTANCE);
}
