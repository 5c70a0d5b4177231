/*
 * Value for the toybox target whose flag is always false, so any two instances are equal, hash to
 * 0 and print the same text.
 */
package root.targets;

import androidx.datastore.preferences.protobuf.m_2;

import util.StringBuilders;

public final class ToyboxTarget extends m_2 {
    /**
     * Fixed at false with no constructor to set it, unlike the other target classes.
     */
    public final boolean enabled = false;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToyboxTarget)) {
            return false;
        }
        return this.enabled == ((ToyboxTarget) obj).enabled;
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("ToyboxTarget(enabled="), this.enabled, ')');
    }

    public final int hashCode() {
        boolean value = this.enabled;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }
}
