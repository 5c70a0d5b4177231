// Shim: Californium's Response (org.eclipse.californium.core.coap) under its obfuscated name f_2: a copy of a
// parsed Response with e = payload, e() = getTokenString(), i() = isSuccess(), c() = getPayloadString().
// It lives outside Californium's package, which is signed and refuses added classes.
package californium;

import org.eclipse.californium.core.coap.Response;

public class f_2 extends Response {
    public byte[] e;

    public f_2(Response response) {
        super(response.getCode());
        setType(response.getType());
        setMID(response.getMID());
        setToken(response.getToken());
        setOptions(response.getOptions());
        setPayload(response.getPayload());
        this.e = getPayload();
    }

    public String e() {
        return getTokenString();
    }

    public boolean i() {
        return isSuccess();
    }

    public String c() {
        return getPayloadString();
    }
}
