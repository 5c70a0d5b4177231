/*
 * Builds the database module once, at class initialization, with eager creation turned off.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class DatabaseModuleKt {
    public static final Module databaseModule = ModuleDSLKt.module(false, DatabaseModuleBlock.INSTANCE);
}
