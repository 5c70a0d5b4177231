// Shim: Californium's UdpDataParser (org.eclipse.californium.core.network.serialization) under an obfuscated
// name. c(bytes)/parse(bytes) = parseMessage(bytes); a parsed Response is handed back as the f_2 shim.
package ud;

import org.eclipse.californium.core.coap.Message;
import org.eclipse.californium.core.coap.Response;
import californium.f_2;
import org.eclipse.californium.core.network.serialization.UdpDataParser;

public class a_2 extends UdpDataParser {
    public Message c(byte[] bytes) {
        Message message = parseMessage(bytes);
        return message instanceof Response ? new f_2((Response) message) : message;
    }

    public Message parse(byte[] bytes) {
        return c(bytes);
    }
}
