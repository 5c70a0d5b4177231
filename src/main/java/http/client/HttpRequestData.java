package http.client;

import attributes.Attributes;

import context.CallContext;

import coroutines.ExecutionScope;

import http.HttpMessage;
import http.HttpMethod;
import http.Url;

/**
 * Describes a built request through its method, URL, attributes and execution context, together
 * with the headers inherited from HttpMessage.
 */
public interface HttpRequestData extends HttpMessage, ExecutionScope {

    Attributes getAttributes();

    @Override
    CallContext getExecutionContext();

    HttpMethod getMethod();

    Url getUrl();
}
