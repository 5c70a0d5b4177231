/*
 * Bundles the results of three device checks into one value: test keys, emulator and SELinux. Each
 * status is passed to a check before it is stored. equals and hashCode cover all three, so two
 * reports match only when every status matches.
 */
package security.detection;

import zj.Intrinsics;

public final class DetectionReport {

    public final TestKeysStatus testKeys;
    public final EmulatorStatus emulator;
    public final SelinuxStatus selinux;

    /**
     * Holds one status for each check: test keys, emulator and SELinux.
     */
    public DetectionReport(TestKeysStatus testKeysStatus, EmulatorStatus emulatorStatus, SelinuxStatus selinuxStatus) {
        Intrinsics.f("testKeys", testKeysStatus);
        Intrinsics.f("emulator", emulatorStatus);
        Intrinsics.f("selinux", selinuxStatus);
        this.testKeys = testKeysStatus;
        this.emulator = emulatorStatus;
        this.selinux = selinuxStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetectionReport)) {
            return false;
        }
        DetectionReport other = (DetectionReport) obj;
        return this.testKeys.equals(other.testKeys) && this.emulator.equals(other.emulator) && this.selinux.equals(other.selinux);
    }

    public final int hashCode() {
        // Folds the three hashes as (testKeys*31 + emulator)*31 + selinux; for example, hashes of
        // 1, 0 and 32 give (31+0)*31+32 = 993.
        int result = this.testKeys.hashCode();
        result = 31 * result + this.emulator.hashCode();
        return 31 * result + this.selinux.hashCode();
    }
}
