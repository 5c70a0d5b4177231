/*
 * Presents a call together with the parts of a RequestBuildData as an HttpRequestData. The method,
 * URL, headers and attributes are taken from origin once, at construction. The execution context
 * is read from the call on every access.
 */
package http.client;

import attributes.Attributes;

import app.http.HttpCall;

import context.CallContext;

import http.Headers;
import http.HttpMethod;
import http.Url;

public final class HttpRequestWrapper implements HttpRequestData {
    public final HttpCall call;
    public final Attributes attributes;
    public final Headers headers;
    public final HttpMethod method;
    public final Url url;

    /**
     * Only four fields are carried over; the body, execution job and capability set of origin stay
     * behind.
     */
    public HttpRequestWrapper(HttpCall httpCallBuild, RequestBuildData origin) {
        this.call = httpCallBuild;
        this.method = origin.method;
        this.url = origin.url;
        this.headers = origin.headers;
        this.attributes = origin.attributes;
    }

    @Override
    public Headers getHeaders() {
        return this.headers;
    }

    @Override
    public CallContext getExecutionContext() {
        // Delegates to the call on each access rather than storing the context here.
        return this.call.getExecutionContext();
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override
    public Url getUrl() {
        return this.url;
    }
}
