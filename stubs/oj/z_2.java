// Shim: kotlin.collections.EmptyList under an obfuscated name (field s = the empty list).
package oj;

import java.util.List;

public final class z_2 {
    public static final List s = kotlin.collections.CollectionsKt.emptyList();

    private z_2() {
    }
}
