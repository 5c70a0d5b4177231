package security.detection;

import androidx.datastore.preferences.protobuf.m_2;

/**
 * Starts with all three statuses built with every flag false, so any check not yet filled in reads
 * as not enabled; each field can be replaced.
 */
public final class StatusHolder extends m_2 {

    public TestKeysStatus testKeys = new TestKeysStatus(false);

    public EmulatorStatus emulator = new EmulatorStatus(false);

    public SelinuxStatus selinux = new SelinuxStatus(false, false);
}
