// Stand-in for the root detector library's DSL receiver ReceiverScope (what its status blocks configure); holds nothing.
package security.detection;

public final class ReceiverScope {
}
