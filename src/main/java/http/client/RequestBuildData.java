/*
 * Captures a request while it is being built: its URL, method, headers, body, execution job and
 * attributes. From the attributes it also derives the set of engine capabilities the request
 * carries. getRequestTag reads one entry from that same capabilities map.
 */
package http.client;

import java.util.Map;
import java.util.Set;

import attributes.Attributes;
import attributes.AttributesImpl;

import content.OutgoingContent;

import coroutines.ExecutionJob;

import engine.EngineCapabilities;
import engine.EngineCapability;

import http.Headers;
import http.HeadersImpl;
import http.HttpMethod;
import http.Url;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import plugins.RequestFeature;

public final class RequestBuildData {

    public final Url url;
    public final HttpMethod method;
    public final Headers headers;
    public final OutgoingContent body;
    public final ExecutionJob executionContext;
    public final Attributes attributes;
    public final Set<EngineCapability<?>> capabilities;

    public RequestBuildData(Url dataUrl, HttpMethod method, HeadersImpl headers, OutgoingContent body, ExecutionJob executionContext, AttributesImpl attributes) {
        Intrinsics.f("method", method);
        Intrinsics.f("executionContext", executionContext);
        Intrinsics.f("attributes", attributes);
        this.url = dataUrl;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // The capabilities map is looked up under CAPABILITIES_KEY. When it is present, its key
        // view becomes the capability set and so tracks later changes to that map. When it is
        // absent, an empty set is used, so capabilities is never null.
        Map list = (Map) attributes.getOrNull(EngineCapabilities.CAPABILITIES_KEY);
        this.capabilities = list != null ? list.keySet() : EmptySet.s;
    }

    public final Object getRequestTag() {
        // Looks the map up again on every call and returns the value stored under
        // RequestFeature.KEY. It returns null when either the map or that entry is missing.
        Map listAttributes = (Map) this.attributes.getOrNull(EngineCapabilities.CAPABILITIES_KEY);
        return listAttributes != null ? listAttributes.get(RequestFeature.KEY) : null;
    }

    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
