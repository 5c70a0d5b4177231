/*
 * Holds a received response: its status, request time, headers, protocol version, body and the
 * call context it belongs to. Every field is fixed at construction, and toString shows only the
 * status code.
 */
package http.client;

import context.CallContext;

import http.Headers;
import http.HeadersImpl;
import http.HttpProtocolVersion;
import http.HttpStatusCode;

import io.ktor.utils.io.n_2;

import kotlin.jvm.internal.Intrinsics;

import time.Timestamp;
import time.Timestamps;

public final class HttpResponseData {

    public final HttpStatusCode statusCode;
    public final Timestamp requestTime;
    public final Timestamp expires;
    public final Headers headers;
    public final HttpProtocolVersion version;
    public final Object body;
    public final CallContext callContext;

    /**
     * Four arguments are passed to a check before they are stored: requestTime, version, body and
     * callContext. statusCode and headers are stored without one, and the body arrives as n_2 but
     * is kept as a plain Object.
     */
    public HttpResponseData(HttpStatusCode statusCode, Timestamp requestTime, HeadersImpl headers, HttpProtocolVersion version, n_2 body, CallContext callContext) {
        Intrinsics.f("requestTime", requestTime);
        Intrinsics.f("version", version);
        Intrinsics.f("body", body);
        Intrinsics.f("callContext", callContext);
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // expires does not come from a parameter; it is set from Timestamps.create(null) each time
        // an instance is built.
        this.expires = Timestamps.create(null);
    }

    public final String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ")";
    }
}
