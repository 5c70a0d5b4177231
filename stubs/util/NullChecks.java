// Shim: Kotlin's parameter null check (kotlin.jvm.internal.Intrinsics.checkNotNullParameter) under a cut-off name,
// called (name, value).
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
