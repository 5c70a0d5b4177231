/*
 * Holds the module filled by SystemServicesModuleBlock, built once at class initialization with
 * eager creation off.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class SystemServicesModuleKt {
    public static final Module systemServicesModule = ModuleDSLKt.module(false, SystemServicesModuleBlock.INSTANCE);
}
