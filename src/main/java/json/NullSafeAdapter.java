package json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Adapter that handles null values for the underlying adapter.
 */
public final class NullSafeAdapter extends ValueAdapter<Object> {
    public final ValueAdapter delegate;

    public NullSafeAdapter(ValueAdapter delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter writer, Object object) {
        // Null objects never reach the delegate; a JSON null is written instead.
        if (object != null) {
            delegate.write(writer, object);
        } else {
            writer.nullValue();
        }
    }

    @Override
    public Object read(JsonReader reader) {
        // 9 is the token value of a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return delegate.read(reader);
    }
}
