// Shim: kotlinx.coroutines.CoroutineScopeKt under a cut-off name; same members as rm.f0_2.
package rm;

public class CoroutineScopeKt extends f0_2 {
}
