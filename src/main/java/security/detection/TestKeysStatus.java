/*
 * Wraps the test-keys check's single enabled flag as a value. Equality and hash depend only on
 * that flag, and toString renders it as TestKeysStatus(enabled=…).
 */
package security.detection;

import androidx.datastore.preferences.protobuf.m_2;

import text.StringBuilders;

public final class TestKeysStatus extends m_2 {

    public final boolean enabled;

    public TestKeysStatus(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestKeysStatus)) {
            return false;
        }
        return this.enabled == ((TestKeysStatus) obj).enabled;
    }

    public final int hashCode() {
        // Yields 1 when enabled and 0 otherwise, which matches equals on the one flag.
        boolean value = this.enabled;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("TestKeysStatus(enabled="), this.enabled, ')');
    }
}
