// Stands in for com.squareup.moshi.JsonAdapter (obfuscated name): a real JsonAdapter whose
// fromJson/toJson hand the real reader and writer to a (fromJson) and c (toJson) through the
// w_2 and a0_2 adapters.
package xh;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public abstract class t_2<T> extends JsonAdapter<T> {
    public abstract T a(w_2 reader);

    public abstract void c(a0_2 writer, T value);

    @Override
    public final T fromJson(JsonReader reader) {
        return a(new w_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) {
        c(new a0_2(writer), value);
    }
}
