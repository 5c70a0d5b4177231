// Stands in for kotlinx.serialization.KSerializer under the name the app's hand-written serializers use.
package cn;

public interface KSerializer<T> extends kotlinx.serialization.KSerializer<T> {
}
