// Stands in for kotlinx.serialization.internal.IntSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.IntSerializer.
package gn;

public final class IntSerializer extends gn.DelegatingSerializer<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
