/*
 * Value type tying the target configuration, the detection report and the explicit-root-check flag
 * together. Equality and hashing cover all three, so settings with equal parts compare and hash
 * alike.
 */
package rooting;

import security.detection.DetectionReport;

import root.targets.TargetConfig;

import text.StringBuilderHelper;

/**
 * Immutable class that holds the rooting settings: the targets, the detection status and whether an
 * explicit root check is allowed.
 */
public final class RootingSettings {
    public final TargetConfig systemTargets;
    public final DetectionReport systemStatus;
    public final boolean allowExplicitRootCheck;

    public RootingSettings(TargetConfig systemTargets, DetectionReport systemStatus, boolean allowExplicitRootCheck) {
        this.systemTargets = systemTargets;
        this.systemStatus = systemStatus;
        this.allowExplicitRootCheck = allowExplicitRootCheck;
    }

    @Override
    public final String toString() {
        // The builder, the flag and the closing parenthesis are handed to
        // StringBuilderHelper.finish, and its result is returned.
        return StringBuilderHelper.finish(new StringBuilder("RootingSettings(systemTargets=").append(systemTargets)
                .append(", systemStatus=").append(systemStatus).append(", allowExplicitRootCheck="),
                allowExplicitRootCheck, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RootingSettings)) return false;

        RootingSettings settings = (RootingSettings) other;
        // Calls equals on this object's own fields, so systemTargets and systemStatus must be
        // non-null on this side.
        if (!systemTargets.equals(settings.systemTargets)) return false;
        if (!systemStatus.equals(settings.systemStatus)) return false;
        return allowExplicitRootCheck == settings.allowExplicitRootCheck;
    }

    @Override
    public final int hashCode() {
        // Example: a targets hash of 1, a status hash of 2 and a true flag give (1*31 + 2)*31 + 1
        // = 1024.
        int result = systemTargets.hashCode();
        result = 31 * result + systemStatus.hashCode();
        result = 31 * result + (allowExplicitRootCheck ? 1 : 0);

        return result;
    }
}
