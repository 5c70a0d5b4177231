// Stands in for kotlinx.serialization.internal.BooleanSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.BooleanSerializer.
package generated;

public final class BooleanFieldSerializer extends gn.DelegatingSerializer<Boolean> {
    public static final BooleanFieldSerializer INSTANCE = new BooleanFieldSerializer();

    private BooleanFieldSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
