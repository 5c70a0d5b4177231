// Shim: kotlin.jvm.internal.Reflection under another cut-off or obfuscated name; same members as zj.Reflection.
package zj;

public class z_2 extends zj.Reflection {
}
