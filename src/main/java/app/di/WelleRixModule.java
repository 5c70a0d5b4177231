package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class WelleRixModule {
    /**
     * Built once, when this class is first initialized, from WelleRixModuleBlock.
     */
    public static final Module welleRixModule = ModuleDSLKt.module(false, WelleRixModuleBlock.INSTANCE);
}
