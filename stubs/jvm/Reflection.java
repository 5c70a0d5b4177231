// Shim: kotlin.jvm.internal.Reflection under another cut-off or obfuscated name; same members as zj.Reflection.
package jvm;

public class Reflection extends zj.Reflection {
}
