package app.di;

import modules.Module;
import util.ConnectionUtils;

public final class DatabaseModuleKt {
    /**
     * Built once at class initialization. systemServicesModule also pulls it in through
     * includedModules.
     */
    public static final Module databaseModule = ConnectionUtils.module(DatabaseModuleBlock.INSTANCE);
}
