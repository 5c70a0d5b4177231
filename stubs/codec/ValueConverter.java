// Stands in for kotlinx.serialization.DeserializationStrategy (app.proto.io readers).
package codec;

public interface ValueConverter<T> extends kotlinx.serialization.DeserializationStrategy<T> {
}
