// Shim: kotlinx.coroutines SupervisorJob under a cut-off name; same members as a1.c_2.
package a1;

public class JobFactory extends c_2 {
}
