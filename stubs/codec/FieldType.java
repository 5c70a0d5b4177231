// Stands in for kotlinx.serialization.KSerializer under the name the app's hand-written serializers use.
package codec;

public interface FieldType<T> extends kotlinx.serialization.KSerializer<T> {
}
