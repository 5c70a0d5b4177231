/*
 * Final, empty subclass of KeyValueStore that adds no members.
 */
package app.base;

import app.coap2.KeyValueStore;

public final class BaseKeyValueStore extends KeyValueStore { }
