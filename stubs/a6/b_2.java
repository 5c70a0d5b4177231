// Shim: Jackson's TypeReference (com.fasterxml.jackson.core.type) under an obfuscated name; s = getType().
package a6;

import com.fasterxml.jackson.core.type.TypeReference;
import java.lang.reflect.Type;

public abstract class b_2<T> extends TypeReference<T> {
    public final Type s = getType();
}
