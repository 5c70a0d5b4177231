package app.di;

import modules.Module;
import util.ConnectionUtils;

public final class WelleRixModule {
    /**
     * Built once, when this class is first initialized, from WelleRixModuleBlock.
     */
    public static final Module welleRixModule = ConnectionUtils.module(WelleRixModuleBlock.INSTANCE);
}
