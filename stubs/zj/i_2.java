// Shim: kotlin.jvm.internal.Intrinsics under another cut-off or obfuscated name; same members as zj.Intrinsics.
package zj;

public class i_2 extends zj.Intrinsics {
}
