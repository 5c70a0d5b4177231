// Stands in for kotlinx.serialization.internal.StringSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.StringSerializer.
package gn;

public final class d2_2 extends gn.DelegatingSerializer<String> {
    public static final d2_2 a = new d2_2();

    private d2_2() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
