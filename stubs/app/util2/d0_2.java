// Shim: R8's name of kotlinx.coroutines' StateFlowKt: h(value) = MutableStateFlow(value).
package app.util2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class d0_2 {
    public static <T> MutableStateFlow<T> h(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
