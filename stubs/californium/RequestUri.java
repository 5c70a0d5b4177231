// Shim: Request.setURI(URI) as the app's Californium (2.x) had it, under its obfuscated name l: a URI
// without host ("coap:///") stands for localhost and adds no option. Californium 3 refuses such a URI, so
// here a hostless URI sets the loopback endpoint context (nothing is sent there: the request bytes go over
// GATT) and any other URI goes to the real setURI.
package californium;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.elements.AddressEndpointContext;

public final class RequestUri {
    private RequestUri() {
    }

    public static Request l(Request request, URI uri) {
        if (uri.getHost() != null) {
            return request.setURI(uri);
        }
        request.setDestinationContext(new AddressEndpointContext(new InetSocketAddress(InetAddress.getLoopbackAddress(), CoAP.DEFAULT_COAP_PORT)));
        return request;
    }
}
