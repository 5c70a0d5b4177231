// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (renamed).
package generated;

public final class GeneratedDescriptor extends gn.PluginGeneratedSerialDescriptor {
    /**
     * Takes a GeneratedShim, not the library's GeneratedSerializer; the superclass wraps it.
     */
    public GeneratedDescriptor(String serialName, gn.GeneratedShim<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
