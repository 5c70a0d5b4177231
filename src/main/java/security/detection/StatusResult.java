/*
 * Holds the statuses a check reported as a set. The constructor copies the given list into that
 * set, so duplicates collapse, and equals and hashCode depend only on which statuses are present.
 */
package security.detection;

import java.util.ArrayList;
import java.util.Set;

import checks.DetectedStatus;

import kotlin.collections.CollectionsKt;
import zj.Intrinsics;

public final class StatusResult {

    public final Set<DetectedStatus> detectedStatus;

    public StatusResult(ArrayList list) {
        // The copy is taken once, so later changes to the list do not reach this object.
        this.detectedStatus = CollectionsKt.toSet(list);
    }

    // Not usable; always throws.
    public StatusResult() {
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        return Intrinsics.a(this.detectedStatus, ((StatusResult) obj).detectedStatus);
    }

    public final int hashCode() {
        return this.detectedStatus.hashCode();
    }

    public final String toString() {
        return "StatusResult(detectedStatus=" + this.detectedStatus + ")";
    }
}
