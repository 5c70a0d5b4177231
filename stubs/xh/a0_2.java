// Stands in for com.squareup.moshi.JsonWriter (obfuscated name): an adapter around the real writer.
package xh;

import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class a0_2 {
    public final JsonWriter real;

    public a0_2(JsonWriter real) {
        this.real = real;
    }

    /** nullValue(). */
    public final JsonWriter m() {
        try {
            return real.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
