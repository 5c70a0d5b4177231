// Shim: kotlinx.coroutines.Dispatchers under a cut-off name; same members as rm.s0_2.
package dispatch;

public class Dispatchers extends rm.s0_2 {
}
