// Helper of the serialization shims (no library class of this name): one serializer type that is
// every name the app's hand-written serializers give kotlinx.serialization.KSerializer, so that a
// serializer built under one name can be handed to a call written with another. It is a real
// KSerializer, so the real Json runs it.
package gn;

public interface ShimSerializer<T> extends cn.c_2<T>, cn.KSerializer<T>, app.proto.ValueSerializer<T>,
        serializer.Serializer<T>, codec.FieldType<T>, codec.MessageCodec<T>, codec.ValueConverter<T> {
}
