/*
 * Holds the shared attribute key under which a body's TypeInfo is stored in an attribute map.
 */
package http.client;

import attributes.AttributeKey;

import types.TypeInfo;

public final class HttpAttributes {

    public static final AttributeKey<TypeInfo> BodyTypeKey = new AttributeKey<>("BodyTypeAttributeKey");
}
