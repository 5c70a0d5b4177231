package security.detection;

import zj.Intrinsics;

public final class DetectionReport {

    public final TestKeysStatus testKeys;
    public final EmulatorStatus emulator;
    public final SelinuxStatus selinux;

    /**
     * Holds one status for each check: test keys, emulator and SELinux. No equals is defined, so
     * reports compare by identity.
     */
    public DetectionReport(TestKeysStatus testKeysStatus, EmulatorStatus emulatorStatus, SelinuxStatus selinuxStatus) {
        Intrinsics.f("testKeys", testKeysStatus);
        Intrinsics.f("emulator", emulatorStatus);
        Intrinsics.f("selinux", selinuxStatus);
        this.testKeys = testKeysStatus;
        this.emulator = emulatorStatus;
        this.selinux = selinuxStatus;
    }
}
