// Stands in for the kotlinx.serialization.Serializable annotation. On a Java class it only marks the
// model: the class carries its own serializer, found through its Companion.serializer().
package serializer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableClass {
}
