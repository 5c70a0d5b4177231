// Stand-in for the root detector library's settings holder (jh.SettingsHolder): settings = what the block wrote
// into a RootingStateHolder; the scan counters number the target and status scans.
package jh;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import rooting.RootingSettings;
import rooting.RootingStateHolder;

public final class SettingsHolder {
    public static final AtomicInteger targetScanCounter = new AtomicInteger();
    public static final AtomicInteger statusScanCounter = new AtomicInteger();

    private final RootingSettings settings;

    public SettingsHolder(Function1<? super RootingStateHolder, Unit> block) {
        RootingStateHolder holder = new RootingStateHolder();
        block.invoke(holder);
        settings = new RootingSettings(holder.systemTargets, holder.systemStatus, holder.explicitRootCheckAllowed);
    }

    public RootingSettings getSettings() {
        return settings;
    }
}
