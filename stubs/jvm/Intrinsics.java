// Shim: kotlin.jvm.internal.Intrinsics under another cut-off or obfuscated name; same members as zj.Intrinsics.
package jvm;

public class Intrinsics extends zj.Intrinsics {
}
