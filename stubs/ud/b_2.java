// Shim: Californium's UdpDataSerializer (org.eclipse.californium.core.network.serialization, a final class)
// under an obfuscated name: an adapter holding the real serializer.
package ud;

import org.eclipse.californium.core.network.serialization.UdpDataSerializer;

public final class b_2 {
    public final UdpDataSerializer serializer = new UdpDataSerializer();
}
