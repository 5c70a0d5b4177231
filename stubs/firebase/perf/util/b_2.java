// Shim: kotlin LazyKt under another obfuscated name; same members as xc.b_2.
package firebase.perf.util;

public class b_2 extends xc.b_2 {
}
