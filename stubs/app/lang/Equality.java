// Shim: kotlin.jvm.internal.Intrinsics.areEqual under a renamed class (the rollout models' equals).
package app.lang;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
