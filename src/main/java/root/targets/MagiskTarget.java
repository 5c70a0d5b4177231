/*
 * Value holding one enabled flag for the magisk target; equality, hash and text all depend on that
 * flag alone.
 */
package root.targets;

import androidx.datastore.preferences.protobuf.m_2;

import util.StringBuilders;

public final class MagiskTarget extends m_2 {
    public final boolean enabled;

    public MagiskTarget(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MagiskTarget)) {
            return false;
        }
        return this.enabled == ((MagiskTarget) obj).enabled;
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("MagiskTarget(enabled="), this.enabled, ')');
    }

    /**
     * Gives 1 for true and 0 for false; the second return is only reached with false.
     */
    public final int hashCode() {
        boolean value = this.enabled;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
