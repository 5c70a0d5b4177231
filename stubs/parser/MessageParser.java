// Shim: Californium's UdpDataParser (org.eclipse.californium.core.network.serialization) under a cut-off name.
package parser;

import org.eclipse.californium.core.network.serialization.UdpDataParser;

public class MessageParser extends UdpDataParser {
}
