// Stands in for kotlinx.serialization.internal.BooleanSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.BooleanSerializer.
package gn;

public final class BooleanSerializer extends gn.DelegatingSerializer<Boolean> {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
