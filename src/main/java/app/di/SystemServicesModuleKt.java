package app.di;

import modules.Module;
import util.ConnectionUtils;

public final class SystemServicesModuleKt {
    /**
     * Built once at class initialization. Loading it also brings in databaseModule.
     */
    public static final Module systemServicesModule = ConnectionUtils.module(SystemServicesModuleBlock.INSTANCE);
}
