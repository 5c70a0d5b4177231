/*
 * Bundles an option value, a request handler and an index into one immutable holder whose fields
 * are all set once in the constructor.
 */
package app.coap2;

import request.RequestHandler;

public final class CoapRequestHolder {
    public final org.eclipse.californium.core.coap.a_2.c_2 option;
    public final RequestHandler handler;
    public final int index;

    public CoapRequestHolder(org.eclipse.californium.core.coap.a_2.c_2 option, RequestHandler requestHandler, int i, int index) {
        this.option = option;
        this.handler = requestHandler;
        this.index = index;
    }
}
