/*
 * Final, empty subclass of StringStore that adds no members.
 */
package app.base;

import app.coap2.StringStore;

public final class BaseStringStore extends StringStore { }
