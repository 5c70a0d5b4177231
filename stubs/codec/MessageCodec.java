// Stands in for kotlinx.serialization.SerializationStrategy (app.proto.io writers).
package codec;

public interface MessageCodec<T> extends kotlinx.serialization.SerializationStrategy<T> {
}
