/*
 * Immutable set of the five per-target settings, compared field by field and hashed from all five,
 * so two configs with the same flags are equal.
 */
package root.targets;

import zj.Intrinsics;

public final class TargetConfig {
    public final BusyboxTarget busybox;
    public final MagiskTarget magisk;
    public final RootTarget root;
    public final ToyboxTarget toybox;
    public final XposedTarget xposed;

    /**
     * Parameters come in the order root, busybox, toybox, magisk, xposed, which differs from the
     * field declaration order, so positional callers must follow this order.
     */
    public TargetConfig(RootTarget root, BusyboxTarget busybox, ToyboxTarget toybox, MagiskTarget magisk, XposedTarget xposed) {
        Intrinsics.f("root", root);
        Intrinsics.f("busybox", busybox);
        Intrinsics.f("toybox", toybox);
        Intrinsics.f("magisk", magisk);
        Intrinsics.f("xposed", xposed);
        this.root = root;
        this.busybox = busybox;
        this.toybox = toybox;
        this.magisk = magisk;
        this.xposed = xposed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TargetConfig)) {
            return false;
        }
        TargetConfig other = (TargetConfig) obj;
        return this.root.equals(other.root) && this.busybox.equals(other.busybox) && this.toybox.equals(other.toybox)
                && this.magisk.equals(other.magisk) && this.xposed.equals(other.xposed);
    }

    /**
     * Folds the hashes with 31 in the order root, busybox, toybox, magisk, xposed; each is 0 or 1,
     * so only root enabled gives 31^4 = 923521 and all enabled give 954305.
     */
    public final int hashCode() {
        int result = this.root.hashCode();
        result = 31 * result + this.busybox.hashCode();
        result = 31 * result + this.toybox.hashCode();
        result = 31 * result + this.magisk.hashCode();
        return 31 * result + this.xposed.hashCode();
    }
}
