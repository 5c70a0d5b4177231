/*
 * Holds the two SELinux flags, enabled and flagPermissive, as a value. equals requires both flags
 * to match, and hashCode mixes both, so each of the four flag combinations gets its own hash.
 */
package security.detection;

import androidx.datastore.preferences.protobuf.m_2;

import text.StringBuilders;

public final class SelinuxStatus extends m_2 {

    public final boolean enabled;
    public final boolean flagPermissive;

    public SelinuxStatus(boolean enabled, boolean flagPermissive) {
        this.enabled = enabled;
        this.flagPermissive = flagPermissive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelinuxStatus)) {
            return false;
        }
        SelinuxStatus selinuxStatus = (SelinuxStatus) obj;
        if (this.enabled != selinuxStatus.enabled) {
            return false;
        }
        return this.flagPermissive == selinuxStatus.flagPermissive;
    }

    public final int hashCode() {
        // Each flag becomes 1 or 0, and the result is enabled*31 + permissive: both false gives 0,
        // permissive only gives 1, enabled only gives 31, and both gives 32.
        boolean enabled = this.enabled;
        int permissiveHash = 1;
        int enabledHash = enabled ? 1 : 0;
        if (enabledHash != 0) {
            enabledHash = 1;
        }
        int result = enabledHash * 31;
        boolean flagPermissive = this.flagPermissive;
        if (!flagPermissive) {
            permissiveHash = 0;
        }
        return result + permissiveHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelinuxStatus(enabled=");
        sb.append(this.enabled);
        sb.append(", flagPermissive=");
        return StringBuilders.appendAndClose(sb, this.flagPermissive, ')');
    }
}
