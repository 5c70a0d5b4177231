// Shim: kotlinx.coroutines.Dispatchers under a cut-off name; same members as rm.s0_2.
package rm;

public class Dispatchers extends s0_2 {
}
