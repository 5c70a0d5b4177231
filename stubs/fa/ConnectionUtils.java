// Shim: the R8-merged helper fa.a0_2 under a readable name; same members.
package fa;

public class ConnectionUtils extends a0_2 {
}
