// Stands in for kotlinx.serialization.KSerializer under the name the app's hand-written serializers use.
package serializer;

public interface Serializer<T> extends kotlinx.serialization.KSerializer<T> {
}
