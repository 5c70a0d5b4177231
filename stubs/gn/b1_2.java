// Stands in for kotlinx.serialization.internal.LongSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.LongSerializer.
package gn;

public final class b1_2 extends gn.DelegatingSerializer<Long> {
    public static final b1_2 a = new b1_2();

    private b1_2() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
