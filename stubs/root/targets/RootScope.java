// Stand-in for the root detector library's DSL receiver RootScope (what its target blocks configure); holds nothing.
package root.targets;

public final class RootScope {
}
