/*
 * Converts values of type T to and from JSON streams.
 */
package json;

import stream.JsonReader;
import stream.JsonWriter;

public abstract class ValueAdapter<T> {
    public abstract void write(JsonWriter writer, T object);
    public abstract T read(JsonReader reader);
}
