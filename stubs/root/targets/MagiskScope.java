// Stand-in for the root detector library's DSL receiver MagiskScope (what its target blocks configure); holds nothing.
package root.targets;

public final class MagiskScope {
}
