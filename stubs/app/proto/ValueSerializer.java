// Stands in for kotlinx.serialization.KSerializer under the name the app's hand-written serializers use.
package app.proto;

public interface ValueSerializer<T> extends kotlinx.serialization.KSerializer<T> {
}
