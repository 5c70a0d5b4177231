// Stand-in for the root detector library's status findings (checks.DetectedStatus).
package checks;

public enum DetectedStatus {
    TEST_KEYS, EMULATOR, SELINUX_PERMISSIVE
}
