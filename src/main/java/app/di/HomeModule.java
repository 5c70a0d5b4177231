/*
 * Holds the module filled by HomeModuleBlock, built once when the class initializes, with eager
 * creation off.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class HomeModule {
    public static final Module homeModule = ModuleDSLKt.module(false, HomeModuleBlock.INSTANCE);
}
