/*
 * Mutable holder for the same three kinds of values that RootingSettings keeps. Here they are
 * public, non-final fields that can be reassigned in place, and the class extends m_2.
 */
package rooting;

import androidx.datastore.preferences.protobuf.m_2;

import security.detection.DetectionReport;
import security.detection.EmulatorStatus;
import security.detection.SelinuxStatus;
import security.detection.TestKeysStatus;

import root.targets.BusyboxTarget;
import root.targets.MagiskTarget;
import root.targets.RootTarget;
import root.targets.TargetConfig;
import root.targets.ToyboxTarget;
import root.targets.XposedTarget;

public final class RootingStateHolder extends m_2 {
    /** Current target configuration, with every target initially unset. */
    public TargetConfig systemTargets = new TargetConfig(
        new RootTarget(false), new BusyboxTarget(false),
        new ToyboxTarget(), new MagiskTarget(false), new XposedTarget(false)
    );

    /** Current detection status, with every check initially unset. */
    public DetectionReport systemStatus = new DetectionReport(
        new TestKeysStatus(false), new EmulatorStatus(false), new SelinuxStatus(false, false)
    );

    /**
     * Starts false, so an explicit root check counts as not allowed until this is set.
     */
    public boolean explicitRootCheckAllowed = false;
}
