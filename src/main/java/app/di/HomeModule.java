package app.di;

import modules.Module;
import util.ConnectionUtils;

public final class HomeModule {
    /**
     * Built once at class initialization from HomeModuleBlock. It holds only factory view models.
     */
    public static final Module homeModule = ConnectionUtils.module(HomeModuleBlock.INSTANCE);
}
