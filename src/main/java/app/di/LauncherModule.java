package app.di;

import modules.Module;
import util.ConnectionUtils;

public final class LauncherModule {
    /**
     * Built once at class initialization from LauncherModuleBlock.
     */
    public static final Module launcherModule = ConnectionUtils.module(LauncherModuleBlock.INSTANCE);
}
