/*
 * Holds the module filled by LauncherModuleBlock, built once at class initialization without eager
 * creation.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class LauncherModule {
    public static final Module launcherModule = ModuleDSLKt.module(false, LauncherModuleBlock.INSTANCE);
}
