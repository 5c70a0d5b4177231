package json;

import com.google.gson.reflect.TypeToken;

/**
 * Factory for creating {@link ValueAdapter} instances.
 */
public interface AdapterFactory {
    <T> ValueAdapter<T> create(Gson gson, TypeToken<T> type);
}
