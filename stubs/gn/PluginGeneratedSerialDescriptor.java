// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: it is one (so the
// real Json reads its elements) and it is every descriptor name the hand-written serializers use.
package gn;

public class PluginGeneratedSerialDescriptor extends kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
        implements en.e_2, en.SerialDescriptor, app.proto.descriptors.TypeDescriptor, descriptor.TypeDescriptor,
        observer.GatewayItemsObserver, buffer.MessageBuffer, buffer.RawBuffer {

    public PluginGeneratedSerialDescriptor(String serialName, GeneratedShim<?> generatedSerializer, int elementsCount) {
        super(serialName, GeneratedShim.asGenerated(generatedSerializer), elementsCount);
    }
}
