// Stand-in for the root detector library's DSL receiver XposedScope (what its target blocks configure); holds nothing.
package root.targets;

public final class XposedScope {
}
