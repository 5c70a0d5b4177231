// Stands in for kotlinx.serialization.internal.IntSerializer (obfuscated or renamed): a real serializer that hands on to the library's kotlinx.serialization.internal.IntSerializer.
package gn;

public final class s0_2 extends gn.DelegatingSerializer<Integer> {
    public static final s0_2 a = new s0_2();

    private s0_2() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
