// Shim: Californium's Response under an obfuscated name: a copy of a parsed Response with e = payload,
// e() = getTokenString(), i() = isSuccess(), c() = getPayloadString().
package org.eclipse.californium.core.coap;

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
