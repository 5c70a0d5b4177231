// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed).
package app.proto.internal;

public final class ClassDescriptor extends gn.PluginGeneratedSerialDescriptor {
    public ClassDescriptor(String serialName, gn.GeneratedShim<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
