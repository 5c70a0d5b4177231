// Stands in for kotlinx.serialization.internal.BooleanSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.BooleanSerializer.
package gn;

public final class h_2 extends gn.DelegatingSerializer<Boolean> {
    public static final h_2 a = new h_2();

    private h_2() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
