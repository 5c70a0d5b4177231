// Shim: kotlin.collections.MapsKt (toMutableMap) under a cut-off name.
package collections;

import java.util.Map;

public class Maps {
    public static <K, V> Map<K, V> toMutableMap(Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
