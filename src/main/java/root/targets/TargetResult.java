/*
 * Holds the detected targets as a set built from a list, and compares, hashes and prints through
 * that set.
 */
package root.targets;

import java.util.ArrayList;
import java.util.Set;

import detection.DetectedTarget;

import kotlin.collections.CollectionsKt;
import zj.Intrinsics;

public final class TargetResult {
    public final Set<DetectedTarget> detectedTargets;

    public TargetResult(ArrayList arrayList) {
        // Turning the list into a set drops duplicates, so a list naming the same detected target
        // twice gives a result equal to one naming it once; an empty list gives an empty set.
        Set set = CollectionsKt.toSet(arrayList);
        this.detectedTargets = set;
    }

    // Unusable constructor; always throws.
    public TargetResult() {
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.detectedTargets, ((TargetResult) obj).detectedTargets);
    }

    public final int hashCode() {
        return this.detectedTargets.hashCode();
    }

    public final String toString() {
        return "TargetResult(detectedTargets=" + this.detectedTargets + ")";
    }
}
