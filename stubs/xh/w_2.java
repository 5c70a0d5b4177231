// Stands in for com.squareup.moshi.JsonReader (obfuscated name): an adapter around the real reader.
package xh;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class w_2 {
    public final JsonReader real;

    public w_2(JsonReader real) {
        this.real = real;
    }

    /** peek(), as the R8-unboxed token: its ordinal + 1 (9 = NULL). */
    public final int z() {
        try {
            return real.peek().ordinal() + 1;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** nextNull(). */
    public final Object s() {
        try {
            return real.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
