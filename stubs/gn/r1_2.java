// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (obfuscated name).
package gn;

public final class r1_2 extends PluginGeneratedSerialDescriptor {
    /**
     * Takes a GeneratedShim, where kotlinx takes a GeneratedSerializer.
     */
    public r1_2(String serialName, GeneratedShim<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement(name, isOptional). */
    public final void b(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
