// Shim: the kotlin.Unit value under an obfuscated name (field a = Unit.INSTANCE).
package nj;

public final class u_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private u_2() {
    }
}
